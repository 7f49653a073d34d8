/*
 * Displays one capture's update time and image and can save that image to storage. The record
 * comes in through arguments and the bitmap through a sticky CaptureBitmapEvent. If the event's
 * bitmap is null, the image is loaded from the record's picture URL on a new thread. Once an image
 * is set, the listener is told, and its owner enables the download action. saveCapture writes
 * whatever bitmap is currently held.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.linkageCapture;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.model.LinkageCaptureListResponse;
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment;
import com.norvitec.smartlife.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LinkageCaptureDetailFragment extends BaseCFragment {

    /**
     * Kept only in a field and not in the arguments Bundle.
     */
    private OnImageLoadedListener listener = null;

    private LinkageCaptureListResponse linkageResponse;
    /**
     * Stays null until the sticky event or the fallback load supplies an image; saveCapture
     * depends on it.
     */
    private Bitmap bitmap;

    @BindView(R.id.tv_datetime)
    TextView mDatetimeTv;
    @BindView(R.id.iv_linkage_capture)
    ImageView mLinkageCaptureIv;

    public static LinkageCaptureDetailFragment newInstance(LinkageCaptureListResponse linkageResponse, OnImageLoadedListener listener) {
        LinkageCaptureDetailFragment fragment = new LinkageCaptureDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_KEY_DATA", linkageResponse);
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(OnImageLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            linkageResponse = (LinkageCaptureListResponse) getArguments().getSerializable("BUNDLE_KEY_DATA");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_linkage_capture_detail, container, false);
        ButterKnife.bind(this, view);

        // linkageResponse must be non-null here; newInstance always puts it in the arguments.
        mDatetimeTv.setText(linkageResponse.getUpdateTime());

        return view;
    }

    /**
     * Reports failure without writing anything when no bitmap has loaded yet. The file name is the
     * update time plus ".jpg", so two captures with the same update time produce the same name.
     */
    public void saveCapture() {
        boolean result = false;

        if (bitmap != null) {
            String fileName = linkageResponse.getUpdateTime() + ".jpg";
            result = AppUtils.saveBitmap(fileName, bitmap);
        }

        if (result) {
            ToastUtils.showSuccess(getActivity(), "保存成功，请在图库-中一智能相册中查看");
        } else {
            ToastUtils.showError(getActivity(), "保存失败");
        }
    }

    /**
     * Sticky delivery hands over the event posted before this screen was launched, even though
     * this fragment subscribes afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCaptureBitmapEvent(CaptureBitmapEvent event) {
        bitmap = event.bitmap;
        // A null bitmap means the list row had no cached image, so the picture is fetched here at
        // original size.
        if (bitmap == null) {
            Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
                try {
                    Bitmap bitmap = Glide.with(getActivity()).asBitmap().load(linkageResponse.getPicUrl())
                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    emitter.onNext(bitmap);
                } catch (Exception e) {
                    // Nothing is emitted on failure, so the image stays blank and the download
                    // button stays hidden.
                    CrashReport.postCatchedException(e);
                }
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(fBitmap -> {
                        bitmap = fBitmap;

                        mLinkageCaptureIv.setImageBitmap(bitmap);
                        if (listener != null) listener.subscribeHouseChanges();
                    });
        } else {
            mLinkageCaptureIv.setImageBitmap(bitmap);
            listener.subscribeHouseChanges();
        }

        // Removing the sticky event stops a later subscriber from receiving this capture's stale
        // bitmap.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Called once a bitmap has been placed in the image view.
     */
    public interface OnImageLoadedListener {
        void subscribeHouseChanges();
    }
}
