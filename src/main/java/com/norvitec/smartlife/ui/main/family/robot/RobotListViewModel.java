/*
 * Holds the robots list and the empty flag that the list screen binds to. load fetches the list on
 * an IO thread, replaces robots on the main thread, updates empty, and then runs the onLoaded
 * callback so the owner can redraw. Row layouts call getRobotIcon for the icon and itemClick when
 * a row is tapped.
 */
package com.norvitec.smartlife.ui.main.family.robot;

import android.content.Intent;

import androidx.databinding.ObservableBoolean;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.family.model.response.RobotListResponse;
import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixInfoActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The robots and speakers of the house: loads the list, gives each kind its icon and opens a
 * speaker's info screen when its row is tapped.
 */
public class RobotListViewModel {

    /** Device type of the Qualerix speaker (its add request's sub type). */
    public static final int TYPE_QUALERIX = 9997;
    /** Device type of the AI speaker added by scanning its code. */
    public static final int TYPE_AI_SPEAKER = 60001;

    private final BaseActivity activity;
    /**
     * Read directly by the list adapter, and replaced only in load, on the main thread.
     */
    public final List<RobotListResponse> robots = new ArrayList<>();
    /**
     * Starts true, so it reads as empty until the first load succeeds.
     */
    public final ObservableBoolean empty = new ObservableBoolean(true);
    private Runnable onLoaded;

    public RobotListViewModel(BaseActivity activity) {
        this.activity = activity;
    }

    public void setOnLoaded(Runnable onLoaded) {
        this.onLoaded = onLoaded;
    }

    public void load() {
        DataRepository.getInstance().getRobotList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ArrayList<RobotListResponse>>(activity, false) {
                    @Override
                    protected void onSuccess(ArrayList<RobotListResponse> response) {
                        super.onSuccess(response);
                        robots.clear();
                        // A null response counts as an empty list.
                        if (response != null) {
                            robots.addAll(response);
                        }
                        empty.set(robots.isEmpty());
                        if (onLoaded != null) {
                            onLoaded.run();
                        }
                    }
                });
    }

    public int getRobotIcon(Integer type) {
        // A null type or any type other than TYPE_QUALERIX gets the AI speaker icon; for example,
        // 60001 and an unknown type both do.
        if (type != null && type == TYPE_QUALERIX) {
            return R.drawable.ic_qualerix_e1_normal;
        }
        return R.drawable.ic_ai_aispeaker;
    }

    public void itemClick(RobotListResponse robot) {
        // Only TYPE_QUALERIX opens a details screen, which gets the device id as key_device_id.
        // Other kinds show a toast with their name, plus an offline mark when is_alive is false.
        if (robot.getType() == TYPE_QUALERIX) {
            Intent intent = new Intent(activity, QualerixInfoActivity.class);
            intent.putExtra("key_device_id", robot.getId());
            activity.startActivity(intent);
        } else {
            activity.showToast(robot.getName() + (robot.is_alive() ? "" : " 离线"));
        }
    }
}
