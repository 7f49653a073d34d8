/*
 * Adapts a list to a RecyclerView by inflating one data-binding layout per row. onCreateViewHolder
 * hands off to createBindingViewHolder, and onBindViewHolder casts the holder and calls
 * bindViewHolder, which passes the item at that position to BindingViewHolder.bind. The holder
 * sets three binding variables: the item, the view model object shared by all rows, and the
 * position. Subclasses override the create and bind steps, and the list is held by reference and
 * replaced through setItems.
 */
package com.norvitec.smartlife.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BaseBindingRecycleViewAdapter<T> extends RecyclerView.Adapter {

    private List<T> mItems;
    protected int layoutId;
    protected LayoutInflater inflater;
    private Object viewModel;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds only while createBindingViewHolder, including any override, returns a
        // BindingViewHolder.
        bindViewHolder((BindingViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    public BaseBindingRecycleViewAdapter(Context context, int layoutId, List<T> items, Object viewModel) {
        this.inflater = LayoutInflater.from(context);
        this.viewModel = viewModel;
        this.layoutId = layoutId;
        setItems(items);
    }

    public void setItems(List<T> items) {
        // Only the reference is swapped and no notify call is made, so callers refresh the adapter
        // themselves.
        this.mItems = items;
    }

    public List<T> getItems() {
        return mItems;
    }

    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only to build layout params; attaching stays false because
        // RecyclerView adds the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        return new BindingViewHolder(binding);
    }

    public void bindViewHolder(BindingViewHolder bindingViewHolder, int position) {
        // The position must lie inside mItems, or get throws.
        bindingViewHolder.bind(mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is ever asked for.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids move when rows are inserted or removed.
        return position;
    }

    protected class BindingViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Object obj, int position) {
            // generated binding variable ids for the item, the view model and the position
            binding.setVariable(50, obj);
            binding.setVariable(24, viewModel);
            binding.setVariable(19, position);
            // Applying the bindings now means a recycled row shows its new values before it is
            // measured and drawn.
            binding.executePendingBindings();
        }
    }
}
