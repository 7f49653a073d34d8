/*
 * Shows the linkage's conditions in a swipe-menu list, where each row's right swipe menu has a
 * single Delete button. The owner hands the list in with setConditions before the view exists, or
 * with updateConditions afterwards. The fragment then edits that same list object, so
 * getConditions and the owner see deletions directly. SessionUtils.post is called after every
 * update or deletion.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.limit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.util.DensityUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.common.decoration.DividerDecoration;
import com.norvitec.common.model.bean.linkage.ConditionsWithObjectInfoBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.editLinkage.adapter.LinkageEditLimitAdapter;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.icon.SessionUtils;

import java.util.ArrayList;

/**
 * 【联动-添加条件】编辑限制 列表
 */
public class LinkageEditLimitFragment extends Fragment {

    @BindView(R.id.rv_linkage_edit_limit)
    SwipeMenuRecyclerView mSwipeRecyclerView;

    private ArrayList<ConditionsWithObjectInfoBean> conditions;
    private LinkageEditLimitAdapter adapter;

    public ArrayList<ConditionsWithObjectInfoBean> getConditions() {
        return conditions;
    }

    public void setConditions(ArrayList<ConditionsWithObjectInfoBean> conditions) {
        // Only stores the reference. onCreateView builds the adapter from this field, so the list
        // must be set before the view is created.
        this.conditions = conditions;
    }

    public void updateConditions(ArrayList<ConditionsWithObjectInfoBean> conditions) {
        this.conditions = conditions;
        // adapter is non-null only after onCreateView. Before that, this call just stores the
        // list, and onCreateView uses it later.
        if (adapter != null) {
            adapter = new LinkageEditLimitAdapter(getActivity(), conditions);
            mSwipeRecyclerView.setAdapter(adapter);
        }
        // Runs whether or not the view exists yet.
        SessionUtils.post();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_linkage_edit_limit, container, false);
        ButterKnife.bind(this, view);

        // If setConditions was never called, the adapter is given a null list.
        adapter = new LinkageEditLimitAdapter(getActivity(), conditions);
        mSwipeRecyclerView.addItemDecoration(DividerDecoration.create(getActivity()));
        mSwipeRecyclerView.setNestedScrollingEnabled(false);
        mSwipeRecyclerView.setSwipeMenuCreator(this::onCreateSwipeMenu);
        mSwipeRecyclerView.setSwipeMenuItemClickListener(this::onSwipeMenuItemClick);
        mSwipeRecyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * Adds one delete item, 68dp wide, with white text (colour -1). Its height is -1, which is the
     * match-parent value.
     */
    private void onCreateSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        // 删除按钮
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity()).setText("删除")
                .setTextSize(19)
                .setTextColor(-1)
                .setBackgroundColor(AppUtils.getColorCompat(getActivity(), R.color.color_swipe_delete))
                .setWidth(DensityUtil.dp2px(getActivity(), 68.0F))
                .setHeight(-1);
        rightMenu.addMenuItem(deleteItem);
    }

    private void onSwipeMenuItemClick(com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge menuBridge, int adapterPosition, int menuPosition, int direction) {
        // Position 0 is the only item this fragment adds to the menu, the delete button.
        if (menuPosition == 0) {
            // 移除一个
            adapter.notifyDataSetChanged();
            // Removes the condition by adapter position from the list the owner also holds.
            conditions.remove(adapterPosition);
            // Closes the open swipe menu after the row is removed.
            mSwipeRecyclerView.smoothCloseMenu();
            SessionUtils.post();
        }
    }
}
