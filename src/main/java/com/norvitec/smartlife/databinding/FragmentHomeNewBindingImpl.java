/*
 * Binds a home screen layout to a HomeViewModel using Android data binding. The constructor
 * gathers 26 views from the inflated root, hands the named ones to the superclass, creates five
 * click callbacks and schedules a first pass. A change in any of 13 registered observables, or a
 * new view model, sets bits in mDirtyFlags under the object lock. executeBindings then takes and
 * clears those bits, re-reads only the affected view model fields, derives visibility and click
 * state, and writes only the views whose inputs changed. Clicks come back through handleClick,
 * which picks a view model method by callback index.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.youth.banner.Banner;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.kingee.R;
import com.norvitec.smartlife.ui.main.home.HomeViewModel;
import com.norvitec.smartlife.widget.ZyRefreshLayout;

/**
 * Implements ClickHandler so each ClickCallback it creates can route a click back to handleClick
 * with its own index.
 */
public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding implements ClickCallback.ClickHandler {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the
     * bindings array; slots 16 to 25 are filled this way, and the other slots come from the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 16);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.nested_scroll_view, 17);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.view_info, 18);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.iv_robot_gif, 19);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.home_function_profile_ops, 20);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.tv_humitity_spacehold, 21);
        sViewsWithIds.put(R.id.state_framelayout, 22);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.fl_content, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.iv_notification, 25);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * These views take part in expressions but have no id, so only this class keeps them; the
     * suffix is their slot, so mboundView12 is bindings[12].
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final RelativeLayout mboundView14;
    @NonNull
    private final View mboundView15;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Listeners are created once in the constructor; each ClickCallback index picks a handleClick
     * case, from mCallback6 with index 1 up to mCallback10 with index 5.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback6;

    /**
     * mapBindings walks the inflated tree from root and returns 26 slots, 0 to 25, which the
     * private constructor casts to their view types.
     */
    public FragmentHomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, matching registration ids 0 to 12 in
        // executeBindings; the views after it become the superclass's named fields, such as
        // actionLayout, banner and the two recycler views.
        super(bindingComponent, root, 13
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[23]
            , (Banner) bindings[11]
            , (LinearLayout) bindings[20]
            , (ImageView) bindings[25]
            , (ImageView) bindings[19]
            , (NestedScrollView) bindings[17]
            , (ZyRefreshLayout) bindings[16]
            , (SwipeMenuRecyclerView) bindings[9]
            , (SwipeMenuRecyclerView) bindings[10]
            , (StateFrameLayout) bindings[22]
            , (Toolbar) bindings[24]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[18]
            );
        // Clearing the tags that mapBindings matched on returns each view's tag to plain use.
        this.actionLayout.setTag(null);
        this.banner.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.firstRecyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.humValueText.setTag(null);
        this.tempValueText.setTag(null);
        this.houseNameText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback10 = new ClickCallback(this, 5);
        mCallback8 = new ClickCallback(this, 3);
        mCallback7 = new ClickCallback(this, 2);
        mCallback9 = new ClickCallback(this, 4);
        mCallback6 = new ClickCallback(this, 1);
        // Schedules the first pass with bit 14 set, which makes executeBindings read every field
        // and attach the click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by bit 14 alone; that is enough
     * because the outer guard and every field mask in executeBindings include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 24 is accepted, as the view model; any other id returns false, and an
     * object of the wrong type for 24 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is swapped before the lock is taken and bit 13 is set afterwards. Every field
     * mask includes that bit, so the next pass re-reads all observables of the new model and
     * registers them at the same slot ids.
     */
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 index, 1 hasGift, 2
        // tempValue, 3 humidityText, 4 pm25Text, 5 bannerHeight, 6 sceneListEmpty, 7 humValue, 8
        // houseName, 9 isEmpty, 10 temperatureText, 11 adviceText, 12 isLoading. The id, not the
        // helper's name, decides which field a case serves.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndex((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelDesc((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelOnline((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
        }
        // Unknown ids leave the flags untouched and report no change.
        return false;
    }
    /**
     * Each helper ORs the bit 1 << localFieldId for its slot, here bit 0 for id 0, and only when
     * fieldId is 0; any other fieldId returns false with the flags unchanged. Example: a change on
     * slot 5 sets 0x20, which only the 0x6020 mask matches, so only the banner height is rebound.
     */
    private boolean onChangeViewModelIndex(ObservableInt ViewModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        // Slot 1 is hasGift; 0x2 feeds the gift visibility (0x6002) and the action visibility
        // (0x7002), and it also makes isLoading be re-read through 0x7202.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableField<Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(ObservableField<String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnline(ObservableField<Boolean> ViewModelOnline, int fieldId) {
        // Slot 9 is registered for isEmpty, so 0x200 feeds the 0x7200 and 0x7202 masks that
        // compute the empty-state visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableField<Boolean> ViewModelVisible, int fieldId) {
        // Slot 12 is isLoading; 0x1000 is part of the 0x7202, 0x7002 and 0x7200 masks, so a
        // loading change recomputes both the action and the empty-state results.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. First it reads and derives values, setting extra bits in the local copy
     * to record which branch was taken. Then it writes each view under the same mask that produced
     * its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every step of the pass uses the same view model even if setViewModel runs
        // meanwhile.
        HomeViewModel viewModel = this.viewModel;
        int indexVisibility;
        boolean giftValueGet;
        String humidityText;
        String pm25Text;
        int bannerHeight;
        boolean isLoading;
        boolean notLoading;
        String houseName;
        String adviceText;
        String temperatureText;
        String tempText;
        boolean sceneListNotEmpty;
        int giftVisibility;
        ObservableBoolean giftValue;
        String humTextGet;

        // Bits 0 to 14 are the only ones set from outside; if none is set, every value keeps the
        // defaults of the else branch and no view is written.
        if ((dirtyFlags & 0x7fffL) != 0L) {
                // Example: setViewModel leaves 0x2000, and 0x2000 & 0x6001 is non-zero, so the
                // index is read again; a change on slot 3 alone (0x8) skips this block.
                long indexFlags = dirtyFlags & 0x6001L;
                if (indexFlags != 0L) {
                        ObservableInt viewModelIndex;
                        if (viewModel != null) {
                            viewModelIndex = viewModel.index;
                        } else {
                            viewModelIndex = null;
                        }
                        // Ties slot 0 to this observable so its later changes reach onFieldChange
                        // case 0; with no view model, null is passed.
                        updateRegistration(0, viewModelIndex);

                        boolean indexIsZero;
                        // A missing view model or index counts as zero, so mboundView15 is then
                        // hidden with GONE (8).
                        if ((viewModelIndex != null ? viewModelIndex.get() : 0) == 0) {
                            indexIsZero = true;
                        } else {
                            indexIsZero = false;
                        }
                    if (indexFlags != 0L) {
                        if (indexIsZero) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                        // GONE when the index is zero
                        if (indexIsZero) {
                            indexVisibility = 8;
                        } else {
                            indexVisibility = 0;
                        }
                } else {
                        indexVisibility = 0;
                }

                long giftFlags = dirtyFlags & 0x6002L;
                if (giftFlags != 0L) {
                        if (viewModel != null) {
                            giftValue = viewModel.hasGift;
                        } else {
                            giftValue = null;
                        }
                        updateRegistration(1, giftValue);

                        if (giftValue != null) {
                            giftValueGet = giftValue.get();
                        } else {
                            giftValueGet = false;
                        }
                    if (giftFlags != 0L) {
                        if (giftValueGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                        // 8 is GONE and 0 is VISIBLE, so mboundView6 shows only when hasGift is
                        // true; null counts as false.
                        if (!giftValueGet) {
                            giftVisibility = 8;
                        } else {
                            giftVisibility = 0;
                        }
                } else {
                        // These defaults are never written to mboundView6, because its write uses
                        // the same 0x6002 guard; giftValueGet stays false here but is re-read at
                        // the 0x8000 step when the action visibility needs it.
                        giftValue = null;
                        giftValueGet = false;
                        giftVisibility = 0;
                }
                if ((dirtyFlags & 0x6004L) != 0L) {
                        ObservableField<String> viewModelTempValue;
                        if (viewModel != null) {
                            viewModelTempValue = viewModel.tempValue;
                        } else {
                            viewModelTempValue = null;
                        }
                        updateRegistration(2, viewModelTempValue);

                        if (viewModelTempValue != null) {
                            tempText = viewModelTempValue.get();
                        } else {
                            tempText = null;
                        }
                } else {
                        tempText = null;
                }
                if ((dirtyFlags & 0x6008L) != 0L) {
                        ObservableField<String> viewModelHumidityText;
                        if (viewModel != null) {
                            viewModelHumidityText = viewModel.humidityText;
                        } else {
                            viewModelHumidityText = null;
                        }
                        updateRegistration(3, viewModelHumidityText);

                        if (viewModelHumidityText != null) {
                            humidityText = viewModelHumidityText.get();
                        } else {
                            humidityText = null;
                        }
                } else {
                        humidityText = null;
                }
                if ((dirtyFlags & 0x6010L) != 0L) {
                        ObservableField<String> viewModelPm25Text;
                        if (viewModel != null) {
                            viewModelPm25Text = viewModel.pm25Text;
                        } else {
                            viewModelPm25Text = null;
                        }
                        updateRegistration(4, viewModelPm25Text);

                        if (viewModelPm25Text != null) {
                            pm25Text = viewModelPm25Text.get();
                        } else {
                            pm25Text = null;
                        }
                } else {
                        pm25Text = null;
                }
                if ((dirtyFlags & 0x6020L) != 0L) {
                        ObservableField<Integer> viewModelBannerHeight;
                        if (viewModel != null) {
                            viewModelBannerHeight = viewModel.bannerHeight;
                        } else {
                            viewModelBannerHeight = null;
                        }
                        updateRegistration(5, viewModelBannerHeight);

                        // safeUnbox turns a null Integer into 0, so with no view model or no value
                        // the banner height adapter receives 0.
                        bannerHeight = ViewDataBinding.safeUnbox(viewModelBannerHeight != null ? viewModelBannerHeight.get() : null);
                } else {
                        bannerHeight = 0;
                }
                if ((dirtyFlags & 0x6040L) != 0L) {
                        ObservableBoolean viewModelSceneListEmpty;
                        if (viewModel != null) {
                            viewModelSceneListEmpty = viewModel.sceneListEmpty;
                        } else {
                            viewModelSceneListEmpty = null;
                        }
                        updateRegistration(6, viewModelSceneListEmpty);

                        // A missing observable counts as not empty. Example: sceneListEmpty false
                        // or absent gives true, and both recycler views are set visible.
                        if (viewModelSceneListEmpty != null ? !viewModelSceneListEmpty.get() : true) {
                            sceneListNotEmpty = true;
                        } else {
                            sceneListNotEmpty = false;
                        }
                } else {
                        sceneListNotEmpty = false;
                }
                if ((dirtyFlags & 0x6080L) != 0L) {
                        ObservableField<String> viewModelHumText;
                        if (viewModel != null) {
                            viewModelHumText = viewModel.humValue;
                        } else {
                            viewModelHumText = null;
                        }
                        updateRegistration(7, viewModelHumText);

                        if (viewModelHumText != null) {
                            humTextGet = viewModelHumText.get();
                        } else {
                            humTextGet = null;
                        }
                } else {
                        humTextGet = null;
                }
                if ((dirtyFlags & 0x6100L) != 0L) {
                        ObservableField<String> viewModelHouseName;
                        if (viewModel != null) {
                            viewModelHouseName = viewModel.houseName;
                        } else {
                            viewModelHouseName = null;
                        }
                        updateRegistration(8, viewModelHouseName);

                        if (viewModelHouseName != null) {
                            houseName = viewModelHouseName.get();
                        } else {
                            houseName = null;
                        }
                } else {
                        houseName = null;
                }
                if ((dirtyFlags & 0x6400L) != 0L) {
                        ObservableField<String> viewModelTemperatureText;
                        if (viewModel != null) {
                            viewModelTemperatureText = viewModel.temperatureText;
                        } else {
                            viewModelTemperatureText = null;
                        }
                        updateRegistration(10, viewModelTemperatureText);

                        if (viewModelTemperatureText != null) {
                            temperatureText = viewModelTemperatureText.get();
                        } else {
                            temperatureText = null;
                        }
                } else {
                        temperatureText = null;
                }
                if ((dirtyFlags & 0x6800L) != 0L) {
                        ObservableField<String> viewModelAdviceText;
                        if (viewModel != null) {
                            viewModelAdviceText = viewModel.adviceText;
                        } else {
                            viewModelAdviceText = null;
                        }
                        updateRegistration(11, viewModelAdviceText);

                        if (viewModelAdviceText != null) {
                            adviceText = viewModelAdviceText.get();
                        } else {
                            adviceText = null;
                        }
                } else {
                        adviceText = null;
                }
                // 0x7202 adds slot 1 (hasGift) and slot 9 (isEmpty) to isLoading's own bit,
                // because both derived values below combine isLoading with one of them.
                if ((dirtyFlags & 0x7202L) != 0L) {
                        ObservableField<Boolean> viewModelIsLoading;
                        if (viewModel != null) {
                            viewModelIsLoading = viewModel.isLoading;
                        } else {
                            viewModelIsLoading = null;
                        }
                        updateRegistration(12, viewModelIsLoading);

                        // A null Boolean unboxes to false, so an absent loading state reads as not
                        // loading.
                        isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
                    // 0x8000 records not loading; only then does the action visibility depend on
                    // hasGift, which is re-read below.
                    if ((dirtyFlags & 0x7002L) != 0L) {
                        if (isLoading) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // 0x80000 records loading; only then does the empty state depend on
                        // isEmpty, which is read below only in that case.
                        long loadingEmptyFlags = dirtyFlags & 0x7200L;
                        if (loadingEmptyFlags != 0L) {
                            notLoading = !isLoading;
                            if (loadingEmptyFlags != 0L) {
                                if (notLoading) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                            }
                        } else {
                            notLoading = false;
                        }
                } else {
                        isLoading = false;
                        notLoading = false;
                }
        } else {
                // Nothing from bits 0 to 14 is dirty, so these defaults are never written; every
                // view write below is guarded by a mask that is zero here.
                isLoading = false;
                temperatureText = null;
                tempText = null;
                adviceText = null;
                indexVisibility = 0;
                pm25Text = null;
                bannerHeight = 0;
                giftVisibility = 0;
                sceneListNotEmpty = false;
                humidityText = null;
                humTextGet = null;
                notLoading = false;
                giftValueGet = false;
                giftValue = null;
                houseName = null;
        }

        boolean houseNameClickable;
        // When not loading, hasGift decides the action visibility, yet above it was read only if
        // 0x6002 matched. Example: only isLoading changed, to false (0x1000); 0x6002 missed and
        // giftValueGet stayed false, so hasGift is read and registered here.
        if ((dirtyFlags & 0x8000L) != 0L) {
                if (viewModel != null) {
                    giftValue = viewModel.hasGift;
                }
                houseNameClickable = true;
                updateRegistration(1, giftValue);

                if (giftValue != null) {
                    giftValueGet = giftValue.get();
                }
            if ((dirtyFlags & 0x6002L) != 0L) {
                if (giftValueGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        } else {
                houseNameClickable = true;
        }

        boolean isEmpty;
        // isEmpty is read, and registered at slot 9, only while loading; when not loading, the
        // empty state is decided without it.
        if ((dirtyFlags & 0x80000L) != 0L) {
                ObservableField<Boolean> viewModelIsEmpty;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmpty;
                } else {
                    viewModelIsEmpty = null;
                }
                updateRegistration(9, viewModelIsEmpty);

                isEmpty = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.get() : null);
        } else {
                isEmpty = false;
        }

        // INVISIBLE while loading or when there is a gift
        long actionFlags = dirtyFlags & 0x7002L;
        // Acts as loading OR hasGift: loading forces giftValueGet to true before the choice. 4 is
        // INVISIBLE, so the action layout keeps its space. Example: loading false and hasGift
        // false give 0, visible.
        int actionVisibility;
        if (actionFlags != 0L) {
                if (isLoading) {
                        giftValueGet = true;
                }
                if (actionFlags != 0L) {
                        if (giftValueGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                }
                if (giftValueGet) {
                        actionVisibility = 4;
                }
                else {
                        actionVisibility = 0;
                }
        } else {
                actionVisibility = 0;
        }

        // GONE and house name not clickable when not loading or empty
        long emptyFlags = dirtyFlags & 0x7200L;
        // Acts as not loading OR isEmpty: notLoading forces isEmpty to true. Example: loading true
        // with isEmpty false gives 0 and leaves houseNameClickable true; loading false gives 8 and
        // a house name that is not clickable.
        int emptyVisibility;
        if (emptyFlags != 0L) {
                if (notLoading) {
                        isEmpty = true;
                }
                if (emptyFlags != 0L) {
                        if (isEmpty) {
                                dirtyFlags = dirtyFlags | 0x40000L | 0x10000000L;
                        }
                        else {
                                dirtyFlags = dirtyFlags | 0x20000L | 0x8000000L;
                        }
                }
                if (isEmpty) {
                        houseNameClickable = false;
                }
                emptyVisibility = isEmpty ? 8 : 0;
        } else {
                emptyVisibility = 0;
                houseNameClickable = false;
        }

        // The listeners never change, so they are attached only on the full invalidate (bit 14),
        // not on every pass.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.actionLayout.setOnClickListener(mCallback6);
            this.mboundView12.setOnClickListener(mCallback8);
            this.mboundView14.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback7);
        }
        // Each write below uses the same mask as the step that computed its value, so a default
        // set for a skipped step is never pushed to a view; keep the masks paired when adding
        // writes.
        if ((dirtyFlags & 0x7002L) != 0L) {
            this.actionLayout.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            BindingAdapters.setBannerHeight(this.banner, bannerHeight);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            // mboundView1 shows temperatureText (slot 10); the text writes below likewise take
            // humidityText, pm25Text, adviceText, humValue, tempValue and houseName, each null
            // when its field or the view model is missing.
            TextViewBindingAdapter.setText(this.mboundView1, temperatureText);
        }
        if ((dirtyFlags & 0x7200L) != 0L) {
            this.mboundView14.setVisibility(emptyVisibility);
            // Attaches mCallback9 and sets the house name's clickable state in one step, so the
            // house name is clickable only while mboundView14 is shown.
            ViewBindingAdapter.setOnClick(this.houseNameText, mCallback9, houseNameClickable);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            this.mboundView15.setVisibility(indexVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, humidityText);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, pm25Text);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, adviceText);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            this.mboundView6.setVisibility(giftVisibility);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            // Both recycler views share one flag, so they are always shown or hidden together.
            BindingAdapters.setVisible(this.firstRecyclerView, Boolean.valueOf(sceneListNotEmpty));
            BindingAdapters.setVisible(this.secondRecyclerView, Boolean.valueOf(sceneListNotEmpty));
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(this.humValueText, humTextGet);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(this.tempValueText, tempText);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(this.houseNameText, houseName);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int index, View ObjectView) {
        // Each case reads the current view model at click time and does nothing when it is null,
        // so a model set later works without re-attaching listeners. Index 1 is the action layout,
        // 2 is mboundView6, 3 is mboundView12, 4 is the house name text and 5 is mboundView14.
        switch(index) {
            case 1: {
                HomeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openMessageCenter();
                }
                break;
            }
            case 5: {
                HomeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openNotices();
                }
                break;
            }
            case 4: {
                HomeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The house name click always passes true to showHouseDialog.
                    viewModel.showHouseDialog(Boolean.valueOf(true));
                }
                break;
            }
            case 3: {
                HomeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openFavDevices();
                }
                break;
            }
            case 2: {
                HomeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openGiftScan();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flags: bits 0-12 observable fields, bit 13 view model, bit 14 initial listeners
    private long mDirtyFlags = -1L;
}
