/*
 * Lists the linkage captures of one device. The device id comes from the arguments, and the list
 * is requested through mApi when the view is created, with the request tied to this fragment's
 * lifecycle. An empty or null result switches the state layout to its empty state. Otherwise the
 * RecyclerView is filled with LinkageCaptureAdpater. A row tap posts the row's bitmap as a sticky
 * event and then opens LinkageCaptureDetailActivity with the record.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.linkageCapture;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.decoration.DividerDecoration;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.model.LinkageCaptureListResponse;
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment;
import com.norvitec.smartlife.util.CollectionUtils2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LinkageCaptureFragment extends BaseCFragment {

    /**
     * This id comes from the kingee R class, while the RecyclerView id comes from the main R
     * class.
     */
    @BindView(com.norvitec.smartlife.kingee.R.id.state_framelayout)
    StateFrameLayout mStateFrameLayout;

    @BindView(R.id.rv_linkage_capture)
    RecyclerView mRecyclerView;

    private String deviceId;
    private LinkageCaptureAdpater adapter;

    public static LinkageCaptureFragment newInstance(String deviceId) {
        LinkageCaptureFragment fragment = new LinkageCaptureFragment();
        Bundle args = new Bundle();
        args.putString("BUNDLE_KEY_DEVICE_ID", deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            deviceId = getArguments().getString("BUNDLE_KEY_DEVICE_ID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_linkage_capture, container, false);
        ButterKnife.bind(this, view);

        // The request runs on every onCreateView, so the list is refetched each time the view is
        // recreated.
        mApi.getLinkageCaptures(deviceId)
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<List<LinkageCaptureListResponse>>(getActivity()) {
                    @Override
                    protected void onSuccess(List<LinkageCaptureListResponse> linkageList) {
                        super.onSuccess(linkageList);
                        // Null and empty lists both select state 3; any other result selects state
                        // 5 and shows the list.
                        if (CollectionUtils2.isEmpty(linkageList)) {
                            mStateFrameLayout.setState(3);
                        } else {
                            mStateFrameLayout.setState(5);

                            // A new adapter is built from the fetched list on each success.
                            adapter = new LinkageCaptureAdpater(getActivity(), linkageList, new LinkageCaptureAdpater.OnCaptureClickListener() {
                                @Override
                                public void onCapture(LinkageCaptureListResponse linkageResponse, Bitmap bitmap) {
                                    openDetail(linkageResponse, bitmap);
                                }
                            });
                            mRecyclerView.setNestedScrollingEnabled(false);
                            // Each success also adds another divider decoration to the same
                            // RecyclerView, so a repeated success on one view stacks decorations.
                            mRecyclerView.addItemDecoration(DividerDecoration.create(15, 15, 0, 1));
                            mRecyclerView.setAdapter(adapter);
                        }
                    }
                });
        return view;
    }

    private void openDetail(LinkageCaptureListResponse linkageResponse, Bitmap bitmap) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", linkageResponse);
        // Posted sticky, and before the launch, so the detail fragment receives the bitmap when it
        // subscribes later; a null bitmap makes it load the picture itself.
        EventBus.getDefault().postSticky(new CaptureBitmapEvent(bitmap));
        launchActivity(LinkageCaptureDetailActivity.class, bundle);
    }
}
