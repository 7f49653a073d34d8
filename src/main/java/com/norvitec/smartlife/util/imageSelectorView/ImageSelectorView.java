/*
 * A grid widget that lets the user pick images, with a selection limit of five. Each image is
 * compressed with Luban on an io thread, uploaded through DataRepository, and a listener is told
 * once no image is left unuploaded. The host must be a BaseActivity and must forward its activity
 * results to onActivityResult or onActivityResultData. Those results replace or extend
 * selectedBeans, refresh the adapter and upload each bean. Responses are cached by file path so a
 * reselected image skips the upload, while a compression or upload failure removes the bean and
 * shows a toast.
 */
package com.norvitec.smartlife.util.imageSelectorView;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.github.qing.itemdecoration.GridSpaceItemDecoration;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.model.UploadImageResponse;
import com.norvitec.smartlife.databinding.ViewImageSelectorBinding;
import com.norvitec.smartlife.logging.Logger2;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.util.ImagePickerHelper;
import com.norvitec.smartlife.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

public class ImageSelectorView extends LinearLayout {

    private DataRepository repository = DataRepository.getInstance();

    private ViewImageSelectorBinding binding;

    private RecyclerView recyclerView;

    private ArrayList<ImageSelectorBean> selectedBeans;

    private BaseActivity activity;

    private ImageSelectorAdapter adapter;

    private ImagePickerHelper imagePickerHelper;

    private int maxCount;

    /**
     * Keyed by local file path and never cleared, even when setImageItems resets the selection, so
     * a file chosen again reuses its earlier response.
     */
    private Map<String, UploadImageResponse> uploadedResponses = new HashMap<>();

    /**
     * Called whenever a finished upload or a cache hit leaves no bean pending, so it can fire more
     * than once per selection.
     */
    private OnAllUploadFinishListener finishListener;

    public interface OnAllUploadFinishListener {

        void onFinish();
    }

    public void setOnAllUploadFinishListener(OnAllUploadFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public ImageSelectorView(Context context) {
        super(context);

        init();
    }

    public ImageSelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public ImageSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ImageSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    private void init() {
        maxCount = 5;
        /**
         * 初始化图片选择器
         */
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
        imagePicker.setSelectLimit(maxCount);

        // The context is cast directly, so inflating this view under any context other than a
        // BaseActivity throws ClassCastException.
        activity = (BaseActivity) getContext();

        // Runs before the adapter is built so the adapter receives an empty list rather than null.
        setImageItems(null);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_image_selector, this, true);
        recyclerView = binding.imageList;

        recyclerView.setHasFixedSize(true);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // 初始化网格间间隔
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration.Builder(recyclerView).setColNum(3).setSpaceSize(15).build();
        recyclerView.addItemDecoration(gridSpaceItemDecoration);

        adapter = new ImageSelectorAdapter(activity, R.layout.item_image_selector, selectedBeans, this);
        recyclerView.setAdapter(adapter);
    }

    public ArrayList<ImageSelectorBean> getSelImageSelectorBeans() {
        return selectedBeans;
    }

    /**
     * Assigns a fresh list rather than clearing the old one, so the adapter must be given
     * selectedBeans again afterwards. Null leaves the selection empty, and every new bean starts
     * in the unknown state.
     */
    public void setImageItems(List<ImageItem> images) {
        selectedBeans = new ArrayList<>();
        if (images != null) {
            ArrayList<ImageSelectorBean> tempBeans = new ArrayList<>();
            for (ImageItem imageItem : images) {
                tempBeans.add(new ImageSelectorBean(imageItem));
            }
            selectedBeans = tempBeans;
        }
    }

    /**
     * The null bean is the add cell at adapter position 0, so real beans sit one index lower. For
     * example, tapping adapter position 2 previews selectedBeans index 1.
     */
    public void onItemClick(final ImageSelectorBean bean, int position) {
        if (bean == null) {
            startUpload();
        } else {
            previewImage(position - 1);
        }
    }

    /**
     * For a real bean it returns the path for the caller to load. For the add cell it sets the
     * placeholder drawable itself and returns null.
     */
    public String bindImageView(ImageSelectorBean bean, ImageView imageView) {
        if (bean == null) {
            imageView.setImageResource(R.drawable.ic_house_keeper_shot);
            return null;
        } else {
            return bean.path;
        }
    }

    /**
     * The helper is built only once, but it gets the current selection on every call so the picker
     * opens with the chosen images marked.
     */
    public void startUpload() {
        if (imagePickerHelper == null) {
            imagePickerHelper = new ImagePickerHelper(activity);
            imagePickerHelper.setMaxImageCount(maxCount);
        }
        imagePickerHelper.setSelectedImages(selectedBeans);
        imagePickerHelper.show();
    }

    /**
     * Request code 1003 is the one onActivityResult pairs with result code 1005 to read back the
     * list the preview kept.
     */
    private void previewImage(int position) {
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", selectedBeans);
        intent.putExtra("selected_image_position", position);
        intent.putExtra("extra_from_items", true);
        activity.startActivityForResult(intent, 1003);
    }

