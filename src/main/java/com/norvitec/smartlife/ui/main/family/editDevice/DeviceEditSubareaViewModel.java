/*
 * Backs a screen where the user picks which subareas apply to a device, or marks all of them. load
 * seeds the selected ids and the all flag, then fetches the user's subareas into the list shared
 * with the RecyclerView adapter. The check handlers change selectedIds or allSelected, and
 * updateOptionState then recomputes the two hint flags. The caller reads the outcome back through
 * getSelectedIds and isAllSelected.
 */
package com.norvitec.smartlife.ui.main.family.editDevice;

import com.norvitec.smartlife.data.DataRepository;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.github.qing.itemdecoration.LinearDividerItemDecoration;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DeviceEditSubareaViewModel extends BaseViewModel {

    /**
     * Name of the loaded entry whose id matches the device id; it is set while the loaded subareas
     * are filtered.
     */
    public ObservableField<String> subareaName = new ObservableField<>();

    public ObservableBoolean allSelected = new ObservableBoolean();

    /**
     * Both hints start visible, before updateOptionState first runs.
     */
    public ObservableBoolean showSelectedHint = new ObservableBoolean(true);

    public ObservableBoolean showEmptyHint = new ObservableBoolean(true);

    /**
     * Handed to the adapter by reference, so it is cleared and refilled in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private List<SubareaBean> subareas = new ArrayList<>();

    /**
     * A LinkedList allows duplicate ids, and remove drops only the first matching occurrence.
     */
    private List<String> selectedIds = new LinkedList<>();

    public RecyclerView.Adapter adapter;

    private String currentDeviceId;

    public DeviceEditSubareaViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * Appends to selectedIds without clearing it, so repeated calls accumulate ids.
     */
    public void load(String deviceId, List<String> scopeDevices, boolean isAllChecked) {
        currentDeviceId = deviceId;
        if (scopeDevices != null) {
            selectedIds.addAll(scopeDevices);
        }
        // Drops the device's own id, since loadSubareas filters that entry out of the choices and
        // it could never be unchecked.
        selectedIds.remove(currentDeviceId);
        allSelected.set(isAllChecked);
        loadSubareas();
    }

    /**
     * Returns a copy, so the caller cannot change this view model's selection.
     */
    ArrayList<String> getSelectedIds() {
        return new ArrayList<>(selectedIds);
    }

    boolean isAllSelected() {
        return allSelected.get();
    }

    /**
     * Lazily creates one adapter bound to the subareas list, with this view model passed for item
     * callbacks; later calls return the same instance.
     */
    public RecyclerView.Adapter getAdapter() {
        if (adapter == null) {
            adapter = new BaseBindingRecycleViewAdapter<>(activity, R.layout.item_device_scope, subareas, this);
        }
        return adapter;
    }

    /**
     * Builds a new decoration on every call, with no divider after the last row and a left inset
     * of 40.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new LinearDividerItemDecoration.Builder()
                .setDividerColor(ContextCompat.getColor(activity, R.color.color_divider))
                .isShowLastDivider(false)
                .setLeftMargin(40)
                .build();
    }

    /**
     * Checked per row by the item layout; an empty selection returns false without searching.
     */
    public boolean isSelected(SubareaBean subareaBean) {
        if (selectedIds == null || selectedIds.isEmpty()) {
            return false;
        }
        return selectedIds.contains(subareaBean.getId());
    }

    public void onItemChecked(CompoundButton view, boolean checked, SubareaBean subareaBean) {
        // Ignores changes not caused by a touch, such as the binding setting a row's checked state
        // while rows are recycled, so only user taps edit the selection.
        if (!view.isPressed()) return;
        if (checked) {
            selectedIds.add(subareaBean.getId());
        } else {
            selectedIds.remove(subareaBean.getId());
        }
        updateOptionState();
    }

    /**
     * Changes only the all flag and leaves selectedIds intact, so individual choices are still
     * there when all is switched off again.
     */
    public void onAllChecked(CompoundButton view, boolean checked) {
        if (!view.isPressed()) return;
        allSelected.set(checked);
        updateOptionState();
    }

    /**
     * If all is selected, the empty hint is on and the selected hint is off. Otherwise the
     * selected hint is on, and the empty hint is on only when nothing is picked. For example, all
     * off with two ids gives empty false and selected true.
     */
    private void updateOptionState() {
        if (allSelected.get()) {
            showEmptyHint.set(true);
            showSelectedHint.set(false);
        } else {
            if (!selectedIds.isEmpty()) {
                showEmptyHint.set(false);
                showSelectedHint.set(true);
            } else {
                showEmptyHint.set(true);
                showSelectedHint.set(true);
            }
        }
    }

    private void loadSubareas() {
        DataRepository.getInstance().getSubareasForUser()
                .compose(activity.bindLifecycle())
                .subscribe(new ApiObserver<List<SubareaBean>>(activity) {
                    @Override
                    protected void onSuccess(List<SubareaBean> data) {
                        super.onSuccess(data);
                        // Clearing first keeps a reload from duplicating rows; a null response
                        // leaves the list empty.
                        subareas.clear();
                        if (data != null) {
                            // 当前所在区域只显示名称, 不进入可选列表
                            Observable.fromIterable(data)
                                    .filter(item -> {
                                        // The matching entry's name goes to subareaName and the
                                        // entry is dropped; every other entry is kept in the order
                                        // received.
                                        boolean isCurrentDevice = item.getId().equals(currentDeviceId);
                                        if (isCurrentDevice) {
                                            subareaName.set(item.getName());
                                        }
                                        return !isCurrentDevice;
                                    })
                                    .subscribe(item -> subareas.add(item));
                        }
                        // getAdapter creates the adapter here if the view has not asked for it
                        // yet.
                        getAdapter().notifyDataSetChanged();
                        // Refreshes the hints after loading, since load sets allSelected without
                        // recomputing them.
                        updateOptionState();
                    }
                });
    }
}
