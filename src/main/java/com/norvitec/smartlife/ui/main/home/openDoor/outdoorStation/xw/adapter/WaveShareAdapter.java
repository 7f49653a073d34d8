/*
 * Lists unlock wave entries through data binding and turns row actions into EventBus events. Each
 * bind first fills the one WaveItemState with the entry's enabled flag and formatted effect and
 * expiry times, then gives that state, the entry and its position to the row binding as callback,
 * waveInfo and position. Delete and share actions post DeleteWaveEvent or ShareWaveEvent with the
 * row position, and removing the last entry posts EmptyWaveEvent, so subscribers elsewhere do the
 * actual work.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonex.weiju.info.unlock.UnlockWaveInfo;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ItemWaveShareRecyclerviewBinding;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.event.DeleteWaveEvent;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.event.EmptyWaveEvent;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.event.ShareWaveEvent;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.store.DoorVoipManager;
import com.norvitec.smartlife.util.DateUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class WaveShareAdapter extends RecyclerView.Adapter<WaveShareAdapter.ViewHolder> {
    private Context context;
    private AppCompatActivity activity;
    private List<UnlockWaveInfo> waveInfos;
    private DoorVoipManager controller;
    /**
     * One instance for the whole adapter, rewritten on every bind and shared by every row's
     * binding.
     */
    private WaveItemState itemState;

    public WaveShareAdapter(Context context, AppCompatActivity activity, DoorVoipManager controller, List<UnlockWaveInfo> waveInfos) {
        this.context = context;
        this.waveInfos = waveInfos;
        this.activity = activity;
        this.controller = controller;

        this.itemState = new WaveItemState();
    }

    /**
     * Swaps the list without notifying; the caller must refresh the view afterwards.
     */
    public void setWaveInfos(List<UnlockWaveInfo> waveInfos) {
        this.waveInfos = waveInfos;
    }

    public List<UnlockWaveInfo> getWaveInfos() {
        return waveInfos;
    }

    /**
     * Positions at or past the end are ignored. notifyDataSetChanged then rebinds every row, so
     * stored positions shift to the shorter list: with A, B, C, removing 0 rebinds B at 0 and C at
     * 1.
     */
    public void removeItem(int position) {
        if (position >= waveInfos.size()) {
            return;
        }

        waveInfos.remove(position);
        notifyDataSetChanged();

        if (waveInfos.size() == 0) {
            EventBus.getDefault().post(new EmptyWaveEvent());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWaveShareRecyclerviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_wave_share_recyclerview, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UnlockWaveInfo waveInfo = waveInfos.get(position);
        // Status 0 counts as enabled; any other status disables the row.
        this.itemState.enabled = waveInfo.getStatus() == 0;
        this.itemState.effectTime = DateUtils.format("yyyy-MM-dd HH:mm:ss", waveInfo.getEffect_time());
        this.itemState.expiredTime = DateUtils.format("yyyy-MM-dd HH:mm:ss", waveInfo.getExpired_time());
        holder.bind(waveInfo, position);
    }

    @Override
    public int getItemCount() {
        return waveInfos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemWaveShareRecyclerviewBinding binding;

        ViewHolder(ItemWaveShareRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(UnlockWaveInfo waveInfo, int position) {
            this.binding.setCallback(itemState);
            this.binding.setWaveInfo(waveInfo);
            this.binding.setPosition(position);
            // Applies the values at once rather than on the next frame, so a recycled row does not
            // briefly show its previous entry.
            this.binding.executePendingBindings();
        }
    }

    public class WaveItemState {
        public boolean enabled = false;
        public String effectTime;
        public String expiredTime;

        public void postItemEvent(int position) {
            EventBus.getDefault()
                    .post(new DeleteWaveEvent(position));
        }

        public void postItemAction(int position) {
            EventBus.getDefault().post(new ShareWaveEvent(position));
        }
    }
}
