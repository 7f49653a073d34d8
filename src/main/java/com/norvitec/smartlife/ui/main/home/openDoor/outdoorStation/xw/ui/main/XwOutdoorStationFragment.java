/*
 * Shows the outdoor stations (monitors) for one apartment, with unlock shortcuts beside them. The
 * settings passed to newInstance are read back in onCreateView, which binds the views, wires list
 * taps, creates the voip manager and then loads monitors. The load result switches between the
 * list content and an empty view whose action retries the load. Tapping a monitor opens
 * MonitorActivity for an outgoing call, passing its SIP number, the monitor and the apartment id
 * as extras and the thumbnail URL through the shared voip settings. The face unlock entry is
 * hidden through a permission-checked method.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynonex.weiju.info.voip.MonitorInfo;
import com.cynonex.weiju.info.voip.MonitorInfoList;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.aop.permission.annotation.PermissionCheck;
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.adapter.MonitorListAdapter;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.store.DoorVoipManager;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.store.XwSettings;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.FaceUnlockActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.WaveShareActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.monitor.MonitorActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.monitor.MonitorListActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.util.WavePlayer;
import com.norvitec.smartlife.util.RecyclerViewClickListener;
import com.norvitec.smartlife.util.WaveUnlockUtil;
import com.norvitec.smartlife.widget.EmptyView;

public class XwOutdoorStationFragment extends BaseCFragment {
    @BindView(R.id.rv_monitor)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_face_unlock)
    View mFaceUnlockView;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.ll_content)
    LinearLayout mContentView;
    @BindView(R.id.view_border)
    View mBorderView;

    private MonitorListAdapter monitorAdapter;
    private XwSettings apartmentInfo;
    private DoorVoipManager monitorRepository;
    private int pendingCount = 0;

    /**
     * Stores the settings as a Serializable argument under "variable", the key onCreateView reads
     * back. Arguments survive the system recreating the fragment.
     */
    public static XwOutdoorStationFragment newInstance(XwSettings info) {
        XwOutdoorStationFragment fragment = new XwOutdoorStationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("variable", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xw_outdoor_station, container, false);
        // Binding has to come first, because it fills the annotated view fields that every later
        // step uses.
        ButterKnife.bind(this, view);
        // Assumes the fragment was built by newInstance. Without arguments, getArguments() returns
        // null and this line fails.
        apartmentInfo = (XwSettings) getArguments().getSerializable("variable");
        mRecyclerView.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), mRecyclerView, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap can arrive before the first successful load has created the adapter, and
                // such taps are ignored.
                if (monitorAdapter != null) {
                    MonitorInfo info = monitorAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    // Type 1 marks an outgoing monitor call. MonitorActivity treats a non-empty
                    // sip_number as the signal to place the call itself.
                    bundle.putInt("type", 1);
                    bundle.putString("sip_number", info.getVoip_username());
                    bundle.putSerializable("monitor", info);
                    bundle.putString("apartment_id", apartmentInfo.getApartmentId());
                    // The thumbnail URL goes through the shared settings instead of the bundle,
                    // because MonitorActivity reads it from DoorVoipManager.getSettings() in
                    // onCreate.
                    DoorVoipManager.getSettings().setThumbUrl(info.getThumb_url());
                    XwOutdoorStationFragment.this.openActivity(MonitorActivity.class, bundle);
                }
            }
        }));
        // Created after the click listener and before loadMonitors, which needs it.
        monitorRepository = new DoorVoipManager(getActivity(), this, true);
        loadMonitors();
        hideFaceUnlock();
        return view;
    }

    private void loadMonitors() {
        monitorRepository.queryMonitorInfo(getActivity(), apartmentInfo.getApartmentId(), new DoorVoipManager.Callback2<MonitorInfoList>() {
            @Override
            public void onSuccess(MonitorInfoList result) {
                // A successful load always shows the content area, even when the list is null and
                // no adapter is set.
                mEmptyView.setVisibility(View.GONE);
                mContentView.setVisibility(View.VISIBLE);
                if (result.getList() != null) {
                    monitorAdapter = new MonitorListAdapter(getActivity(), result.getList());
                    mRecyclerView.setAdapter(monitorAdapter);
                }
            }

            @Override
            public void onFailure(String message, int code) {
                showEmptyView();
            }
        });
    }

    /**
     * Each failure re-registers loadMonitors as the empty view's action, so that action repeats
     * the same query for the same apartment.
     */
    private void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        mContentView.setVisibility(View.GONE);
        mEmptyView.setOnActionListener(XwOutdoorStationFragment.this::loadMonitors);
    }

    @OnClick({R.id.ll_wave_unlock, R.id.tv_show_all_monitors, R.id.ll_wave_share, R.id.ll_face_unlock})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wave_unlock:
                // Prepares first and then plays the apartment's unlock wave audio from its URL.
                WaveUnlockUtil.prepare(getActivity());
                WavePlayer.playAudio(apartmentInfo.getUnlockWaveAudioUrl());
                break;
            case R.id.tv_show_all_monitors:
                openActivity(MonitorListActivity.class);
                break;
            case R.id.ll_wave_share:
                openActivity(WaveShareActivity.class);
                break;
            case R.id.ll_face_unlock: //人脸开锁
                openActivity(FaceUnlockActivity.class);
            default:
                break;
        }
    }

    // Runs through the permission aspect and only proceeds when its check passes.
    @PermissionCheck("OUTDOOR_STATION_FACE_UNLOCK")
    private void hideFaceUnlock() {
        mFaceUnlockView.setVisibility(View.GONE);
        mBorderView.setVisibility(View.GONE);
    }
}
