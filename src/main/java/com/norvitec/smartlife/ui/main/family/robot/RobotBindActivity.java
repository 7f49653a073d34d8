/*
 * Polls the cloud for a newly bound robot, then names it and places it in the chosen area, both
 * taken from the robotName and subareaId extras. A single pipeline does all of this. An interval
 * ticks every 3 s, starting at once, and each tick asks getRobotBind. The first non-null answer
 * goes to updateRobotSettings, and the observer then finishes the screen with RESULT_OK. If every
 * tick passes without an answer, the stream completes and a timeout text is shown.
 */
package com.norvitec.smartlife.ui.main.family.robot;

import android.os.Bundle;
import android.widget.TextView;

import com.norvitec.common.model.response.RobotBindResponse;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Waits until the robot that scanned the QR code of RobotXiaoBaiQRActivity is bound to the house
 * (asking the cloud every 3 s, at most 20 times), gives it the name and area the user chose, then
 * ends the add flow.
 */
public class RobotBindActivity extends BaseCActivity {

    /**
     * With a 3 s period starting at 0, the 20 ticks fall at 0 s through 57 s before polling gives
     * up.
     */
    private static final int MAX_TRIES = 20;

    private TextView stateText;
    private String robotName;
    private String subareaId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateText = new TextView(this);
        setContentView(stateText);
        robotName = getIntent().getStringExtra("robotName");
        subareaId = getIntent().getStringExtra("subareaId");
        setTitle(robotName);
        stateText.setText("正在等待机器人绑定…");
        // Each poll turns its error into an empty result, so one failed request does not end the
        // polling. take(1) stops polling after the first robot is found, and bindToLifecycle cuts
        // the chain when the screen goes away.
        Observable.interval(0, 3, TimeUnit.SECONDS)
                .take(MAX_TRIES)
                .concatMap(i -> DataRepository.getInstance().getRobotBind().onErrorResumeNext(Observable.empty()))
                .filter(response -> response != null)
                .take(1)
                .concatMap(response -> DataRepository.getInstance()
                        .updateRobotSettings(response.getId(), robotName, subareaId).map(saved -> response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<RobotBindResponse>(this, false) {
                    // Set on success so that onComplete can tell a finished bind from a timeout;
                    // onComplete also runs after a success, because the stream completes after its
                    // single item.
                    private boolean bound;

                    @Override
                    protected void onSuccess(RobotBindResponse response) {
                        super.onSuccess(response);
                        bound = true;
                        stateText.setText("绑定成功");
                        showToast(robotName + " 绑定成功");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (!bound) {
                            stateText.setText("绑定超时，请重试");
                        }
                    }
                });
    }
}
