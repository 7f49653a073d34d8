/*
 * Shows a list of brands, each tagged with an index string, as rows grouped under letter headings.
 * Each bind compares the row's position with the first position whose index starts with the same
 * character. Only that first row shows a heading, so each group must sit together in the list. The
 * ☆ group is labelled 常用品牌 instead of showing its symbol. The row holder gets its two text views
 * through ButterKnife when it is created.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvirio.sdk.model.Brand;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.pinyin.IndexedItem;

import java.util.List;

/**
 * description：选择品牌列表的adapter, 按索引字母分组显示
 */

public class RemoteControlSelectBrandAdapter extends RecyclerView.Adapter<RemoteControlSelectBrandAdapter.ViewHolder> {


    private Context mContext;
    private List<IndexedItem<Brand>> mBrands;

    public RemoteControlSelectBrandAdapter(Context context, List<IndexedItem<Brand>> brands) {
        this.mContext = context;
        // The list is kept as passed, not copied, so the caller's list decides what every bind and
        // count sees.
        this.mBrands = brands;
    }

    @Override
    public RemoteControlSelectBrandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_remote_control_select_brand_recyclerview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RemoteControlSelectBrandAdapter.ViewHolder holder, int position) {
        IndexedItem<Brand> model = mBrands.get(position);
        // Example with indices ☆, ☆, A, A, B. Row 0 finds ☆ first at 0 and shows 常用品牌. Row 1 also
        // finds 0, which is not 1, so its heading is hidden. Row 2 finds A first at 2 and shows
        // "A".
        if (position == getPositionForLetter(getLetterAt(position))) {
            holder.tvParentTitle.setVisibility(View.VISIBLE);
            if ("☆".equals(model.getIndex())) {
                holder.tvParentTitle.setText("常用品牌");
            } else {
                holder.tvParentTitle.setText(model.getIndex());
            }
        } else {
            // Holders are recycled, so the heading must be hidden explicitly, or a row that had a
            // heading before would keep it.
            holder.tvParentTitle.setVisibility(View.GONE);
        }
        holder.tvChildTitle.setText(model.getName());
    }

    @Override
    public int getItemCount() {
        return mBrands.size();
    }

    public int getLetterAt(int position) {
        // Returns the index's first character as an int. An empty index string makes charAt throw,
        // so every index needs at least one character.
        return mBrands.get(position).getIndex().charAt(0);
    }

    public int getPositionForLetter(int letter) {
        // Scans from the start on every call, so each bind may cost one pass over the whole list.
        for (int i = 0; i < getItemCount(); i++) {
            if (mBrands.get(i).getIndex().toUpperCase().charAt(0) == letter) {
                return i;
            }
        }
        // No real row has position -1, so a row whose letter is not found here shows no heading.
        return -1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_parent_title)
        TextView tvParentTitle;
        @BindView(R.id.tv_child_title)
        TextView tvChildTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
