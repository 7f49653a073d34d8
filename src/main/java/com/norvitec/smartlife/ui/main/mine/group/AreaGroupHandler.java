/*
 * Holds the area groups of the current house for a list screen. load fetches them for the room id
 * in AppPrefs and replaces the shared list. onDelete removes one group through the cloud and then
 * locally, and onEdit or onItemClick open a group's areas. The adapter is built over the same
 * groups list and is handed this handler, so every change is made in place on that list and
 * followed by notifyDataSetChanged. Requests are bound to the activity's lifecycle, and loading
 * exposes whether a load is running.
 */
package com.norvitec.smartlife.ui.main.mine.group;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域分组 list: the area groups of the current house, each deletable.
 */
public class AreaGroupHandler {

    private final BaseActivity activity;
    /**
     * Shared by reference with the adapter, so it is only cleared and refilled, never replaced.
     */
    private final List<AreaGroupBean> groups = new ArrayList<>();
    private final BaseBindingRecycleViewAdapter<AreaGroupBean> adapter;
    private final RecyclerView.ItemDecoration itemDecoration;
    /**
     * Set true when load starts and set back to false in the observer's release hook.
     */
    private final ObservableBoolean loading = new ObservableBoolean(false);

    public AreaGroupHandler(BaseActivity activity) {
        this.activity = activity;
        this.adapter = new BaseBindingRecycleViewAdapter<>(activity, R.layout.item_area_group, groups, this);
        this.itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public void load() {
        loading.set(true);
        DataRepository.getInstance().getAreaGroups(AppPrefs.getRoomId())
                .compose(activity.bindLifecycle())
                .subscribe(new ApiObserver<List<AreaGroupBean>>(activity, false) {
                    @Override
                    protected void onSuccess(List<AreaGroupBean> response) {
                        super.onSuccess(response);
                        // Clears before filling so a reload replaces the groups rather than
                        // appending to them; a null response leaves an empty list.
                        groups.clear();
                        if (response != null) {
                            groups.addAll(response);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void release() {
                        super.release();
                        loading.set(false);
                    }
                });
    }

    public void onDelete(AreaGroupBean group, Integer position) {
        DataRepository.getInstance().deleteAreaGroup(AppPrefs.getRoomId(), group.getId())
                .compose(activity.bindLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        // Removes the group by object only after the cloud accepts the delete; on
                        // failure the list stays as it was.
                        groups.remove(group);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /** Opens the group's areas, as the home page's group list does. */
    public void onItemClick(AreaGroupBean group) {
        if (group == null) {
            return;
        }
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("key_group_id", group.getId());
        bundle.putString("key_group_name", group.getName());
        com.norvitec.smartlife.ui.main.family.homePage.FamilyGroupAreaActivity.Companion.start(activity, bundle);
    }

    public void onEdit(Integer position) {
        // Ignores null and out-of-range positions: with three groups, position 3 or -1 does
        // nothing.
        if (position != null && position >= 0 && position < groups.size()) {
            onItemClick(groups.get(position));
        }
    }
}
