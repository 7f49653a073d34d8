/*
 * Splits the screen's long side into top and bottom heights for the splash layout. The heights are
 * exposed as ObservableInt values for data binding, and more elongated screens get a larger share
 * on top.
 */
package com.norvitec.smartlife.ui.splash

import android.util.Log
import androidx.databinding.ObservableInt
import com.norvitec.smartlife.util.ScreenUtil

class SplashScreenSize {
    companion object {
        const val TAG = "ScreenSize:"
    }

    val topHeight = ObservableInt()
    val bottomHeight = ObservableInt()

    init {
        val shortSide = ScreenUtil.getShortSide()
        val longSide = ScreenUtil.getLongSide()
        // Since longSide / ratio equals shortSide, the top height is about shortSide times 1.3,
        // 1.4 or 1.7. For example, 1080x2160 gives ratio 2.0, top 1836 and bottom 324.
        val ratio = longSide.toFloat() / shortSide.toFloat()
        when {
            ratio < 1.7f -> {
                with((longSide * 1.3f / ratio).toInt()) {
                    topHeight.set(this)
                    bottomHeight.set(longSide - this)
                }
            }
            // This branch covers ratios from 1.7 up to just below 2. A NaN ratio, which occurs
            // when both sides are 0, fails both tests and also lands here.
            !(ratio >= 2f) -> {
                with((longSide * 1.4f / ratio).toInt()) {
                    topHeight.set(this)
                    bottomHeight.set(longSide - this)
                }
            }
            else -> {
                with((longSide * 1.7f / ratio).toInt()) {
                    topHeight.set(this)
                    bottomHeight.set(longSide - this)
                }
            }
        }
        Log.e(TAG, "$shortSide, $longSide")
    }
}
