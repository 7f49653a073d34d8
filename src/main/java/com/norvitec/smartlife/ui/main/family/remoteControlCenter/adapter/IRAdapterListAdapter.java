/*
 * Shows remote devices as single-choice rows, each with a radio button and a find button, and
 * reports selections and find clicks to a listener. The chosen row is held as checkedPosition,
 * which is read at bind time to set each radio button and is set by handleItemClick when an
 * unchecked row is tapped. Rows of devices that are not alive are disabled and greyed, so they
 * cannot be chosen or searched. setItems and clearChecked only change fields, so the caller must
 * refresh the adapter to see the change.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.smartlife.R;

import java.util.List;

//带选择状态的编辑的RecyclerView
public class IRAdapterListAdapter extends RecyclerView.Adapter<IRAdapterListAdapter.ViewHolder> {
    private Context context;

    private List<SubareaDeviceAndStateBean<DeviceStateBean>> items;
    /**
     * -1 means no row is chosen; any other value is the index into items last tapped, and it is
     * not adjusted when items changes.
     */
    private int checkedPosition = -1;//当前选择的设备项索引，默认为-1

    /**
     * May stay null, in which case taps still update the selection but nothing is reported.
     */
    private OnItemCheckListener listener;//选择监听器

    public interface OnItemCheckListener {
        void onItemChecked(int position);  // 【切换选中状态时回调】

        void onFindClicked(int position);  // 【点击查找按钮时回调】

    }

    public IRAdapterListAdapter(Context context, List<SubareaDeviceAndStateBean<DeviceStateBean>> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * 设置数据
     */
    public void setItems(List<SubareaDeviceAndStateBean<DeviceStateBean>> items) {
        this.items = items;
    }

    /**
     * 清除选中项
     */
    public void clearChecked() {
        checkedPosition = -1;
    }

    /**
     * 获取数据
     */
    public List<SubareaDeviceAndStateBean<DeviceStateBean>> getItems() {
        return items;
    }

    public void setOnCheckListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_iradapter_list_recyclerview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubareaDeviceAndStateBean<DeviceStateBean> item = items.get(position);

        // isAlive equal to 1 enables the row; any other value disables the radio button, find
        // button and item view, so their click listeners do not fire, and greys both texts.
        if (item.getDeviceState().getIsAlive() == 1) {
            holder.radioButton.setEnabled(true);
            holder.findIrBtn.setEnabled(true);
            holder.itemView.setEnabled(true);
            holder.irNameTv.setTextColor(ContextCompat.getColor(context, R.color.color_text_black_01));
            holder.irSubareaTv.setTextColor(ContextCompat.getColor(context, R.color.color_text_black_03));
        } else {
            holder.radioButton.setEnabled(false);
            holder.findIrBtn.setEnabled(false);
            holder.itemView.setEnabled(false);
            holder.irNameTv.setTextColor(ContextCompat.getColor(context, R.color.light_gray));
            holder.irSubareaTv.setTextColor(ContextCompat.getColor(context, R.color.light_gray));
        }
        holder.irNameTv.setText(item.getName());
        holder.irSubareaTv.setText(item.getSubarea());

        // Each bind resets the radio button from checkedPosition, so a recycled holder does not
        // keep the checked state of the row it showed before.
        holder.radioButton.setChecked(checkedPosition == position);

        // Both listeners capture the bind-time position, so they report that index until the row
        // is bound again.
        holder.itemView.setOnClickListener(v -> handleItemClick(holder, position, v));
        holder.findIrBtn.setOnClickListener(v -> handleFindClick(position, v));
    }

    //单选选中
    private void handleItemClick(ViewHolder holder, int position, View view) {
        // Tapping a row that is already checked does nothing, so the listener fires only when the
        // selection moves to this row. Other rows pick up the new checkedPosition only when they
        // are next bound.
        if (!holder.radioButton.isChecked()) { // 仅处理未选中的项
            holder.radioButton.setChecked(true);

            // 更新选中位置
            checkedPosition = position;


            // 触发回调
            if (listener != null) {
                listener.onItemChecked(position);
            }
        }
    }

    //查找按钮点击
    private void handleFindClick(int position, View view) {
        if (listener != null) {
            listener.onFindClicked(position);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_item)
        View itemView;
        @BindView(R.id.rb_check)
        RadioButton radioButton;
        @BindView(R.id.tv_ir_name)
        TextView irNameTv;
        @BindView(R.id.tv_ir_subarea)
        TextView irSubareaTv;
        @BindView(R.id.btn_find_ir)
        Button findIrBtn;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
