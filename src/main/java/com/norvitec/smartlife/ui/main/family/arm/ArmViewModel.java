/*
 * Unlike the screens' BaseViewModels, it holds its activity itself, calls the DataRepository
 * singleton directly, and picks io and main-thread schedulers on its own. load fills armStatus
 * from the cloud. setArm sends the change and, only on success, sets armStatus and posts
 * ArmStateChanged on the default EventBus.
 */
package com.norvitec.smartlife.ui.main.family.arm;

import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.family.arm.event.ArmEvents;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The security arming of the house: armStatus is 0 disarmed, 1 armed away, 2 armed at home.
 */
public class ArmViewModel {

    public static final int DISARMED = 0;
    public static final int ARMED_AWAY = 1;
    public static final int ARMED_HOME = 2;

    public final ObservableInt armStatus = new ObservableInt(DISARMED);

    private final BaseActivity activity;

    public ArmViewModel(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads the arm state of the house (the "status" of the cloud's answer).
     */
    public void load() {
        DataRepository.getInstance().getArmStatus()
                .map(response -> {
                    // The response goes to JSON and back into a plain Map, where Gson reads
                    // numbers as Double, hence parseDouble: a status of 2 arrives as 2.0 and
                    // becomes 2. A missing status counts as DISARMED.
                    Map<?, ?> map = new Gson().fromJson(new Gson().toJson(response), Map.class);
                    Object status = map.get("status");
                    return status == null ? DISARMED : (int) Double.parseDouble(status.toString());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Integer>(activity, false) {
                    @Override
                    protected void onSuccess(Integer status) {
                        super.onSuccess(status);
                        armStatus.set(status);
                    }
                });
    }

    /**
     * Arms the house (away or at home) or disarms it; the new state is shown once the cloud took it.
     */
    public void setArm(int status) {
        // DISARMED goes to disarmSystem and every other value to armSystem, and the value is sent
        // as its decimal string, such as "1".
        Observable<EmptyResponse> request = status == DISARMED
                ? DataRepository.getInstance().disarmSystem(String.valueOf(status))
                : DataRepository.getInstance().armSystem(String.valueOf(status));
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        // A failed request leaves the old state shown, and no event is posted.
                        armStatus.set(status);
                        EventBus.getDefault().post(new ArmEvents.ArmStateChanged(status));
                    }
                });
    }
}
