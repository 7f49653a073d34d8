/*
 * Lists the visitor sound waves fetched from the server and shows a placeholder when there are
 * none. The menu action opens WaveDialogHelper to create a new wave. Creating one disables the
 * menu item until the request ends, then reloads the list after a success. Deleting and sharing
 * arrive as EventBus events that carry an adapter position, which is used to look up the wave in
 * the adapter's list.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cynonex.weiju.info.unlock.UnlockWaveInfo;
import com.cynonex.weiju.info.unlock.UnlockWaveInfoList;
import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.adapter.WaveShareAdapter;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.event.DeleteWaveEvent;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.event.EmptyWaveEvent;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.event.ShareWaveEvent;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.store.DoorVoipManager;
import com.norvitec.smartlife.util.CollectionUtils2;
import com.norvitec.smartlife.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class WaveShareActivity extends BaseCActivity {

    @BindView(R.id.rv_wave_share)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_wave_placeholder)
    TextView mWavePlaceholderTv;

    /**
     * Shared by every delete request. Its button listener is replaced per event so it deletes the
     * position from the latest event.
     */
    private UniversalDialog.Builder deleteDialog;
    private WaveShareAdapter adapter;
    private DoorVoipManager waveRepository;
    private WaveDialogHelper shareHelper;
    private MenuItem shareMenuItem;
    private UniversalDialog.Builder inviteDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wave_share);
        //初始化对话框
        initDeleteDialog();
        initInviteDialog();

        waveRepository = new DoorVoipManager(this, true);
        shareHelper = new WaveDialogHelper(this, waveRepository);
        // The listener touches shareMenuItem, which is assigned in onCreateOptionsMenu. A create
        // can only begin from that menu, so the item is set by then.
        shareHelper.setOnWaveStatusListener(new WaveDialogHelper.StatusListener() {
            @Override
            public void onCreateStarted() {
                //创建声波
                shareMenuItem.setEnabled(false);
            }

            @Override
            public void onCreateFinished(boolean result) {
                shareMenuItem.setEnabled(true);
                //生成声波成功
                if (result) {
                    // Only a successful creation reloads the list. A failure just re-enables the
                    // menu item.
                    subscribeHouseChanges();
                }
            }
        });
        subscribeHouseChanges();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_blue, menu);
        // The first menu item is the one disabled while a wave is being created.
        shareMenuItem = menu.getItem(0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected item starts a default 24-hour wave. The item is not checked.
        shareHelper.createDefaultWave();
        return super.onOptionsItemSelected(item);
    }

    private void subscribeHouseChanges() {
        if (waveRepository == null) {
            return;
        }
        // Each call fetches the full list again and replaces the adapter contents. It runs on
        // create and after each successful creation.
        waveRepository.queryUnlockWaves(WaveShareActivity.this, new DoorVoipManager.Callback2<UnlockWaveInfoList>() {

            @Override
            public void onSuccess(UnlockWaveInfoList unlockWaves) {
                List<UnlockWaveInfo> waveInfos = unlockWaves.getList();
                if (!CollectionUtils2.isEmpty(waveInfos)) {
                    for (UnlockWaveInfo info : waveInfos) {
                        // expired_time is in seconds, so it is scaled to milliseconds before the
                        // comparison. For example, expired_time 4,000 becomes 4,000,000 ms. With
                        // the clock at 5,000,000 ms the wave gets status 2, and at 4,000,000 ms or
                        // earlier it gets 0.
                        if (System.currentTimeMillis() <= info.getExpired_time() * 1000L) {
                            info.setStatus(0);
                        } else {
                            info.setStatus(2);
                        }
                    }
                    // The adapter is built on the first non-empty result only. Later results
                    // update its list in place and refresh every row.
                    if (adapter == null) {
                        adapter = new WaveShareAdapter(getBaseContext(), WaveShareActivity.this, waveRepository, waveInfos);
                        mRecyclerView.setAdapter(adapter);
                    } else {
                        adapter.setWaveInfos(waveInfos);
                        adapter.notifyDataSetChanged();
                    }
                    mWavePlaceholderTv.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mWavePlaceholderTv.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * waveId identifies the wave on the server. position is only used to remove the row locally,
     * once the server reports success.
     */
    private void deleteWave(int waveId, final int position) {
        waveRepository.deleteUnlockWave(this, String.valueOf(waveId), new DoorVoipManager.Callback2<EmptyResponse>() {
            @Override
            public void onSuccess(EmptyResponse emptyResponse) {
                adapter.removeItem(position);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showToast("删除失败");
            }
        });

    }

    @Subscribe
    public void onDeleteWaveEvent(DeleteWaveEvent event) {
        // The listener is set again on each event so the lambda captures this event's position.
        // Button 1 is "确定".
        deleteDialog.setButtons(new String[]{"取消", "确定"}).setOnButtonClickListener(which -> {
            if (which == 1) {
                if (adapter != null && !CollectionUtils2.isEmpty(adapter.getWaveInfos())) {
                    // The wave is looked up when confirmed, not when the event arrives, so the
                    // position must still be valid in the adapter's current list.
                    UnlockWaveInfo waveInfo = adapter.getWaveInfos().get(event.position);
                    int id = waveInfo.getId();
                    deleteWave(id, event.position);
                }

            }
        }).show();
    }

    /**
     * 最后一个声波被删除
     */
    @Subscribe
    public void onUnlockWaveEmptyEvent(EmptyWaveEvent event) {
        // Shown when the last wave is removed, so the placeholder replaces the empty list without
        // another server query.
        mWavePlaceholderTv.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Subscribe
    public void onShareWaveEvent(ShareWaveEvent event) {
        // The event position indexes the adapter's current list, and sharing goes through the same
        // helper used after creation.
        if (adapter != null && !CollectionUtils2.isEmpty(adapter.getWaveInfos())) {
            UnlockWaveInfo waveInfo = adapter.getWaveInfos().get(event.position);
            shareHelper.shareWave(waveInfo);
        }
    }

    private void initDeleteDialog() {
        deleteDialog = new UniversalDialog.Builder(this, UniversalDialog.DialogStyle.STYLE_NORMAL);
        deleteDialog.setMessage("确定删除此声波?");
    }


    /**
     * 提示邀请函未过期
     */
    private void initInviteDialog() {
        inviteDialog = new UniversalDialog.Builder(this, UniversalDialog.DialogStyle.STYLE_NORMAL);
        inviteDialog.setMessage("您的邀请函还未过期，请继续使用").setButtons(new String[]{"确定"});


    }
}
