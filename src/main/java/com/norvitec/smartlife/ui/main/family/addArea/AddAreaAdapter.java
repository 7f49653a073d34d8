/*
 * Shows a fixed list of sixteen preset areas, each an icon code with a default name, and tracks
 * one selected position. Tapping a row records its position and rebinds every row, so only that
 * row gets the selected background. The tap also posts an AreaSelectedEvent with the row's name
 * and icon code for the hosting screen. The two-argument constructor preselects a row from an
 * existing icon code.
 */
package com.norvitec.smartlife.ui.main.family.addArea;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.addArea.event.AreaSelectedEvent;
import com.norvitec.smartlife.util.icon.DeviceIconUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddAreaAdapter extends RecyclerView.Adapter<AddAreaAdapter.ViewHolder> {

    /**
     * Order matters here, because the list index is the position used for selection and
     * preselection from an icon code relies on it.
     */
    private List<AreaItem> areaItems = new ArrayList<AreaItem>() {
        {
            add(new AreaItem("c1","主卧"));
            add(new AreaItem("c2","次卧"));
            add(new AreaItem("c3","客卧"));
            add(new AreaItem("c4","客厅"));
            add(new AreaItem("c5","厨房"));
            add(new AreaItem("c6","卫生间"));
            add(new AreaItem("c7","父母房"));
            add(new AreaItem("c8","儿童房"));
            add(new AreaItem("c9","餐厅"));
            add(new AreaItem("c10","影音房"));
            add(new AreaItem("c11","书房"));
            add(new AreaItem("c12","玄关"));
            add(new AreaItem("c13","车库"));
            add(new AreaItem("c14","收藏室"));
            add(new AreaItem("c15","花园"));
            add(new AreaItem("c16","阳台"));

        }
    };

    private Context context;

    /**
     * -1 means nothing is selected, so no position matches and every row draws the normal
     * background.
     */
    private int selectedPosition = -1;//代表选中的Position


    public AddAreaAdapter(Context context) {
        this.context = context;
    }

    public AddAreaAdapter(Context context, String areaIcon){
        this.context = context;
        // Turns the one-based number parsed from the icon code into a zero-based index, so a
        // parsed 1 selects position 0, the first item.
        this.selectedPosition = DeviceIconUtils.parseEntityNumber(areaIcon)-1;
    }

    @Override
    public AddAreaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_add_area_recyclerview,null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AddAreaAdapter.ViewHolder holder, final int position) {
        AreaItem areaItem = areaItems.get(position);
        holder.areaIconIv.setImageResource(DeviceIconUtils.getIconRes(areaItem.getIconCode()));
        holder.areaNameTv.setText(areaItem.getAreaName());
        holder.itemAddArea.setOnClickListener(e -> {
            // Reads the holder's current position when clicked rather than the bound position,
            // which can be stale after the list changes.
            selectedPosition = holder.getAdapterPosition();
            // A full refresh is needed because the previously selected row must also redraw with
            // the normal background.
            notifyDataSetChanged();
            EventBus.getDefault().post(new AreaSelectedEvent(areaItem.areaName,areaItem.iconCode));
        });

        // Both branches set a background because a recycled holder keeps whatever background it
        // was last given.
        if(selectedPosition==position){
            holder.itemAddArea.setBackgroundResource(R.drawable.bg_item_add_area_recyclerview_selected);
        }else {
            holder.itemAddArea.setBackgroundResource(R.drawable.bg_item_add_area_recyclerview_normal);
        }

    }

    @Override
    public int getItemCount() {
        return areaItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_area_icon)
        ImageView areaIconIv;

        @BindView(R.id.tv_area_name)
        TextView areaNameTv;

        @BindView(R.id.ll_item_add_area)
        LinearLayout itemAddArea;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    private static class AreaItem {
        private String iconCode;
        private String areaName;

        private AreaItem(String iconCode, String areaName){
            this.iconCode = iconCode;
            this.areaName = areaName;
        }

        private String getIconCode() {
            return iconCode;
        }

        private String getAreaName() {
            return areaName;
        }
    }

}
