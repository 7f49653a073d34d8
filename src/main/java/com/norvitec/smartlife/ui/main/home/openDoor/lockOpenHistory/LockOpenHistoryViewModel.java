/*
 * Loads one lock's unlock records and shows them as text rows in the RecyclerView inside the
 * layout's swipe layout. bind sets the layout manager and adapter, then triggers load. load asks
 * getLockOpenHistory for the lock id with a null second argument, replaces records with the
 * response and sets showEmpty when nothing came back. This model owns records and its inner
 * adapter reads them, so every change must be followed by notifyDataSetChanged.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.databinding.ActivityLockOpenHistoryBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.model.LockOpenHistoriesBean;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 开锁记录 view model: the unlock records of a lock, newest first, loaded from the cloud.
 */
public class LockOpenHistoryViewModel extends BaseViewModel {

    /**
     * Starts false, so the empty view stays hidden before the first response. After each success
     * it is true exactly when records is empty.
     */
    public ObservableBoolean showEmpty = new ObservableBoolean(false);

    private final LockInfo lockInfo;
    private final List<LockOpenHistoriesBean.DataBean> records = new ArrayList<>();
    /**
     * An inner, non-static class, so it reads this model's records directly.
     */
    private final RecordAdapter adapter = new RecordAdapter();

    public LockOpenHistoryViewModel(BaseActivity activity, LockInfo lockInfo) {
        super(activity);
        this.lockInfo = lockInfo;
    }

    public void bind(ActivityLockOpenHistoryBinding binding) {
        RecyclerView list = binding.swipeLayout.getRecyclerView();
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(adapter);
        // Loading after the adapter is set means the first notify reaches a list that already has
        // its adapter.
        load();
    }

    /**
     * Public, so it can be called again to refresh. Each successful call replaces every row.
     */
    public void load() {
        DataRepository.getInstance().getLockOpenHistory(lockInfo.getId(), null)
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<LockOpenHistoriesBean>(mActivity) {
                    @Override
                    protected void onSuccess(LockOpenHistoriesBean response) {
                        super.onSuccess(response);
                        records.clear();
                        // A null response or null data counts as no records, which turns the empty
                        // view on.
                        if (response != null && response.getData() != null) {
                            records.addAll(response.getData());
                        }
                        showEmpty.set(records.isEmpty());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /** The records shown. */
    public List<LockOpenHistoriesBean.DataBean> getRecords() {
        // Returns the live list, not a copy. Changes made from outside skip the adapter notify.
        return records;
    }

    private class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setPadding(40, 24, 40, 24);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Each row is the time, user and type, joined by two spaces. A null user or type
            // becomes empty text, so the separators keep their place.
            LockOpenHistoriesBean.DataBean record = records.get(position);
            ((TextView) holder.itemView).setText(record.getOpen_time() + "  "
                    + (record.getUser_name() == null ? "" : record.getUser_name()) + "  "
                    + (record.getOpen_type() == null ? "" : record.getOpen_type()));
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }
}
