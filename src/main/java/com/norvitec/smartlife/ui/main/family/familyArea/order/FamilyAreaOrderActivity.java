/*
 * Lets the user reorder a subarea's control profiles and devices by long-press drag and saves that
 * order. start packs both lists and the subarea id into the launch bundle, and onCreate reads them
 * back under the same keys. Each non-empty list goes to a swipe-menu recycler view whose adapter
 * and ItemSwapListener share that list, so every drag rewrites it in place. The complete menu item
 * sends the ids in their current order. On success it returns the lists to the caller, posts a
 * sticky AreaData event and finishes.
 */
package com.norvitec.smartlife.ui.main.family.familyArea.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMovementListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.common.util.ActivityUtil;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.event.AreaData;
import com.norvitec.smartlife.ui.main.family.model.request.SubareaRearrangeRequest;
import com.norvitec.smartlife.util.BaseBindingSwipeMenuAdapter;
import com.norvitec.smartlife.util.CollectionUtils2;
import com.norvitec.smartlife.util.PaddingItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FamilyAreaOrderActivity extends BaseCActivity {

    @BindView(R.id.rv_order_ctrl_profile)
    SwipeMenuRecyclerView mCtrlProfileRv;

    @BindView(R.id.rv_order_device)
    SwipeMenuRecyclerView mDeviceRv;

    @BindView(R.id.tv_ctrl_prfile_placeholder)
    TextView mPlaceHolderTv;

    @BindView(R.id.stateLayout)
    StateFrameLayout mStateLayout;

    private ArrayList<SubareaCtrlProfilesResponse> ctrlProfiles;
    private ArrayList<SubareaDeviceAndStateBean> devices;
    /**
     * Shared by both lists. Dragging is allowed in all four directions. Swipe flags of 0 give no
     * swipe direction even though swiping is switched on for each view, so no item is swiped away.
     */
    private static OnItemMovementListener movementListener = new OnItemMovementListener() {
        @Override
        public int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }

        @Override
        public int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return 0;
        }
    };
    private String subareaId;
    private static OnItemStateChangedListener stateChangedListener = FamilyAreaOrderActivity::applyHolderScale;

    /**
     * The keys ctrlProfileList, deviceList and subareaId must match those read in onCreate. The
     * lists travel as Serializable extras, so their elements must be serializable too.
     */
    public static void start(AppCompatActivity activity, ArrayList<SubareaCtrlProfilesResponse> ctrlProfiles,
                             ArrayList<SubareaDeviceAndStateBean> devices, String subareaId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ctrlProfileList", ctrlProfiles);
        bundle.putSerializable("deviceList", devices);
        bundle.putString("subareaId", subareaId);
        ActivityUtil.startActivityForResult(activity, FamilyAreaOrderActivity.class, requestCode, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_family_area_order);
        ctrlProfiles = (ArrayList<SubareaCtrlProfilesResponse>) getIntent().getSerializableExtra("ctrlProfileList");
        devices = (ArrayList<SubareaDeviceAndStateBean>) getIntent().getSerializableExtra("deviceList");
        subareaId = getIntent().getStringExtra("subareaId");

        // An empty profile list is swapped for a new empty list, so later loops and result extras
        // still have a list. Only the placeholder shows, and no adapter or drag handling is set
        // up.
        if (CollectionUtils2.isEmpty(ctrlProfiles)) {
            ctrlProfiles = new ArrayList<>();
            mPlaceHolderTv.setVisibility(View.VISIBLE);
            mCtrlProfileRv.setVisibility(View.GONE);
        } else {
            mPlaceHolderTv.setVisibility(View.GONE);
            mCtrlProfileRv.setVisibility(View.VISIBLE);
            // The adapter and ItemSwapListener receive the same list object. A swap in the list
            // and notifyItemMoved then describe one change, and subscribeHouseChanges reads the
            // dragged order from that list.
            BaseBindingSwipeMenuAdapter adapter = new BaseBindingSwipeMenuAdapter<>(this,
                    R.layout.item_family_area_order_profile_recyclerview, ctrlProfiles, null);
            mCtrlProfileRv.setNestedScrollingEnabled(false);
            mCtrlProfileRv.setAdapter(adapter);
            mCtrlProfileRv.setLongPressDragEnabled(true);
            mCtrlProfileRv.setItemViewSwipeEnabled(true);
            mCtrlProfileRv.setOnItemMoveListener(new ItemSwapListener(ctrlProfiles, adapter));
            mCtrlProfileRv.setOnItemMovementListener(movementListener);
            mCtrlProfileRv.setOnItemStateChangedListener(stateChangedListener);
            mCtrlProfileRv.addItemDecoration(new PaddingItemDecoration(10));
        }

        // Devices are handled the same way; the state layout gets 3 when there are none and 5
        // otherwise.
        if (CollectionUtils2.isEmpty(devices)) {
            devices = new ArrayList<>();
            mStateLayout.setState(3);
        } else {
            mStateLayout.setState(5);
            BaseBindingSwipeMenuAdapter adapter = new BaseBindingSwipeMenuAdapter<>(this,
                    R.layout.item_family_area_order_device_recyclerview, devices, null);
            mDeviceRv.setNestedScrollingEnabled(false);
            mDeviceRv.setAdapter(adapter);
            mDeviceRv.setLongPressDragEnabled(true);
            mDeviceRv.setItemViewSwipeEnabled(true);
            mDeviceRv.setOnItemMoveListener(new ItemSwapListener(devices, adapter));
            mDeviceRv.setOnItemMovementListener(movementListener);
            mDeviceRv.setOnItemStateChangedListener(stateChangedListener);
            mDeviceRv.addItemDecoration(new PaddingItemDecoration(10));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_family_area_order, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();

        // Only the complete item starts saving, yet every item is reported as handled.
        switch (menuId) {
            case R.id.family_area_order_complete:
                subscribeHouseChanges();
                break;
        }
        return true;
    }

    /**
     * Builds the request from both lists in their current on-screen order: device ids first, then
     * control profile ids, collected into subareaIds. The result, the event and finish happen only
     * in onSuccess.
     */
    private void subscribeHouseChanges() {
        List<String> deviceIds = new ArrayList<>();
        List<String> subareaIds = new ArrayList<>();
        for (SubareaDeviceAndStateBean item : devices) {
            deviceIds.add(item.getId());
        }
        for (SubareaCtrlProfilesResponse item : ctrlProfiles) {
            subareaIds.add(item.getId());
        }

        SubareaRearrangeRequest request = new SubareaRearrangeRequest(deviceIds, subareaIds);
        dataManager.rearrangeSubarea(subareaId, request)
                .compose(composeTransformer())
                .subscribe(new ApiObserver<EmptyResponse>(this) {
                    @Override
                    protected void onSuccess(EmptyResponse data) {
                        super.onSuccess(data);
                        // The result extras reuse the keys from start, so the caller reads them
                        // the same way. postSticky keeps the AreaData for EventBus subscribers
                        // that register after it was sent.
                        Intent intent = new Intent();
                        intent.putExtra("deviceList", devices);
                        intent.putExtra("ctrlProfileList", ctrlProfiles);
                        setResult(Activity.RESULT_OK, intent);
                        EventBus.getDefault().postSticky(new AreaData(subareaId, devices, ctrlProfiles));
                        finish();
                    }
                });
    }

    /**
     * Enlarges the item to 110% when a drag starts and restores full size when it goes idle. Any
     * other state leaves the scale as it is.
     */
    private static void applyHolderScale(androidx.recyclerview.widget.RecyclerView.ViewHolder holder,
                                         int i) {
        if (i == ItemTouchHelper.ACTION_STATE_DRAG) {
            holder.itemView.setScaleX(1.1f);
            holder.itemView.setScaleY(1.1f);
        } else if (i == ItemTouchHelper.ACTION_STATE_IDLE) {
            holder.itemView.setScaleX(1.0f);
            holder.itemView.setScaleY(1.0f);
        }
    }

    /**
     * Keeps a list in step with drag moves by shifting the dragged item one place at a time. This
     * keeps the items between the two positions in their order.
     */
    private static class ItemSwapListener implements OnItemMoveListener {
        private SwipeMenuAdapter adapter;
        private List list;

        public ItemSwapListener(List list, SwipeMenuAdapter adapter) {
            this.list = list;
            this.adapter = adapter;
        }

        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            // Example: [A,B,C,D,E] moved from 1 to 3 swaps 1 with 2, then 2 with 3, giving
            // [A,C,D,B,E]. Moving from 3 back to 1 swaps downward and restores the order. Swapping
            // only the two ends would reorder the items in between.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(list, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(list, i, i - 1);
                }
            }
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onItemDismiss(int toPosition) {

        }
    }
}