    public void onActivityResultData(ImageSelectedBean bean) {
        onActivityResult(bean.getRequestCode(), bean.getResultCode(), bean.getData());
    }

    /**
     * Result code 1004 carries picker output. Request 100 replaces the whole selection, while
     * request 1001 appends only the first returned image and uploads just that one. Result 1005 on
     * request 1003 replaces the selection with the preview's remaining images.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            Logger2.error("数据为空");
            return;
        }

        if (resultCode == 1004) {
            if (requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                addSelectedItems(images);
            } else if (requestCode == 1001) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                ImageSelectorBean insertBean = new ImageSelectorBean(images.get(0));
                selectedBeans.add(insertBean);
                adapter.setItems(selectedBeans);
                adapter.notifyDataSetChanged();
                uploadImage(insertBean);
            }
        } else if (resultCode == 1005 && requestCode == 1003) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            addSelectedItems(images);
        }
    }

    /**
     * setImageItems builds new beans, so every bean is uploaded again here. Paths already in
     * uploadedResponses resolve without a network call.
     */
    private void addSelectedItems(ArrayList<ImageItem> images) {
        setImageItems(images);
        adapter.setItems(selectedBeans);
        adapter.notifyDataSetChanged();

        for (int i = 0; i < selectedBeans.size(); i++) {
            final ImageSelectorBean bean = selectedBeans.get(i);
            uploadImage(bean);
        }
    }

    private void uploadImage(final ImageSelectorBean bean) {
        // Cache hit: marks the bean as uploaded at once and checks for completion without
        // compressing.
        UploadImageResponse uploadImageResponse = uploadedResponses.get(bean.path);
        if (uploadImageResponse != null) {
            bean.setUploadState(ImageSelectorBean.UPLOAD_STATE_SUCCESS);
            bean.setUploadImageResponse(uploadImageResponse);
            notifyIfAllUploaded();
        } else {
            // The file is compressed on an io thread and the result is delivered on the main
            // thread. On error, doOnError removes the bean, and the empty error consumer only
            // keeps RxJava from treating the error as unhandled.
            Luban.get(activity)
                    .load(new File(bean.path))
                    .asObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> onCompressError(bean, throwable))
                    .subscribe(file -> uploadFile(bean, file), throwable -> { });
        }
    }

    private void onCompressError(ImageSelectorBean bean, Throwable throwable) throws Exception {
        onCompressFailed(bean);
    }

    /**
     * bindToLifecycle ties the request to the activity's lifecycle. The showToast override sends
     * any reported message to onUploadError, removing the bean instead of showing the text.
     * release calls the base behaviour first, then rechecks completion.
     */
    private void uploadFile(ImageSelectorBean bean, File file) throws Exception {
        repository.uploadImageFile(file)
                .compose(activity.bindToLifecycle())
                .subscribe(new ApiObserver<UploadImageResponse>(activity, false) {
                    @Override
                    protected void onSuccess(UploadImageResponse uploadImageResponse) {
                        ImageSelectorView.this.onUploadSuccess(bean, uploadImageResponse);
                    }

                    @Override
                    protected void showToast(String msg) {
                        ImageSelectorView.this.onUploadError(bean);
                    }

                    @Override
                    protected void release() {
                        super.release();

                        notifyIfAllUploaded();
                    }
                });
    }

    private void onUploadSuccess(ImageSelectorBean bean, UploadImageResponse uploadImageResponse) {
        bean.setUploadState(ImageSelectorBean.UPLOAD_STATE_SUCCESS);
        bean.setUploadImageResponse(uploadImageResponse);
        uploadedResponses.put(bean.path, bean.getUploadImageResponse());
    }

    /**
     * Removing the failed bean, instead of marking it UPLOAD_STATE_FAIL, is what lets
     * isAllUploaded become true after a failure.
     */
    private void onUploadError(ImageSelectorBean bean) {
        removeImage(bean);

        ToastUtils.showToast("图片上传失败，请重新添加");
    }

    private void onCompressFailed(ImageSelectorBean bean) {
        removeImage(bean);

        ToastUtils.showToast("压缩图片失败，请重新添加");
    }

    private void removeImage(ImageSelectorBean bean) {
        selectedBeans.remove(bean);
        adapter.setItems(selectedBeans);
        adapter.notifyDataSetChanged();
    }

    private void notifyIfAllUploaded() {
        if (isAllUploaded() && finishListener != null) {
            finishListener.onFinish();
        }
    }

    /**
     * Only the unknown state counts as pending, so an empty selection counts as fully uploaded.
     */
    public Boolean isAllUploaded() {
        for (int i = 0; i < selectedBeans.size(); i++) {
            if (selectedBeans.get(i).getUploadState() == ImageSelectorBean.UPLOAD_STATE_UNKNOWN) {
                return false;
            }
        }
        return true;
    }
}
