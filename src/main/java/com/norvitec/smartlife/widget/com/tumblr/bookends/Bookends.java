/*
 * Wraps another adapter so one list shows header views, then the wrapped items, then footer views.
 * Headers and footers get negative view types (position - 1000 and footer index - 2000), which
 * onCreateViewHolder recognises and wraps in a bare holder. Other types go to the wrapped adapter.
 * Only wrapped items are bound, with positions shifted past the headers; header and footer views
 * are shown as they are.
 */
package com.norvitec.smartlife.widget.com.tumblr.bookends;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Bookends<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    private final T adapter;

    public Bookends(final T adapter) {
        this.adapter = adapter;
    }

    public void addFooter(@NonNull final View v) {
        // @NonNull is only an annotation, so this check is what rejects null at runtime.
        if (v == null) {
            throw new IllegalArgumentException("You can't have a null footer!");
        }
        footers.add(v);
    }

    public void setFootersVisible(boolean visible) {
        for (View v : footers) {
            // GONE hides the footers but keeps them counted in getItemCount.
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public int getFooterCount() {
        return footers.size();
    }

    // header view types occupy [-1000, headers.size() - 1000)
    private boolean isHeaderPosition(int i) {
        return i >= -1000 && i < (headers.size() - 1000);
    }

    // footer view types occupy [-2000, footers.size() - 2000)
    private boolean isFooterPosition(int i) {
        return i >= -2000 && i < (footers.size() - 2000);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup,
                                                      final int position) {
        if (isHeaderPosition(position)) {
            // For a header type in range, position + 1000 already lies in [0, headers.size()), so
            // abs changes nothing. Type -998 gives index 2.
            int realIndex = Math.abs(position + 1000);
            View header = headers.get(realIndex);
            return new RecyclerView.ViewHolder(header) {
            };
        } else if (isFooterPosition(position)) {
            int realIndex = Math.abs(position + 2000);
            View footer = footers.get(realIndex);
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        // The wrapped adapter gets its own view type here. Any of its types falling inside either
        // reserved range would be taken for a header or footer above.
        return adapter.onCreateViewHolder(viewGroup, position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        // With 2 headers, list position 2 binds wrapped index 0. Positions in the header or footer
        // ranges are not bound at all.
        if (position >= headers.size() && position < headers.size() + adapter.getItemCount()) {
            adapter.onBindViewHolder(viewHolder, position - headers.size());
        }
    }

    @Override
    public int getItemCount() {
        return headers.size() + adapter.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(final int position) {
        if (position < headers.size()) {
            return position - 1000;
        }

        if (position < headers.size() + adapter.getItemCount()) {
            return adapter.getItemViewType(position - headers.size());
        } else {
            // With 2 headers and 5 items, position 8 gives 8 - 2000 - 2 - 5 = -1999, which
            // onCreateViewHolder maps to footer index 1.
            return position - 2000 - headers.size() - adapter.getItemCount();
        }
    }
}
