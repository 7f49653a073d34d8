/*
 * Holds the form state of a new request. content and hint are observable fields the layout binds
 * to, while subType and the image selector are set through the activity. openTypeSelector starts
 * the picker for a result, and onActivityResult either takes the picked sub type or hands the
 * result to the image selector. submit checks the sub type, the text and the uploads in that
 * order, collects the uploaded image URLs, and posts the request for the type. On success it
 * announces a PropertyUpdateEvent and closes the screen.
 */
package com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.home.houseKeeper.HouseKeeperConstants;
import com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.model.CommonRequest;
import com.norvitec.smartlife.ui.main.home.property.model.PropertyUpdateEvent;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorBean;
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorView;

import java.util.ArrayList;
import java.util.List;

/**
 * A new house-keeper request of one type (help or repair): its sub type (picked on
 * HouseKeeperReqTypeActivity), its text and pictures. A request without sub type or text is
 * refused.
 */
public class HouseKeeperReqPresenter {

    /**
     * Request code that onActivityResult uses to tell a sub type answer from every other result.
     */
    public static final int REQUEST_SUB_TYPE = 2001;

    public ObservableField<String> content = new ObservableField<>("");
    /** The picked sub type's label, or the prompt to pick one. */
    public ObservableField<String> hint = new ObservableField<>("请选择类型");

    private final BaseActivity activity;
    private final String type;
    private String subType;
    private ImageSelectorView imageSelector;

    public HouseKeeperReqPresenter(BaseActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    /**
     * Must run before submit for pictures to be sent. Without it the upload check is skipped and
     * the request goes out with an empty image list.
     */
    public void bind(ImageSelectorView imageSelector) {
        this.imageSelector = imageSelector;
    }

    /** The placeholder of the text field. */
    public String getHint() {
        return "请描述您的" + HouseKeeperConstants.TYPE_NAMES.get(type) + "内容";
    }

    public boolean hasSubTypes() {
        // True only for help and repair, the types that have an entry in SUB_TYPES.
        return HouseKeeperConstants.SUB_TYPES.containsKey(type);
    }

    public void openTypeSelector() {
        Intent intent = new Intent(activity, HouseKeeperReqTypeActivity.class);
        intent.putExtra("type", type);
        // The current sub type goes along so the picker can show it; it is null before the first
        // pick.
        intent.putExtra("subType", subType);
        activity.startActivityForResult(intent, REQUEST_SUB_TYPE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled sub type pick or one without data fails this test and falls through to the
        // image selector as well.
        if (requestCode == REQUEST_SUB_TYPE && resultCode == Activity.RESULT_OK && data != null) {
            subType = data.getStringExtra("subType");
            // A result without the extra sets subType to null but leaves the hint on the previous
            // label.
            if (subType != null) {
                hint.set(HouseKeeperConstants.TYPE_NAMES.get(subType));
            }
        } else if (imageSelector != null) {
            imageSelector.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void submit() {
        if (hasSubTypes() && TextUtils.isEmpty(subType)) {
            ToastUtils.showToast("请选择" + HouseKeeperConstants.TYPE_NAMES.get(type) + "类型");
            return;
        }
        // The text is trimmed, so text made only of spaces counts as empty, and the trimmed text
        // is what gets sent.
        String text = content.get() == null ? "" : content.get().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast("请输入" + HouseKeeperConstants.TYPE_NAMES.get(type) + "内容");
            return;
        }
        // Waits until every picked image has finished uploading, since only an uploaded image has
        // a URL to send.
        if (imageSelector != null && !imageSelector.isAllUploaded()) {
            ToastUtils.showToast("图片上传中，请稍候");
            return;
        }
        List<String> images = new ArrayList<>();
        if (imageSelector != null) {
            for (ImageSelectorBean bean : imageSelector.getSelImageSelectorBeans()) {
                // Images without an upload response are left out of the list.
                if (bean.getUploadImageResponse() != null) {
                    images.add(bean.getUploadImageResponse().getUrl());
                }
            }
        }
        DataRepository.getInstance().submitHouseKeepRequest(type, new CommonRequest(text, subType, images))
                .compose(activity.bindLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        ToastUtils.showToast("提交成功");
                        // Announces the change to whoever listens for PropertyUpdateEvent before
                        // the screen closes.
                        RxBus.getInstance().post(new PropertyUpdateEvent());
                        activity.finish();
                    }
                });
    }
}
