/*
 * Lets the user pick favourite devices and saves the choice to the server. onCreate takes the
 * current favourites from the launching intent, turns them into an id set and hands that set to a
 * DeviceManageFragment, which shows the selectable devices. Tapping the complete menu item reads
 * the fragment's current id set. If that set is empty, the user must confirm first. saveFavDevices
 * then sends the ids and, on success, posts a sticky FavDeviceChangedEvent and closes the screen.
 */
package com.norvitec.smartlife.ui.main.home.favDevice;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.deviceManage.DeviceManageFragment;
import com.norvitec.smartlife.ui.main.home.favDevice.event.FavDeviceChangedEvent;
import com.norvitec.smartlife.ui.main.home.model.FavDeviceRequest;

import java.util.ArrayList;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;

public class FavDeviceActivity extends BaseCActivity {

    /**
     * Filled from the "favDeviceList" intent extra in onCreate, and the initial selection is taken
     * from it.
     */
    private ArrayList<SubareaDevicesResponse> favDeviceList = new ArrayList<>();
    /**
     * Holds the ids of the incoming favourites and seeds the fragment's selection. Later edits are
     * read back from the fragment, not from this set.
     */
    private HashSet<String> selectedIds = new HashSet<>();
    private DeviceManageFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_device);

        favDeviceList = (ArrayList<SubareaDevicesResponse>) getIntent().getSerializableExtra("favDeviceList");
        for (SubareaDevicesResponse devicesResponse : favDeviceList) {
            selectedIds.add(devicesResponse.getId());
        }
        fragment = DeviceManageFragment.newFavoriteInstance(5, selectedIds);
        addFragment(R.id.fl_content, fragment);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fav_device, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.edit_fav_device_complete:
                if (fragment != null) {
                    // This local shadows the field: it is the fragment's current selection, so it
                    // includes the user's edits.
                    HashSet<String> selectedIds = fragment.getFavDevIdSet();
                    // An empty selection would save no favourites, so the user confirms it first.
                    // Only button index 1, the second (confirm) text, goes on to save; any other
                    // index does nothing.
                    if (selectedIds.size() == 0) {

                        //未选择设备时先让用户确认
                        new UniversalDialog.Builder(this, UniversalDialog.DialogStyle.STYLE_NORMAL)
                                .setMessage("添加常用设备能让操作更加便捷\n确定不添加吗?")
                                .setButtonTexts(new String[]{"取消", "确定"})
                                .setButtonColors(new int[]{R.color.color_text_black_03, R.color.color_text_primary})
                                .setCancelable(false)
                                .setOnButtonClickListener((index) -> onConfirmResult(selectedIds, index)).show();
                    } else {
                        saveFavDevices(selectedIds);
                    }
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        // The complete item is consumed even when fragment is null or the confirm dialog is still
        // open.
        return true;
    }

    private void onConfirmResult(HashSet<String> selectedIds, int index) {
        if (index == 1) {
            saveFavDevices(selectedIds);
        }
    }

    private void saveFavDevices(HashSet<String> selectedIds) {

        // The request takes a list, so the set is copied. The order follows the HashSet's
        // iteration and carries no meaning.
        ArrayList<String> selectedList = new ArrayList<>(selectedIds);
        dataManager.updateFavDevice(new FavDeviceRequest(selectedList))
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(this) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        // The event is posted sticky so that a subscriber registering after this
                        // activity finishes still receives it.
                        EventBus.getDefault().postSticky(new FavDeviceChangedEvent());
                        finish();
                    }
                });
    }
}
