/*
 * Shows a single linkage capture with a download action in the title bar. The capture record
 * arrives as a serializable "data" extra. The screen closes with an error toast if that extra is
 * missing. The detail fragment draws the image and calls back once a bitmap is ready. Only then is
 * the download button revealed, and tapping it asks the fragment to save the image.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.linkageCapture;

import android.os.Bundle;
import android.view.View;

import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.model.LinkageCaptureListResponse;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

public class LinkageCaptureDetailActivity extends BaseCActivity implements LinkageCaptureDetailFragment.OnImageLoadedListener {

    private LinkageCaptureListResponse linkageResponse;
    private LinkageCaptureDetailFragment detailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkage_capture_detail);

        linkageResponse = (LinkageCaptureListResponse) getIntent().getSerializableExtra("data");
        // Checked before anything dereferences linkageResponse, because the title and the fragment
        // both depend on it.
        if (linkageResponse == null) {
            ToastUtils.showError(this, "数据有误，请重试");
            finish();
            return;
        }

        setTitle(linkageResponse.getLinkageName());
        // Hidden until the fragment reports a loaded image, so a download cannot be attempted
        // before a bitmap exists.
        mTitleRightTv.setVisibility(View.INVISIBLE);
        mTitleRightTv.setText("下载");
        mTitleRightTv.setOnClickListener(this::onDownloadClick);

        // Passes this activity as the OnImageLoadedListener, so subscribeHouseChanges below runs
        // when the image is shown.
        detailFragment = LinkageCaptureDetailFragment.newInstance(linkageResponse, this);
        addFragment(R.id.fl_content, detailFragment);
    }

    private void onDownloadClick(View button) {
        if (detailFragment != null) {
            detailFragment.saveCapture();
        }
    }

    @Override
    public void subscribeHouseChanges() {
        mTitleRightTv.setVisibility(View.VISIBLE);
    }
}
