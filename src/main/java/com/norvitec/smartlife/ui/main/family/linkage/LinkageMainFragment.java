/*
 * Hosts the linkage screen, a refresh layout around a container that shows either the
 * LinkageFragment list or the LinkageEmptyFragment placeholder. LinkageMainPresenter loads
 * profiles when the view is created and on each pull-to-refresh. It then calls showLinkages, which
 * picks the child to show, and stopRefresh. The list child reports back when its last row is
 * deleted, which brings in the placeholder. It also reports row taps, which open
 * LinkageEditActivity for that profile.
 */
package com.norvitec.smartlife.ui.main.family.linkage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.kingee.R;
import com.norvitec.smartlife.ui.base.mvp.BasePFragment;
import com.norvitec.smartlife.ui.main.family.editLinkage.LinkageEditActivity;
import com.norvitec.smartlife.ui.main.family.model.response.ConditionProfilesResponse;
import com.norvitec.smartlife.widget.ZyRefreshLayout;

import java.util.ArrayList;

public class LinkageMainFragment extends BasePFragment implements LinkageFragment.OnEmptyActionListener, LinkageFragment.OnItemClickListener, LinkageMainContract.LinkageMainView {

    @BindView(R.id.refresh_layout)
    public ZyRefreshLayout mRefreshLayout;

    private LinkageFragment linkageFragment;

    private LinkageEmptyFragment emptyFragment;

    private LinkageMainPresenter presenter;

    /**
     * The child now shown, null until the first load result arrives. switchFragment compares
     * against it to skip transactions that would change nothing.
     */
    private Fragment currentFragment;

    public static LinkageMainFragment newInstance() {
        return new LinkageMainFragment();
    }

    public void refreshData() {
        if (presenter != null) {
            presenter.loadLinkages();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.norvitec.smartlife.R.layout.fragment_linkage_main, container, false);
        ButterKnife.bind(this, view);
        // Both children and their listeners are built again each time the view is created, before
        // the first load is requested.
        linkageFragment = new LinkageFragment();
        linkageFragment.setOnEmptyActionListener(this);
        linkageFragment.setOnItemClickListener(this);
        emptyFragment = new LinkageEmptyFragment();
        presenter = new LinkageMainPresenter(getActivity(),this);
        presenter.attachView(this);
        refreshData();
        mRefreshLayout.setOnRefreshListener(this::refreshData);
        return view;
    }


    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(),message);
    }

    @Override
    public void showLinkages(ArrayList<ConditionProfilesResponse> linkages) {
        if (linkages == null || linkages.isEmpty()) {
            switchFragment(emptyFragment);
        } else {
            // The list child is switched in before its data is set. setLinkages stores the list
            // even if the child's view does not exist yet.
            switchFragment(linkageFragment);
            linkageFragment.setLinkages(linkages);
        }
    }

    @Override
    public void onEmptyAction() {
        switchFragment(emptyFragment);
    }

    @Override
    public void onItemClick(String linkageId) {
        Bundle bundle = new Bundle();
        bundle.putString("conditionId",linkageId);
        bundle.putInt("editType",2);
        launchActivity(LinkageEditActivity.class, bundle);
    }

    /**
     * Hides the current child and adds or shows the target in fl_content. Example: if the first
     * result has items, current is null and the list is not yet added, so it is simply added. A
     * later empty result hides the list and adds the placeholder. A non-empty result after that
     * hides the placeholder and shows the list that was already added. commitAllowingStateLoss
     * lets a result that arrives after state was saved still switch views without throwing.
     */
    private void switchFragment(Fragment to) {
        if (currentFragment == to) {
            return;
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        if (!to.isAdded()) {
            if (currentFragment == null) {
                transaction.add(com.norvitec.smartlife.R.id.fl_content, to).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).add(com.norvitec.smartlife.R.id.fl_content, to).commitAllowingStateLoss();
            }
        } else {
            if (currentFragment == null) {
                transaction.show(to).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).show(to).commitAllowingStateLoss();
            }
        }

        currentFragment = to;
    }

    @Override
    public void stopRefresh() {
        mRefreshLayout.setRefreshing(false);
    }
}
