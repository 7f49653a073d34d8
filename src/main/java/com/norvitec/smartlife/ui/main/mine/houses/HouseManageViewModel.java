/*
 * Backs the screen of one house. state mirrors the area-group preference in AppPrefs, and the
 * switch writes to both. The alias dialog sends a trimmed, non-empty alias to the cloud and copies
 * it onto the house only after success.
 */
package com.norvitec.smartlife.ui.main.mine.houses;

import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.ToastUtils;

/**
 * 房屋管理 view model: one house; its area-group switch and its alias. The app has no screens for
 * the area groups, the handover and the room editing, so those entries do nothing.
 */
public class HouseManageViewModel extends BaseViewModel {

    /**
     * Read from AppPrefs once, when the view model is built; later changes come only through
     * onGroupToggled.
     */
    public final ObservableBoolean state = new ObservableBoolean(AppPrefs.isKeyAreaGroup());
    public HouseBean house;

    public HouseManageViewModel(BaseActivity activity, HouseBean house) {
        super(activity);
        this.house = house;
    }

    public void onGroupToggled(CompoundButton button, boolean checked) {
        state.set(checked);
        AppPrefs.setKeyAreaGroup(checked);
    }

    public void showAliasDialog() {
        final EditText input = new EditText(mActivity);
        // Pre-filled with the current alias so the user edits it rather than retyping it.
        input.setText(house.getAlias());
        new AlertDialog.Builder(mActivity)
                .setTitle("房屋别名")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> saveAlias(input.getText().toString().trim()))
                .show();
    }

    private void saveAlias(String alias) {
        // The caller trims the input, so an alias of only spaces also lands here and shows the
        // prompt without sending a request.
        if (TextUtils.isEmpty(alias)) {
            ToastUtils.showToast("请输入房屋别名");
            return;
        }
        dataManager.setRoomAlias(house.getId(), alias)
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(mActivity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        // Updates the local bean only after the cloud accepted the alias, so a
                        // failed request leaves the old alias in place.
                        house.setAlias(alias);
                    }
                });
    }

    public void openAreaGroup() {
    }

    public void openHandover() {
    }

    public void openRoomEdit() {
    }
}
