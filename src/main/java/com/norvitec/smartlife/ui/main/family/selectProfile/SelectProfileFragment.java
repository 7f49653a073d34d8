/*
 * Shows the scene profiles fetched from the data layer and reports the one the user taps to its
 * host. The list arrives asynchronously after onActivityCreated starts the request. Only on
 * success is the adapter built, with this fragment registered as its click listener, and each
 * click is then forwarded to the OnProfileSelectedListener. onCreateView binds mRecyclerView by
 * id, and the success handler relies on that binding being done first.
 */
package com.norvitec.smartlife.ui.main.family.selectProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;
import com.norvitec.smartlife.util.PaddingItemDecoration;

import java.util.List;

/**
 * @desc: 情景信息选择界面
 */
public class SelectProfileFragment extends BaseCFragment implements SelectProfileAdapter.OnItemClickListener {
    @BindView(R.id.rv_select_profile)
    RecyclerView mRecyclerView;

    private SelectProfileAdapter adapter;

    /**
     * Stays null unless the host sets it, so a fragment instance created without that call ignores
     * every tap.
     */
    private OnProfileSelectedListener listener = null;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_profile, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void setOnProfileSelectedListener(OnProfileSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // bindToLifecycle ties the subscription to this fragment's lifecycle, so a response that
        // arrives after the fragment is gone is not delivered.
        dataManager.getCtrlProfiles()
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<List<CtrlProfilesResponse>>(getActivity()) {
                    @Override
                    protected void onSuccess(List<CtrlProfilesResponse> data) {
                        // Runs the base observer's own success step before the list is shown.
                        super.onSuccess(data);
                        // Until this runs, the RecyclerView has no adapter and shows no rows.
                        adapter = new SelectProfileAdapter(SelectProfileFragment.this.getActivity(), data);
                        adapter.addOnItemClickListener(SelectProfileFragment.this);
                        mRecyclerView.addItemDecoration(new PaddingItemDecoration(1));
                        mRecyclerView.setAdapter(adapter);
                    }
                });
    }

    @Override
    public void onItemClick(int position, CtrlProfilesResponse item) {
        if (listener != null) {
            listener.onProfileSelected(item);
        }
    }

    public interface OnProfileSelectedListener {
        void onProfileSelected(CtrlProfilesResponse bean);
    }
}
