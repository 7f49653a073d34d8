/*
 * Loads one lock's alarm records into the list inside the layout's swipe layout. bind creates a
 * BaseBindingRecycleViewAdapter over alarms, with item_lock_warning_history rows and this model as
 * their handler, then calls load. load fetches getLockWarningHistory for the lock id with a null
 * second argument and replaces alarms with the result.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.databinding.ActivityLockWarningHistoryBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.model.LockWarningHistoriesBean;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警记录 view model: the alarms of a lock, loaded from the cloud.
 */
public class LockWarningHistoryViewModel extends BaseViewModel {

    /**
     * Starts false. After each success it is true exactly when alarms is empty.
     */
    public ObservableBoolean empty = new ObservableBoolean(false);

    private final LockInfo lockInfo;
    /**
     * Owned here and shared with the adapter by reference, so each change needs a notify call.
     */
    private final List<LockWarningHistoriesBean.DataBean> alarms = new ArrayList<>();
    /**
     * Null until bind runs, so load must not be called before bind.
     */
    private BaseBindingRecycleViewAdapter<LockWarningHistoriesBean.DataBean> adapter;

    public LockWarningHistoryViewModel(BaseActivity activity, LockInfo lockInfo) {
        super(activity);
        this.lockInfo = lockInfo;
    }

    public void bind(ActivityLockWarningHistoryBinding binding) {
        RecyclerView list = binding.swipeLayout.getRecyclerView();
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new BaseBindingRecycleViewAdapter<>(mActivity, R.layout.item_lock_warning_history, alarms, this);
        list.setAdapter(adapter);
        load();
    }

    /**
     * Public, so it can be called again to refresh. Each successful call replaces the whole list.
     */
    public void load() {
        DataRepository.getInstance().getLockWarningHistory(lockInfo.getId(), null)
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<LockWarningHistoriesBean>(mActivity) {
                    @Override
                    protected void onSuccess(LockWarningHistoriesBean response) {
                        super.onSuccess(response);
                        alarms.clear();
                        // A null response or null data counts as no alarms, which sets empty to
                        // true.
                        if (response != null && response.getData() != null) {
                            alarms.addAll(response.getData());
                        }
                        empty.set(alarms.isEmpty());
                        // The adapter reads alarms by reference, so this call is what makes the
                        // new rows appear.
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
