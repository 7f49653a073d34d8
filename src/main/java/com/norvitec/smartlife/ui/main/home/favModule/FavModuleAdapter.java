/*
 * Shows one checkbox row per service and keeps the chosen module keys in a list handed in by its
 * owner. Rows are matched to keys through each service's str value. A row is checked when the list
 * contains that key, and tapping the row adds or removes the key and redraws every row.
 * getSelectedModules returns that same list, so the owner reads the edits directly. No limit on
 * the count is applied here.
 */
package com.norvitec.smartlife.ui.main.home.favModule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.service.model.ServiceBean;

import java.util.List;

public class FavModuleAdapter extends RecyclerView.Adapter<FavModuleAdapter.ViewModel> {
    private Context context;
    private List<ServiceBean> services;
    private List<String> selectedModules;

    public FavModuleAdapter(Context context, List<ServiceBean> services, List<String> selectedModules) {
        this.context = context;
        this.services = services;
        this.selectedModules = selectedModules;
    }

    public List<String> getSelectedModules() {
        return selectedModules;
    }

    @Override
    public ViewModel onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewModel(parent, viewType);
    }

    public ViewModel createItemViewModel(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fav_module_recyclerview, null, false);
        return new ViewModel(view);
    }

    @Override
    public void onBindViewHolder(ViewModel holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(ViewModel viewModel, int position) {
        ServiceBean service = services.get(position);
        viewModel.mIconIv.setImageResource(service.icon);
        viewModel.moduleNameTv.setText(service.text);
        // The checked state is recomputed on every bind, so a recycled holder never keeps a stale
        // tick from another service.
        viewModel.selectCb.setChecked(selectedModules.contains(service.str));
        // Each bind replaces the previous listener with one that captures the service at the
        // current position.
        viewModel.contentView.setOnClickListener(view -> toggleSelection(service, view));
    }

    private void toggleSelection(ServiceBean service, View view) {
        //noinspection SuspiciousMethodCalls
        if (selectedModules.contains(service.str)) {
            //noinspection SuspiciousMethodCalls
            selectedModules.remove(service.str);
        } else {
            selectedModules.add(service.str);
        }
        // Redraws all rows so that the toggled checkbox matches the list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public static class ViewModel extends RecyclerView.ViewHolder {

        @BindView(R.id.item_sub_device_manage)
        View contentView;
        @BindView(R.id.iv_module_icon)
        ImageView mIconIv;
        @BindView(R.id.tv_module_name)
        TextView moduleNameTv;
        @BindView(R.id.cb_select)
        CheckBox selectCb;

        public ViewModel(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
