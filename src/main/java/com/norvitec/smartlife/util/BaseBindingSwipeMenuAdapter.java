/*
 * Feeds a swipe-menu list from a list of items through a data-binding layout. onCreateContentView
 * inflates the layout and stores its binding as a tag on the root view. onCompatCreateViewHolder
 * then passes that same view twice to the three-argument a, which calls createSwipeViewHolder, and
 * the holder reads the binding back from the tag. The tag must therefore be set before the holder
 * is built. onBindViewHolder casts the holder and binds the item and its position, plus the view
 * model when one was given.
 */
package com.norvitec.smartlife.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.norvitec.smartlife.R;

import java.util.List;

public class BaseBindingSwipeMenuAdapter<T> extends SwipeMenuAdapter {

    private LayoutInflater inflater;
    private int layoutId;
    private Object viewModel;
    private List<T> items;

    public BaseBindingSwipeMenuAdapter(Context context, int layout, List<T> items, Object viewModel) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.viewModel = viewModel;
        this.layoutId = layout;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public View onCreateContentView(ViewGroup viewGroup, int i) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
        View view = binding.getRoot();
        // This tag is the only link between the view and its holder; SwipeBindingViewHolder reads
        // it back under the same id.
        view.setTag(R.id.tag_view_model, binding);
        return view;
    }

    public SwipeBindingViewHolder createSwipeViewHolder(View realContentView, View swipeMenuView, int viewType) {
        return new SwipeBindingViewHolder(realContentView, swipeMenuView);
    }

    public SwipeBindingViewHolder createEmptyViewHolder(View realContentView, int viewType) {
        // The two-argument a delegates here, so it yields null unless a subclass overrides this.
        return null;
    }

    public RecyclerView.ViewHolder a(View contentView, int viewType) {
        return createEmptyViewHolder(contentView, viewType);
    }

    /**
     * This overload is the one onCompatCreateViewHolder uses; subclasses can swap the holder by
     * overriding createSwipeViewHolder.
     */
    public RecyclerView.ViewHolder a(View realContentView, View swipeMenuView, int viewType) {
        return createSwipeViewHolder(realContentView, swipeMenuView, viewType);
    }

    public void bindSwipeViewHolder(SwipeBindingViewHolder holder, int position) {
        // The position must lie inside items, or get throws.
        holder.bind(items.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindSwipeViewHolder((SwipeBindingViewHolder) holder, position);
    }

    /**
     * The swipe list hands over the content view made above; it is both the row and the view that
     * carries the binding.
     */
    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View contentView, int viewType) {
        return a(contentView, contentView, viewType);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    class SwipeBindingViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public SwipeBindingViewHolder(View view, View contentView) {
            super(view);
            // The view must come from onCreateContentView; without the tag, binding is null and
            // bind throws.
            this.binding = (ViewDataBinding) contentView.getTag(R.id.tag_view_model);
        }

        public void bind(Object obj, int position) {
            // generated binding variable ids for the item, the position and the view model
            binding.setVariable(50, obj);
            binding.setVariable(19, position);
            // When no view model was given, that variable is left untouched, where the plain
            // binding adapter always sets it.
            if (viewModel != null) {
                binding.setVariable(24, viewModel);
            }
            binding.executePendingBindings();
        }
    }
}
