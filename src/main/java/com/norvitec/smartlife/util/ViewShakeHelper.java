/*
 * Shakes a view sideways from −20 px to +20 px. Each pass takes 50 ms, and five reversing repeats
 * give six passes, about 300 ms in all.
 */
package com.norvitec.smartlife.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 抖动
 */
public class ViewShakeHelper {

    public static void shake(View view) {
        Animation animation = new TranslateAnimation(-20, 20, 0, 0);
        animation.setDuration(50);
        animation.setRepeatCount(5);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

}
