/*
 * Shows the linkage list in a swipe-menu recycler view and turns row actions into requests. A tap
 * reports the profile id to an outside listener, a switch toggle asks LinkagePresenter to enable
 * or disable the profile, and a confirmed swipe-delete asks it to delete the profile. The
 * presenter answers through the view contract, either resetting one row's enabled value or
 * removing a row. The linkages list is the state shared by setLinkages, the adapter, removal and
 * saved instance state. When a removal empties it, the empty-action listener is told so the host
 * can show a placeholder.
 */
package com.norvitec.smartlife.ui.main.family.linkage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.common.decoration.DividerDecoration;
import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.aop.permission.annotation.MenuAddPermission;
import com.norvitec.smartlife.ui.base.mvp.BasePFragment;
import com.norvitec.smartlife.ui.main.family.model.response.ConditionProfilesResponse;
import com.norvitec.smartlife.util.ToastUtils;

import java.util.ArrayList;

public class LinkageFragment extends BasePFragment implements LinkageAdapter.OnItemClickListener, LinkageAdapter.OnSwitchChangeListener, LinkageFragmentContract.LinkageFragmentView {

    @BindView(R.id.rv_linkage)
    SwipeMenuRecyclerView mSwipeMenuRecyclerView;

    private LinkageAdapter adapter;

    private LinkagePresenter presenter;

    private OnEmptyActionListener emptyActionListener = null;

    /**
     * Kept here as well as in the adapter, so data handed in before the view exists is not lost
     * and the list can be saved and restored when the fragment is recreated.
     */
    private ArrayList<ConditionProfilesResponse> linkages;

    private OnItemClickListener itemClickListener = null;

    public interface OnEmptyActionListener {
        void onEmptyAction();
    }

    public interface OnItemClickListener {
        void onItemClick(String linkageId);
    }

    @Override
    public void showMessage(String message) {
        com.norvitec.common.widget.toast.ToastUtils.show(getActivity(),message);
    }

    @Override
    public void onItemDeleted(int position) {
        removeItem(position);
    }

    /**
     * enable is 0 or 1 when LinkagePresenter rolls back a toggle request that failed.
     */
    @Override
    public void onItemStateChanged(int position, int enable) {
        if (adapter != null){
            adapter.updateEnabled(position,enable);
        }
    }

    public void setOnEmptyActionListener(OnEmptyActionListener emptyActionListener) {
        this.emptyActionListener = emptyActionListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * This can be called before onCreateView, because the host commits a transaction and then
     * calls this at once, and commits run later. In that case the list is only stored here and is
     * handed to the adapter when the view is built.
     */
    public void setLinkages(ArrayList<ConditionProfilesResponse> linkages) {
        this.linkages = linkages;
        if (adapter == null){
            return;
        }
        adapter.setConditionProfiles(this.linkages);
        adapter.notifyDataSetChanged();
    }

    /**
     * A position at or past the list size is ignored. Example: with one linkage, deleting position
     * 0 leaves the list empty, so onEmptyAction fires and LinkageMainFragment switches to the
     * placeholder.
     */
    public void removeItem(int position) {
        if (linkages != null && linkages.size() > position) {
            linkages.remove(position);
            adapter.notifyDataSetChanged();

            if (linkages.isEmpty() && emptyActionListener != null) {
                emptyActionListener.onEmptyAction();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_linkage, container, false);

        ButterKnife.bind(this, view);

        // A restored list replaces anything setLinkages stored, since onSaveInstanceState wrote
        // the list under the same key.
        if (savedInstanceState != null) {
            linkages = (ArrayList<ConditionProfilesResponse>) savedInstanceState.getSerializable("linkages");
        }

        adapter = new LinkageAdapter(getActivity(), linkages);
        mSwipeMenuRecyclerView.addItemDecoration(DividerDecoration.create(10, 1));
        adapter.setItemClickListener(this);
        adapter.setSwitchChangeListener(this);
        addSwipeMenu();
        mSwipeMenuRecyclerView.setAdapter(adapter);

        // The fragment is passed both as the presenter's owning fragment and as its attached view,
        // so the presenter's replies call back into onItemDeleted and onItemStateChanged here.
        presenter = new LinkagePresenter(getActivity(),this);
        presenter.attachView(this);
        return view;
    }

    // The annotation's aspect runs this only when its check on the given code passes
    @MenuAddPermission("CONDITION_PROFILE_EDIT_SWIPE_MENU")
    private void addSwipeMenu() {
        // Only one item is added, on the right, so the delete entry is menuPosition 0 in the click
        // listener below.
        mSwipeMenuRecyclerView.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity()).setText("删除")
                    .setTextSize(19)
                    .setTextColor(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setBackgroundColor(Color.parseColor("#ff0000"))
                    .setWidth(com.common.util.DensityUtil.dp2px(getActivity(), 68.0F))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        });

        mSwipeMenuRecyclerView.setSwipeMenuItemClickListener((menuBridge, adapterPosition, menuPosition, direction) -> {
            if (menuPosition == 0) {
                // The profile is read when the menu is tapped. The dialog callbacks capture it
                // together with adapterPosition, so the delete request targets the row that was
                // swiped.
                ConditionProfilesResponse conditionProfile = adapter.getConditionProfile(adapterPosition);

                new UniversalDialog.Builder(getActivity(), UniversalDialog.DialogStyle.STYLE_NORMAL).setMessage("确定要删除吗?")
                        .setButtons(new String[]{"取消", "删除"})
                        .setOnCancelListener(dialog -> {
                        mSwipeMenuRecyclerView.smoothCloseMenu();
                        })
                        .setOnButtonClickListener(which -> {
                            // Button indexes follow the setButtons array: 0 is cancel and 1 is
                            // delete. Cancel, button 0 and button 1 all close the open swipe menu.
                            if (which == 0) {
                                mSwipeMenuRecyclerView.smoothCloseMenu();
                            } else if (which == 1) {
                                mSwipeMenuRecyclerView.smoothCloseMenu();
                                deleteLinkage(adapterPosition,conditionProfile.getId(),conditionProfile.getLinkageID());
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("linkages", linkages);
    }

    /**
     * position goes through the presenter and comes back in onItemDeleted, where it drives
     * removeItem. The presenter stays null until onCreateView runs, and until then this call does
     * nothing.
     */
    public void deleteLinkage(int position,String conditionId,String linkageId) {
        if (presenter != null){
            presenter.deleteLinkage(position,conditionId,linkageId);
        }
    }

    @Override
    public void onItemClick(int position, ConditionProfilesResponse conditionProfilesResponse) {
        // Passes the profile's getId value, which LinkageMainFragment stores under the conditionId
        // key.
        if (itemClickListener != null){
            itemClickListener.onItemClick(conditionProfilesResponse.getId());
        }
    }

    @Override
    public void onSwitchChanged(CompoundButton buttonView, int position, boolean isChecked, ConditionProfilesResponse conditionProfilesResponse) {
        // A profile with no tasks is never sent to the server. Instead the switch is flipped back
        // to its earlier state and a toast is shown.
        if (conditionProfilesResponse.getTasks() == null || conditionProfilesResponse.getTasks().isEmpty()) {
            buttonView.setChecked(!isChecked);
            ToastUtils.showToast("相关设备未找到");
            return;
        }
        if (presenter != null){
            presenter.changeEnableState(position,conditionProfilesResponse.getId(),conditionProfilesResponse.getLinkageID(),isChecked);
        }

    }
}
