/*
 * Counts down and writes the time left into one TextView on every tick, as zero-padded minutes and
 * plain seconds. When time runs out it calls the finish listener once, if one was set.
 */
package com.norvitec.smartlife.ui.main.technology.doorbell;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.DecimalFormat;

public class DoorCountdownTimer extends CountDownTimer {

    private FinishListener finishListener;
    private TextView countdownView;
    private long remainingMillis;

    public DoorCountdownTimer(long millisInFuture, long countDownInterval, TextView countdownView) {
        super(millisInFuture, countDownInterval);
        this.countdownView = countdownView;
    }

    @Override
    public void onTick(long millisFinished) {
        remainingMillis = millisFinished;
        countdownView.setClickable(false);
        countdownView.setTextSize(11.5f);

        DecimalFormat df = new DecimalFormat("##.##");

        // Integer division splits the time into whole minutes and leftover seconds. For example,
        // 95000 ms remaining gives minute 1, shown as 01, and 35000 / 1000 = 35 seconds, so the
        // text reads 01分35秒.
        int surplusMinuteInt = (int) Math.floor((millisFinished / 60000));
        String surplusSecondStr = df.format((millisFinished % 60000) / 1000);
        String surplusMinuteStr = "0" + surplusMinuteInt;
        countdownView.setText(surplusMinuteStr + "分" + surplusSecondStr + "秒");
    }

    @Override
    public void onFinish() {
        if (finishListener != null) {
            finishListener.onFinished();
        }
    }

    public void setListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    interface FinishListener {
        void onFinished();
    }
}
