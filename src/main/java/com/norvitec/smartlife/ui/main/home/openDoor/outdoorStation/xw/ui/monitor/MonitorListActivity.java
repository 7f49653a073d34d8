/*
 * Lists every monitor of the apartment held in DoorVoipManager's settings as a two-column grid,
 * and opens MonitorActivity for the monitor that is tapped. The apartment id is read once when the
 * screen is created; both the tap listener and the monitor query use that same value. The adapter
 * exists only after the query succeeds with a non-null list, so the tap handler checks it before
 * use.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.monitor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonex.weiju.info.voip.MonitorInfo;
import com.cynonex.weiju.info.voip.MonitorInfoList;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.adapter.MonitorListAdapter;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.store.DoorVoipManager;
import com.norvitec.smartlife.util.RecyclerViewClickListener;
import com.norvitec.smartlife.util.ToastUtils;

/**
 * 全部监控: every monitor of the bound apartment's outdoor station; a tap opens its live view.
 */
public class MonitorListActivity extends BaseCActivity {

    private MonitorListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("全部监控");
        // The grid is built in code and becomes the whole content view, so this screen uses no
        // layout file.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        list.setLayoutManager(new GridLayoutManager(this, 2));
        setContentView(list);
        // Read once here. A change to the settings while the screen is open does not reach the
        // taps or the query.
        String apartmentId = DoorVoipManager.getSettings().getApartmentId();
        list.addOnItemTouchListener(new RecyclerViewClickListener(this, list, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps that arrive before the query returns, or after it failed or came back with
                // no list, are ignored.
                if (adapter == null) {
                    return;
                }
                MonitorInfo info = adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("sip_number", info.getVoip_username());
                // The whole MonitorInfo goes along as a Serializable extra, next to its sip number
                // and the apartment id.
                bundle.putSerializable("monitor", info);
                bundle.putString("apartment_id", apartmentId);
                // The thumbnail url goes into the shared DoorVoipManager settings rather than into
                // the bundle, and it is set before the launch.
                DoorVoipManager.getSettings().setThumbUrl(info.getThumb_url());
                launchActivity(MonitorActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        new DoorVoipManager(this, true).queryMonitorInfo(this, apartmentId, new DoorVoipManager.Callback2<MonitorInfoList>() {
            @Override
            public void onSuccess(MonitorInfoList result) {
                // With a null list no adapter is set, so the grid stays empty and every tap is
                // ignored.
                if (result.getList() != null) {
                    adapter = new MonitorListAdapter(MonitorListActivity.this, result.getList());
                    list.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(String message, int code) {
                // A failure only shows the server's message; the grid is left empty.
                ToastUtils.showToast(message);
            }
        });
    }
}
