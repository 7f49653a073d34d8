/*
 * Shows a SpeechView in a PopupWindow anchored to the bottom of the activity, and starts or stops
 * recording there. It resizes the popup between its constructor height and the full display. The
 * view and the window are built lazily on first use, and the close button and the dismiss listener
 * link them. So every dismissal resets the chat and, on Lollipop and later, clears the status bar
 * color. showPopupAt sets that color only when the popup height is -1.
 */
package com.norvitec.smartlife.ui.main.speech

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity

class SpeechPopup(private val activity: BaseActivity, private val popupHeight: Int,
                  private val fullScreen: Boolean) {
    private val mSpeechView: SpeechView by lazy {
        SpeechView(activity, fullScreen).apply {
            // The lambda reads mPopupWindow only on a click, so the two lazy values never start
            // each other's initialization in a loop.
            setOnCloseClickListener { mPopupWindow.dismiss() }
        }
    }

    private val mPopupWindow: PopupWindow by lazy {
        PopupWindow(mSpeechView, WindowManager.LayoutParams.MATCH_PARENT, popupHeight, true).apply {
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            isTouchable = true
            isOutsideTouchable = false
            setBackgroundDrawable(BitmapDrawable(activity.resources, null as Bitmap?))
            animationStyle = R.style.anim_voice_control_panel
            setOnDismissListener {
                mSpeechView.resetChat()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.window.statusBarColor = Color.TRANSPARENT
                }
            }
            // This runs only after construction has finished, so displayMetrics, declared further
            // down, already exists here.
            updateDisplayMetrics()
        }
    }

    private val mPopupInAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom)
    }

    private val displayMetrics = DisplayMetrics()
    /**
     * -1 equals MATCH_PARENT, so the popup spans the full width until resizePopup stores a pixel
     * width.
     */
    private var currentWidth: Int = -1
    private var currentHeight: Int = popupHeight

    fun startSpeech() {
        showPopup()
        mSpeechView.startRecording()
    }

    @JvmOverloads
    fun showPopup(chatStarted: Boolean = false) {
        showPopupAt(chatStarted, false)
    }

    fun showPopupAt(chatStarted: Boolean, pendingPrompt: Boolean) {
        mPopupWindow.contentView.startAnimation(mPopupInAnimation)
        mPopupWindow.width = currentWidth
        mPopupWindow.height = currentHeight
        mPopupWindow.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        mSpeechView.setChatStarted(chatStarted)
        mSpeechView.setPendingPrompt(pendingPrompt)
        mSpeechView.requestRecordPermission()

        // Only a popup built with height -1 (MATCH_PARENT) gets the speech background color on its
        // status bar. The dismiss listener sets the status bar back to transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && popupHeight == -1) {
            applyStatusBarColor()
        }
    }

    fun resizePopup(isFull: Boolean) {
        updateDisplayMetrics()
        // true keeps the constructor height (for example 600 px) and false uses the full display
        // height. Width is the display width in both cases.
        if (isFull) {
            currentWidth = displayMetrics.widthPixels
            currentHeight = popupHeight
        } else {
            currentWidth = displayMetrics.widthPixels
            currentHeight = displayMetrics.heightPixels
        }
        // A hidden popup picks up currentWidth and currentHeight the next time showPopupAt runs.
        if (mPopupWindow.isShowing) {
            mPopupWindow.update(currentWidth, currentHeight)
        }
    }

    fun stopSpeech() {
        mSpeechView.stopRecording()
    }

    fun dismissPopup() {
        // dismiss runs the dismiss listener, which resets the chat before the view is released.
        mPopupWindow.dismiss()
        mSpeechView.release()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun applyStatusBarColor() {
        with(activity.window) {
            statusBarColor = activity.resources.getColor(R.color.speech_background)
        }
    }

    private fun updateDisplayMetrics() {
       activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    }

    /** The camera screen's names: portrait keeps the popup's own height, landscape fills the display. */
    fun setPortrait(portrait: Boolean) = resizePopup(portrait)

    fun show(chatStarted: Boolean) = showPopup(chatStarted)
}
