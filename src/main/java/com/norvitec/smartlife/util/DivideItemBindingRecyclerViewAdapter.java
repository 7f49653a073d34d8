/*
 * Gives each row an equal share of the RecyclerView's width, reusing the base binding adapter for
 * everything else. Width is parent width divided by mDivisor with integer division: a 1080 px
 * parent and divisor 3 gives 360 px rows, and 1000 px gives 333 px, leaving 1 px unused.
 */
package com.norvitec.smartlife.util;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class DivideItemBindingRecyclerViewAdapter<T> extends BaseBindingRecycleViewAdapter {

    private int mDivisor = 1;//把一行等分，宽度除以这个值

    public DivideItemBindingRecyclerViewAdapter(Context context, int layoutId, List<T> items, Object viewModel, int divisor) {
        super(context, layoutId, items, viewModel);
        // A divisor of 0 makes createBindingViewHolder throw ArithmeticException.
        this.mDivisor = divisor;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    @Override
    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId,
                parent, false);

        // Because inflation was given the parent, the root already carries layout params that can
        // be edited here.
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        // Before the parent's first layout its width is 0, so rows made then get width 0.
        layoutParams.width = parent.getWidth() / mDivisor;
        binding.getRoot().setLayoutParams(layoutParams);
        return new BaseBindingRecycleViewAdapter.BindingViewHolder(binding);
    }
}
