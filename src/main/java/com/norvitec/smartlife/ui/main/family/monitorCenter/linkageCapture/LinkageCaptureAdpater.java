/*
 * Feeds a RecyclerView with linkage capture items, one row each for name, update time and picture.
 * Each bind starts a background Glide load of the picture. The result is kept in a per-position
 * bitmap map, but it is drawn only if the row still shows the same item. Tapping the picture opens
 * a full-image viewer by URL. Tapping the row passes the item and any loaded bitmap to
 * OnCaptureClickListener.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.linkageCapture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.common.util.ActivityUtil;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.model.LinkageCaptureListResponse;
import com.norvitec.smartlife.ui.common.ImageBrownActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkageCaptureAdpater extends RecyclerView.Adapter<LinkageCaptureAdpater.ViewHolder> {

    private Context context;
    private List<LinkageCaptureListResponse> linkageList;
    /**
     * Keyed by the adapter position captured at bind time. As a WeakHashMap, it may drop an entry
     * once its boxed key is no longer strongly reachable, so a lookup can come back empty even
     * after a load has finished.
     */
    private Map<Integer, Bitmap> bitmapCache = new WeakHashMap<Integer, Bitmap>();

    /**
     * May be null, in which case row taps do nothing.
     */
    private OnCaptureClickListener listener;

    public LinkageCaptureAdpater(Context context, List<LinkageCaptureListResponse> linkageList, OnCaptureClickListener listener) {
        this.context = context;
        this.linkageList = linkageList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_linkage_capture_recyclerview, parent, false);
        return new ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        LinkageCaptureListResponse linkageResponse = linkageList.get(position);

        holder.linkageNameTv.setText(linkageResponse.getLinkageName());
        holder.updateTimeTv.setText(linkageResponse.getUpdateTime());
        // Tags the image view with the item it is bound to, so the asynchronous callbacks below
        // can spot a recycled holder by identity comparison.
        holder.linkageCaptureIv.setTag(R.id.iv_linkage_capture, linkageResponse);

        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            try {
                // Integer.MIN_VALUE for both sizes is Glide's original-size marker. get() blocks
                // until decoding ends, which is why the work is subscribed on a new thread.
                Bitmap bitmap = Glide.with(context).asBitmap().load(linkageResponse.getPicUrl())
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                emitter.onNext(bitmap);
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
                // The original exception has already been reported; a bare Throwable is enough to
                // route to the error consumer, which shows the placeholder.
                emitter.onError(new Throwable());
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    // Results arrive asynchronously; a holder rebound to another item since
                    // this load started keeps its current picture.
                    bitmapCache.put(position, bitmap);
                    if (holder.linkageCaptureIv.getTag(R.id.iv_linkage_capture) != linkageResponse) {
                        return;
                    }

                    holder.linkageCaptureIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    holder.linkageCaptureIv.setImageBitmap(bitmap);
                }, throwable -> {
                    // Same recycled-holder check as on success, so a failed old load cannot
                    // overwrite a newer picture.
                    if (holder.linkageCaptureIv.getTag(R.id.iv_linkage_capture) != linkageResponse) {
                        return;
                    }
                    // CENTER keeps the placeholder at its own size, whereas real pictures are
                    // cropped to fill the view.
                    holder.linkageCaptureIv.setScaleType(ImageView.ScaleType.CENTER);
                    holder.linkageCaptureIv.setImageResource(R.drawable.ic_logo_placeholder_rect);
                });

        // Casts the context to Activity, so the adapter must be built with an Activity context or
        // this tap throws ClassCastException.
        holder.linkageCaptureIv.setOnClickListener(view -> {
            Intent intent = new Intent(context, ImageBrownActivity.class);
            intent.putExtra("IMAGE_URL", linkageResponse.getPicUrl());
            Activity activity = (Activity) context;
            ActivityUtil.startActivity(activity, intent);
        });

        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                Bitmap bitmap = null;

                // Yields null when the load is still running, failed, or its entry was dropped;
                // the listener must accept a null bitmap.
                if (bitmapCache.containsKey(position)) {
                    bitmap = bitmapCache.get(position);
                }

                listener.onCapture(linkageResponse, bitmap);
            }
        });
    }

    @Override
    public int getItemCount() {
        return linkageList.size();
    }

    /**
     * Fields are filled by ButterKnife.bind and by the matching generated ViewHolder binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_linkage_name)
        TextView linkageNameTv;
        @BindView(R.id.iv_linkage_capture)
        ImageView linkageCaptureIv;
        @BindView(R.id.tv_update_time)
        TextView updateTimeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped item and its bitmap, or null when none is cached.
     */
    public interface OnCaptureClickListener {
        void onCapture(LinkageCaptureListResponse response, Bitmap bitmap);
    }
}
