/*
 * Loads the user's subareas and shows them as a list the user can pick from. The tapped
 * SubareaBean is reported to a single listener. onCreateView inflates and binds the layout, then
 * requests subareas through dataManager, linked to the fragment lifecycle. Only when that request
 * succeeds does it build the adapter, add a divider and click handling, and attach the adapter.
 * Selection goes through a RecyclerViewClickListener touch listener, not through the adapter's own
 * click hook.
 */
package com.norvitec.smartlife.ui.main.family.selectArea;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.decoration.DividerDecoration;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment;
import com.norvitec.smartlife.util.RecyclerViewClickListener;

import java.util.List;

public class SelectAreaFragment extends BaseCFragment {

    @BindView(R.id.rv_select_area)
    RecyclerView mRecyclerView;

    private SelectAreaAdapter adapter;

    private OnAreaSelectListener areaSelectListener = null;

    public interface OnAreaSelectListener {
        void onSelect(SubareaBean subareaBean);
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    public void addOnAreaSelectListener(OnAreaSelectListener selectListener) {
        this.areaSelectListener = selectListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_area, container, false);
        ButterKnife.bind(this, view);
        // The view is returned at once. The list stays empty until this request succeeds.
        dataManager.getSubareasForUser()
                .compose(bindLifecycle())
                .subscribe(new ApiObserver<List<SubareaBean>>(getActivity()) {
                    @Override
                    protected void onSuccess(List<SubareaBean> subareas) {
                        // super.onSuccess runs first so ApiObserver's own success handling still
                        // happens.
                        super.onSuccess(subareas);
                        adapter = new SelectAreaAdapter(getActivity(), subareas);
                        mRecyclerView.addItemDecoration(DividerDecoration.create(getActivity()));
                        mRecyclerView.setNestedScrollingEnabled(false);
                        mRecyclerView.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), mRecyclerView, new RecyclerViewClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View viewItem, int position) {
                                if (areaSelectListener != null) {
                                    // The lookup uses the same list the adapter shows, so the
                                    // position matches the tapped row.
                                    areaSelectListener.onSelect(subareas.get(position));
                                }
                            }
                        }));
                        mRecyclerView.setAdapter(adapter);
                    }
                });
        return view;
    }
}
