/*
 * Shows one row per device category, and each row holds a 3-column grid of that category's devices
 * drawn by DeviceManageSubAdapter. The category map's key order sets the row order. The keys are
 * copied into an array once, when the adapter is built, and a row's position indexes into that
 * array. The mode, occupiedCount, the selection set and the selected-device map are handed
 * unchanged to every inner adapter, so all the grids read and change the same selection objects.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.smartlife.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public class DeviceManageAdapter extends RecyclerView.Adapter {
    /**
     * Ids picked in mode 5. This is the set object the caller passed in, so the caller sees every
     * change made here.
     */
    private HashSet<String> selectedIds = new HashSet<>();

    /**
     * Devices picked in mode 4, keyed by device id. The caller shares this map the same way.
     */
    private HashMap<String, SubareaDeviceAndStateBean> selectedDevices =new HashMap<>();
    /**
     * The inner adapter subtracts this count from 4 to cap how many devices mode 4 may add.
     */
    private int occupiedCount = 0;
    //0-默认 4-多控开关 5-常用设备
    private int selectMode;
    private String[] categoryNames = new String[0];
    private LinkedHashMap<String, List<SubareaDeviceAndStateBean>> categoryDevices;
    private Context context;

    public DeviceManageAdapter(Context context, LinkedHashMap<String, List<SubareaDeviceAndStateBean>> categoryDevices, int selectMode, HashSet<String> selectedIds, HashMap<String, SubareaDeviceAndStateBean> chooseList, int occupiedCount) {
        this.context = context;
        this.categoryDevices = categoryDevices;
        // Calling toArray with a zero-length array returns a new array sized to the key set, in
        // the map's insertion order.
        categoryNames = this.categoryDevices.keySet().toArray(categoryNames);
        this.selectMode=selectMode;
        this.selectedIds = selectedIds;
        this.selectedDevices=chooseList;
        this.occupiedCount=occupiedCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_device_manage, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String category = categoryNames[position];
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.deviceCategoryTv.setText(category);
        // Each bind gets a fresh 3-span grid. Because this layout manager reports that it cannot
        // scroll vertically, vertical scrolling is left to the outer list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        viewHolder.deviceCategoryRv.setLayoutManager(gridLayoutManager);
        // Each bind builds a new inner adapter on the category's device list. It passes in the
        // shared selection objects, so check marks stay in step across categories.
        viewHolder.deviceCategoryRv.setAdapter(new DeviceManageSubAdapter(context, categoryDevices.get(category),selectMode,selectedIds,selectedDevices,occupiedCount));
        // A rebound row drops the decoration of its last bind before it gets its new one.
        while (viewHolder.deviceCategoryRv.getItemDecorationCount() > 0) viewHolder.deviceCategoryRv.removeItemDecorationAt(0);
        viewHolder.deviceCategoryRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // onDraw runs before the children are drawn. Each grey rectangle therefore sits
                // under its item, and only its 1-pixel rim shows through the offsets set below,
                // which forms the grid lines.
                int childCount = parent.getChildCount();
                Paint paint = new Paint();
                paint.setColor(Color.parseColor("#e6e6e6"));
                // 绘制背景和item的分割线
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    // 外边距1,所以左(top)各减去1,右(bottom)各加上1
                    c.drawRect(child.getLeft() - 1, child.getTop() - 1, child.getRight() + 1, child.getBottom() + 1, paint);
                }
            }
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int totalCount = parent.getAdapter().getItemCount();
                int itemPosition = parent.getChildAdapterPosition(view);
                int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                // rowNum is the index of the last row. With 7 items and 3 spans it is (7-1)/3 = 2,
                // so positions 0 to 5 come before the last row and position 6 is in it.
                int rowNum = (totalCount - 1) / spanCount;
                if (itemPosition < spanCount * rowNum) {
                    // 不是最后一行的四周边距都为1
                    outRect.set(1, 1, 1, 1);
                } else {
                    // 普通四周边距都为1px
                    outRect.set(1, 1, 1, 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per category key in the map.
        return categoryDevices.size();
    }


    /**
     * Holds the category title and the inner grid. ButterKnife.bind fills both fields in the
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_category)
        TextView deviceCategoryTv;
        @BindView(R.id.rv_device_manage_category)
        RecyclerView deviceCategoryRv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
