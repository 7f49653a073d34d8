/*
 * Keeps its own copy of the module entries, which setData replaces whole. Each entry is drawn as a
 * centred TextView built in code, with the service icon as a top compound drawable. A tap goes to
 * one optional listener with the service's clazz and str.
 */
package com.norvitec.smartlife.ui.main.home;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.ui.main.home.model.local.HomeTabBean;
import com.norvitec.smartlife.ui.main.service.model.ServiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The module entries of the home page: icon above label; a tap reports the module's screen and key.
 */
public class HomeTabAdapter extends RecyclerView.Adapter<HomeTabAdapter.TabHolder> {

    /** Tap on a module entry. */
    public interface OnHomeTabClickListener {
        void onHomeTabClick(Class<?> cls, String key);
    }

    private final Context context;
    /**
     * Entries are copied in by addAll, so later changes to the caller's list do not reach the
     * adapter until setData runs again.
     */
    private final List<HomeTabBean> data = new ArrayList<>();
    private OnHomeTabClickListener listener;

    public HomeTabAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<HomeTabBean> beans) {
        // setData replaces the entries and never appends. notifyDataSetChanged then redraws every
        // row, because no per-item difference is worked out.
        data.clear();
        data.addAll(beans);
        notifyDataSetChanged();
    }

    public void setOnHomeTabClickListener(OnHomeTabClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TabHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, int position) {
        ServiceBean service = data.get(position).getService();
        TextView view = (TextView) holder.itemView;
        // An entry without a service shows an empty label and no icon, since resource id 0 means
        // none, and it ignores taps.
        view.setText(service == null ? "" : service.text);
        view.setCompoundDrawablesWithIntrinsicBounds(0, service == null ? 0 : service.icon, 0, 0);
        // The listener field is read when the tap happens, so a listener set after binding still
        // receives taps on rows already shown.
        view.setOnClickListener(v -> {
            if (listener != null && service != null) {
                listener.onHomeTabClick(service.clazz, service.str);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        TabHolder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}
