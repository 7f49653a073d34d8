/*
 * Binds one doorbell call record to a list row: setCallRecord sets a dirty bit and requests a
 * rebind, and executeBindings later copies the record's thumbnail, day, formatted time, content
 * and answered state into the row's views. Pending work lives in mDirtyFlags, which every reader
 * and writer touches only inside synchronized(this), so a setter and the take-and-clear in
 * executeBindings cannot interleave. The handler variable is only stored; nothing in this class
 * reads it or rebinds because of it.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.model.CallRecord;
import com.norvitec.smartlife.widget.DotView;

public class ItemDoorbellCallRecordBindingImpl extends ItemDoorbellCallRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The red dot has no binding expression, so it is located by its id and stored in slot 6;
        // the other six views are found through their binding tags.
        sViewsWithIds.put(R.id.red_dot, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the call record changed and 0x4 means a full rebind; the initial -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemDoorbellCallRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // Seven slots: indices 0 to 5 for the tagged views and 6 for the red dot found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private ItemDoorbellCallRecordBindingImpl(DataBindingComponent bindingComponent,
                                              View root,
                                              Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with ClassCastException; the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (DotView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // The binding tags were only needed to locate the views, so each is reset to null once the
        // view is held in a field.
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the row shows its data, or its empty state, before any
        // variable is set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4, which the 0x5 mask in executeBindings also matches, so
     * the record fields are re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 50 is the call record and 24 the handler; any other id returns false to say this layout
     * doesn't declare it, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setCallRecord((CallRecord) variable);
        } else if (24 == variableId) {
            setHandler((DoorbellViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies property 50 before requesting the rebind, so the new record is in
     * place when the bind runs.
     */
    public void setCallRecord(@Nullable CallRecord callRecord) {
        this.mCallRecord = callRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Only stores the value: no dirty bit, notification or rebind follows.
     */
    public void setHandler(@Nullable DoorbellViewModel Handler) {
        this.mHandler = Handler;
    }

    /**
     * Always false, since the binding registers no observable fields to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter called during the bind sets fresh bits
        // and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean callRecordAnswered = false;
        CallRecord callRecord = mCallRecord;
        java.lang.String callRecordSubtitleTextViewAndroidStringIsReceivedViewTextViewAndroidStringReceiveCallCallRecordAnswered = null;
        int subtitleTextViewAndroidViewBgInsteadTheNotificationCallRecordAnswered2131558441DrawableBgCallReceived = 0;
        boolean callRecordShowDay = false;
        java.lang.String callRecordFormatTime = null;
        java.lang.String callRecordThumbUrl = null;
        java.lang.String callRecordContent = null;
        java.lang.String callRecordDay = null;

        // Mask 0x5 covers a changed record (0x1) and a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null record every local keeps its default: strings null, showDay false
                // and answered false, so the row shows the missed label and background.
                if (callRecord != null) {
                    // read callRecord.answered
                    callRecordAnswered = callRecord.getAnswered();
                    // read callRecord.content
                    callRecordContent = callRecord.getContent();
                    // read callRecord.showDay
                    callRecordShowDay = callRecord.getShowDay();
                    // read callRecord.formatTime
                    callRecordFormatTime = callRecord.getFormatTime();
                    // read callRecord.thumbUrl
                    callRecordThumbUrl = callRecord.getThumbUrl();
                    // read callRecord.day
                    callRecordDay = callRecord.getDay();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (callRecordAnswered) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
                // Example: answered true gives the answered label with bg_call_received; false,
                // including a null record, gives the missed label with bg_call_missed.
                callRecordSubtitleTextViewAndroidStringIsReceivedViewTextViewAndroidStringReceiveCallCallRecordAnswered = callRecordAnswered ? "已接" : "未接";
                subtitleTextViewAndroidViewBgInsteadTheNotificationCallRecordAnswered2131558441DrawableBgCallReceived = callRecordAnswered ? R.drawable.bg_call_received : R.drawable.bg_call_missed;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The thumbnail URL goes to the icon through BindingAdapters.loadImage together with a
            // placeholder drawable id.
            BindingAdapters.loadImage(this.iconImage, callRecordThumbUrl, R.drawable.ic_logo_placeholder_white_with_bg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, callRecordDay);
            // The time view shows the day string, and its visibility follows showDay.
            BindingAdapters.setVisible(this.timeText, callRecordShowDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, callRecordContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, callRecordSubtitleTextViewAndroidStringIsReceivedViewTextViewAndroidStringReceiveCallCallRecordAnswered);
            BindingAdapters.setBackgroundRes(this.subtitleText, subtitleTextViewAndroidViewBgInsteadTheNotificationCallRecordAnswered2131558441DrawableBgCallReceived);
            // The tag view gets the formatted time, not the day.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, callRecordFormatTime);
        }
    }
}
