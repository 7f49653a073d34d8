/*
 * Binds the camera playback screen to a PlaybackViewModel. The view model's empty, loading,
 * playing, date and timeRules observables drive visibility, alpha, clickability, the play/pause
 * icon and the date and time labels. The view model itself is handed to an included
 * controller_playback binding. Observable callbacks and setViewModel only set bits in dirtyFlags.
 * executeBindings takes and clears those bits under the lock, updates only the views whose masks
 * match, and then runs the included binding. Clicks go through five ClickCallback objects that
 * share one handler, _internalCallbackOnClick, which picks a view model method by source id.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.PlaybackViewModel;
import com.norvitec.smartlife.util.DateUtils;

public class ActivityCameraPlaybackBindingImpl extends ActivityCameraPlaybackBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseViewIds;

    static {
        // The root, at binding index 0, includes one layout, controller_playback, whose binding is
        // stored at index 13 of the sixteen-slot array.
        includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(0,
            new String[] {"controller_playback"},
            new int[] {13},
            new int[] {R.layout.controller_playback});
        // Views found by id rather than by tag fill indices 14 and 15.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(com.norvitec.smartlife.kingee.R.id.ll_date, 14);
        sparseViewIds.put(R.id.iv_date, 15);
    }

    /**
     * Bits 0x1 to 0x10 track local observable fields 0 to 4, which executeBindings registers as
     * empty, loading, playing, date and timeRules. Bit 0x20 marks a new view model and 0x40 a full
     * invalidation.
     */
    private long dirtyFlags = -1L;
    /**
     * Binding of the included controller layout. This class forwards invalidation, pending-binding
     * checks, the lifecycle owner and the view model to it.
     */
    @Nullable
    private final ControllerPlaybackBinding controllerPlayback;
    @NonNull
    private final TextView tvTimeLabel;
    @NonNull
    private final ImageView ivPrevButton;
    @NonNull
    private final ImageView ivNextButton;
    @NonNull
    private final ImageView ivDateButton;
    @NonNull
    private final TextView tvDateLabel;
    @NonNull
    private final LinearLayout llPlayback;
    /**
     * Each listener is created once in the constructor and never replaced. The view model is read
     * only when a click happens, so a later setViewModel needs no new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener prevClickListener;
    @Nullable
    private final android.view.View.OnClickListener nextClickListener;
    @Nullable
    private final android.view.View.OnClickListener dateClickListener;
    @Nullable
    private final android.view.View.OnClickListener timeClickListener;
    @Nullable
    private final android.view.View.OnClickListener playClickListener;
    public ActivityCameraPlaybackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots: the tagged views, the included binding at 13 and the
        // id-mapped views at 14 and 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, sparseViewIds));
    }
    private ActivityCameraPlaybackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding registers, local fields 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.SurfaceView) bindings[2]
            , (com.zjun.widget.TimeRuleView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.flRoot.setTag(null);
        this.ivPrev.setTag(null);
        this.ivNext.setTag(null);
        this.llPlayback = (android.widget.LinearLayout) bindings[0];
        this.llPlayback.setTag(null);
        // The included binding is taken from the array like a view and registered as contained in
        // this parent.
        this.controllerPlayback = (com.norvitec.smartlife.databinding.ControllerPlaybackBinding) bindings[13];
        setContainedBinding(this.controllerPlayback);
        this.tvTimeLabel = (android.widget.TextView) bindings[10];
        this.tvTimeLabel.setTag(null);
        this.ivPrevButton = (android.widget.ImageView) bindings[11];
        this.ivPrevButton.setTag(null);
        this.ivNextButton = (android.widget.ImageView) bindings[12];
        this.ivNextButton.setTag(null);
        this.ivDateButton = (android.widget.ImageView) bindings[3];
        this.ivDateButton.setTag(null);
        this.tvDateLabel = (android.widget.TextView) bindings[4];
        this.tvDateLabel.setTag(null);
        this.surfaceVideo.setTag(null);
        this.timeRuleView.setTag(null);
        this.tvDate.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        prevClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        nextClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        dateClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 5);
        timeClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        playClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        // Runs last so the first rebind finds every field and listener already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 passes every mask in executeBindings, because 0x60, 0x61, 0x62, 0x64, 0x68,
                // 0x70 and 0x7f all contain it.
                dirtyFlags = 0x40L;
        }
        // The included binding is invalidated at the same time, so a full refresh also covers its
        // views.
        controllerPlayback.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it at the end.
        if (controllerPlayback.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the binding id of the view model variable
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.deviceControl.camera.PlaybackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.camera.PlaybackViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the 0x40-only block. It therefore rereads all five
            // observables and pushes the model to the included binding.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        controllerPlayback.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 empty, 1
        // loading, 2 playing, 3 date and 4 timeRules. Each handler below sets the matching bit,
        // from 0x1 up to 0x10.
        switch (localFieldId) {
            case 0 :
                return onPlayingChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLoadingChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onPausedChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onDateChange((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
            case 4 :
                return onTimeRulesChange((androidx.databinding.ObservableField<java.util.List<com.zjun.widget.TimeRuleView.TimePart>>) object, fieldId);
        }
        return false;
    }
    private boolean onPlayingChange(androidx.databinding.ObservableBoolean ViewModelPlaying, int fieldId) {
        // Only fieldId 0, the whole-value change, sets a bit; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChange(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPausedChange(androidx.databinding.ObservableBoolean ViewModelPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateChange(androidx.databinding.ObservableField<java.util.Calendar> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeRulesChange(androidx.databinding.ObservableField<java.util.List<com.zjun.widget.TimeRuleView.TimePart>> ViewModelTimeRules, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that changes arriving during this pass set
            // new bits and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelEmptyGet = false;
        boolean viewModelLoadingGet = false;
        java.util.List<com.zjun.widget.TimeRuleView.TimePart> viewModelTimeRulesGet = null;
        float viewModelEmptyBooleanViewAlpha1viewAlpha10 = 0f;
        boolean viewModelEmptyGetBooleanFalseBooleanTrue = false;
        int viewModelPlayingGetDrawableIcPlaybackPauseDrawableIcPlaybackPlay = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTimeRulesGetIsEmpty = false;
        com.norvitec.smartlife.ui.main.family.deviceControl.camera.PlaybackViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelEmpty = null;
        androidx.databinding.ObservableField<java.util.List<com.zjun.widget.TimeRuleView.TimePart>> viewModelTimeRules = null;
        java.lang.String textUtilsFormatYyyymmDdViewModelDateGetJavaUtilDateViewModelDateGet = null;
        java.lang.String textUtilsFormatHhmmssViewModelDateGetJavaUtilDateViewModelDateGet = null;
        java.util.Calendar viewModelDateGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableBoolean viewModelPlaying = null;
        boolean viewModelPlayingGet = false;
        androidx.databinding.ObservableField<java.util.Calendar> viewModelDate = null;

        // 0x7f is the union of all seven bits, so any dirty state reads from the view model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, when the empty observable fires, bit 0x1 is set. 0x1 & 0x61 is nonzero,
            // so this block and its view updates run, while 0x62, 0x64, 0x68 and 0x70 all mask the
            // bit out.
            if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.empty
                            viewModelEmpty = viewModel.getEmpty();
                        }
                        // Registering on each pass moves the listener to the current observable,
                        // or drops it when the view model or the observable is null.
                        updateRegistration(0, viewModelEmpty);


                        if (viewModelEmpty != null) {
                            // read viewModel.empty.get()
                            viewModelEmptyGet = viewModelEmpty.get();
                        }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelEmptyGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                        // An empty state dims both buttons to 0.3 alpha and, through the next
                        // value, makes them unclickable. Otherwise the alpha is 1 and they accept
                        // clicks.
                        viewModelEmptyBooleanViewAlpha1viewAlpha10 = ((viewModelEmptyGet) ? (0.3f) : (1f));
                    viewModelEmptyGetBooleanFalseBooleanTrue = ((viewModelEmptyGet) ? (false) : (true));
            }
            if ((dirtyFlags & 0x62L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Same re-registration, using local field slot 1.
                        updateRegistration(1, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.playing
                            viewModelPlaying = viewModel.getPlaying();
                        }
                        // Same re-registration, using local field slot 2.
                        updateRegistration(2, viewModelPlaying);


                        if (viewModelPlaying != null) {
                            // read viewModel.playing.get()
                            viewModelPlayingGet = viewModelPlaying.get();
                        }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelPlayingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                        // Playing shows the pause icon and anything else shows the play icon. With
                        // no view model, playing reads as false, so the play icon is shown.
                        viewModelPlayingGetDrawableIcPlaybackPauseDrawableIcPlaybackPlay = viewModelPlayingGet ? R.drawable.ic_playback_pause : R.drawable.ic_playback_play;
            }
            if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                        updateRegistration(3, viewModelDate);


                        if (viewModelDate != null) {
                            // read viewModel.date.get()
                            viewModelDateGet = viewModelDate.get();
                        }

                        // The Calendar is null when there is no view model or no date set; it is
                        // passed to DateUtils.format unchanged. The first call formats hours,
                        // minutes and seconds, the second year, month and day.
                        textUtilsFormatHhmmssViewModelDateGetJavaUtilDateViewModelDateGet = DateUtils.format("HH:mm:ss", viewModelDateGet);
                        textUtilsFormatYyyymmDdViewModelDateGetJavaUtilDateViewModelDateGet = DateUtils.format("yyyy年MM月dd日", viewModelDateGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.timeRules
                            viewModelTimeRules = viewModel.getTimeRules();
                        }
                        // Same re-registration, using local field slot 4.
                        updateRegistration(4, viewModelTimeRules);


                        // A null observable or list leaves the isEmpty result false, so a missing
                        // time line is handled like a non-empty one.
                        if (viewModelTimeRules != null) {
                            // read viewModel.timeRules.get()
                            viewModelTimeRulesGet = viewModelTimeRules.get();
                        }


                        // read viewModel.timeRules.get().isEmpty()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTimeRulesGetIsEmpty = (viewModelTimeRulesGet != null) ? viewModelTimeRulesGet.isEmpty() : false;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The visibility of ivDateButton follows the loading flag.
            BindingAdapters.setVisible(this.ivDateButton, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The label and the time ruler are mutually exclusive: an empty rule list shows the
            // label, and every other case shows the ruler.
            com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.tvTimeLabel, androidxDatabindingViewDataBindingSafeUnboxViewModelTimeRulesGetIsEmpty);
            com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.timeRuleView, !androidxDatabindingViewDataBindingSafeUnboxViewModelTimeRulesGetIsEmpty);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setAlpha needs API level 11, so older builds skip the dimming but still get the
            // click state below.
            if (getBuildSdkInt() >= 11) {

                this.ivPrevButton.setAlpha(viewModelEmptyBooleanViewAlpha1viewAlpha10);
                this.ivNextButton.setAlpha(viewModelEmptyBooleanViewAlpha1viewAlpha10);
            }
            // ViewBindingAdapter.setOnClick attaches the listener and sets clickable from the
            // flag, so in an empty state the listener stays attached but clicks are disabled.
            ViewBindingAdapter.setOnClick(this.ivPrevButton, prevClickListener, viewModelEmptyGetBooleanFalseBooleanTrue);
            ViewBindingAdapter.setOnClick(this.ivNextButton, dateClickListener, viewModelEmptyGetBooleanFalseBooleanTrue);
            // The date label shows in an empty state and the video surface in a non-empty one.
            BindingAdapters.setVisible(this.tvDateLabel, viewModelEmptyGet);
            com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.surfaceVideo, viewModelEmptyGetBooleanFalseBooleanTrue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // 0x10 is sixteen, so the root frame gets a 16:9 ratio. Nothing in this block depends
            // on the view model, so it runs only on a full invalidation.
            com.norvitec.smartlife.binding.BindingAdapters.setAspectRatio(this.flRoot, 0x10, 9);
            this.ivPrev.setOnClickListener(timeClickListener);
            this.ivNext.setOnClickListener(nextClickListener);
            this.ivDateButton.setOnClickListener(playClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The icon chosen above goes on ivNextButton, the same view whose clicks carry source
            // id 5.
            com.norvitec.smartlife.binding.BindingAdapters.setImageResource(this.ivNextButton, viewModelPlayingGetDrawableIcPlaybackPauseDrawableIcPlaybackPlay);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, textUtilsFormatYyyymmDdViewModelDateGetJavaUtilDateViewModelDateGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, textUtilsFormatHhmmssViewModelDateGetJavaUtilDateViewModelDateGet);
        }
        // Only a new view model or a full invalidation sends the model to the included binding;
        // observable changes alone do not send it again.
        if ((dirtyFlags & 0x60L) != 0) {

            this.controllerPlayback.setController(viewModel);
        }
        // Runs the included binding's pending work in the same pass, after the view model has been
        // handed to it above.
        executeBindingsOn(controllerPlayback);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PlaybackViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source ids come from the constructor: 1 is ivDateButton's listener, 2 is ivNext's, 3 is
        // ivPrev's, 4 is ivPrevButton's and 5 is ivNextButton's. With a null view model no case
        // calls anything, and unknown ids fall through to default.
        switch (sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.hideLoading();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.previousDay();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.nextDay();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.invokePlaybackCallback();
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.togglePlayback();
                }
                break;
            }
            default:
                break;
        }
    }
}
