/*
 * Keeps the typed text in an observable field and the image selector handed over by bind. submit
 * checks the text, then checks that every picture has uploaded, then sends the text and upload
 * URLs under the type and closes the screen on success. The type also picks the hint and the
 * empty-text toast.
 */
package com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.model.CommonRequest;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorBean;
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉/表扬 view model: the text and pictures of a complaint or praise (type "complaint" or
 * "praise"), sent to the property once the pictures are uploaded; an empty text is refused.
 */
public class CPSubmitViewModel extends BaseViewModel {

    public String type;
    public ObservableField<String> content = new ObservableField<>("");
    private ImageSelectorView imageSelector;

    public CPSubmitViewModel(BaseFragment fragment, String type) {
        super(fragment.getActivity(), fragment);
        this.type = type;
    }

    public void bind(ImageSelectorView imageSelector) {
        this.imageSelector = imageSelector;
    }

    public String getHintText() {
        // Any type other than "complaint" gets the praise hint.
        return "complaint".equals(type) ? "请详细描述您要投诉的内容" : "请描述您要表扬的人和事";
    }

    /** Opens the dialer on the property's phone, for a complaint made by phone. */
    public void showCallDialog() {
        // ACTION_DIAL only fills in the number in the dialer and the user still places the call,
        // so no call permission is needed.
        mActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000")));
    }

    public void submit() {
        // A null field counts as empty, and trimming means text made only of spaces is refused
        // too.
        String text = content.get() == null ? "" : content.get().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast("complaint".equals(type) ? "请输入投诉内容" : "请输入表扬内容");
            return;
        }
        // Without bind the selector is null and the form is sent with no pictures; while pictures
        // are still uploading, nothing is sent.
        if (imageSelector != null && !imageSelector.isAllUploaded()) {
            ToastUtils.showToast("图片上传中，请稍候");
            return;
        }
        List<String> images = new ArrayList<>();
        if (imageSelector != null) {
            for (ImageSelectorBean bean : imageSelector.getSelImageSelectorBeans()) {
                // A picture without an upload response adds no URL.
                if (bean.getUploadImageResponse() != null) {
                    images.add(bean.getUploadImageResponse().getUrl());
                }
            }
        }
        // The second CommonRequest argument is always null here.
        DataRepository.getInstance().submitHouseKeepRequest(type, new CommonRequest(text, null, images))
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(mActivity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        ToastUtils.showToast("提交成功");
                        mActivity.finish();
                    }
                });
    }
}
