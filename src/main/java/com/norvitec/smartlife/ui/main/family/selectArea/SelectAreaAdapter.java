/*
 * Lists subareas by name in a RecyclerView, with one item_select_area row each. onBindViewHolder
 * fills in the name and sets a row click handler. The handler passes the position and SubareaBean
 * to an OnAreaItemClickListener. The list is held by reference and exposed as a public field, and
 * its size drives getItemCount directly.
 */
package com.norvitec.smartlife.ui.main.family.selectArea;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.R;

import java.util.List;

public class SelectAreaAdapter extends RecyclerView.Adapter<SelectAreaAdapter.ViewHolder> {

    private Context context;

    /**
     * This list is shared with the caller. Changes to it appear only after the adapter is
     * notified.
     */
    public List<SubareaBean> subareas;

    private OnAreaItemClickListener itemClickListener;

    public SelectAreaAdapter(Context context, List<SubareaBean> subareas) {
        this.context = context;
        this.subareas = subareas;

    }

    @Override
    public SelectAreaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_area, parent, false);
        return new SelectAreaAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectAreaAdapter.ViewHolder holder, final int position) {
        final SubareaBean subareaBean = subareas.get(position);

        holder.areaNameTv.setText(subareaBean.getName());
        // The lambda captures the position at bind time. If items move without a rebind, the click
        // reports the old position.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onAreaItemClick(position, subareaBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list throws here, and an empty list shows no rows.
        return subareas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field hides RecyclerView.ViewHolder.itemView and is filled from R.id.item_view.
         */
        @BindView(R.id.item_view)
        View itemView;

        @BindView(R.id.tv_area_name)
        TextView areaNameTv;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means the views are ready before onBindViewHolder first
            // uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnAreaItemClickListener {
        void onAreaItemClick(int position, SubareaBean subareaBean);
    }
}
