/*
 * Binds a projector remote-control layout to a RemoteState value. bindViewModel stores the state
 * and marks it dirty. executeBindings later turns the state's useDefaultKeys flag and hiddenKeys
 * set into three kinds of output: the enabled state of each key button and label, the backgrounds
 * of the volume and picture key groups, and the visibility of the key list. Bookkeeping goes
 * through the mDirtyFlags bit mask, guarded by synchronized(this): bit 0x1 means a new state was
 * bound and bit 0x2 means a full refresh. The higher bits are branch markers that executeBindings
 * sets only on its local copy of the mask to decide which set lookups to run.
 */
package com.norvitec.smartlife.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.deviceControl.ProjectorActivityNew;

import java.util.Set;

/**
 * Keeps private references to the root, the two key-group layouts and the text labels; the key
 * buttons and the key list it drives are inherited fields filled through the super constructor.
 */
public class ActivityProjectorNewBindingImpl extends ActivityProjectorNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x2
     * before any binding pass, so the high branch bits never come from this field.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Holds both volume keys; its background marks whether the volume group as a whole is usable.
     */
    @NonNull
    private final android.widget.LinearLayout volumeLayout;
    @NonNull
    private final android.widget.TextView volumeDownText;
    @NonNull
    private final android.widget.TextView powerText;
    @NonNull
    private final android.widget.TextView signalText;
    @NonNull
    private final android.widget.TextView homeText;
    /**
     * Holds both picture keys; its background marks whether either picture key is usable.
     */
    @NonNull
    private final android.widget.LinearLayout picLayout;
    @NonNull
    private final android.widget.TextView picText;

    public ActivityProjectorNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views of the inflated root into an array of 25 slots,
        // indexed by their tag numbers, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityProjectorNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots because nothing is registered for observation. Each slot index
        // below must match the layout's tag numbers, or the cast throws ClassCastException or
        // binds the wrong view.
        super(bindingComponent, root, 0
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[23]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[3]
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[21]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[11]
            , (android.widget.Button) bindings[19]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[22]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[2]
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[20]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.squareWidthButtonOne.setTag(null);
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.squareHeightButtonOne.setTag(null);
        this.squareWidthButtonTwo.setTag(null);
        this.squareHeightButtonTwo.setTag(null);
        this.textViewOne.setTag(null);
        this.squareHeightButtonThree.setTag(null);
        this.buttonThree.setTag(null);
        this.squareHeightButtonFour.setTag(null);
        this.textViewTwo.setTag(null);
        this.squareWidthButtonThree.setTag(null);
        this.squareHeightButtonFive.setTag(null);
        this.squareWidthButtonFour.setTag(null);
        this.buttonFour.setTag(null);
        this.buttonFive.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.volumeLayout = (android.widget.LinearLayout) bindings[13];
        this.volumeLayout.setTag(null);
        this.volumeDownText = (android.widget.TextView) bindings[15];
        this.volumeDownText.setTag(null);
        this.powerText = (android.widget.TextView) bindings[4];
        this.powerText.setTag(null);
        this.signalText = (android.widget.TextView) bindings[5];
        this.signalText.setTag(null);
        this.homeText = (android.widget.TextView) bindings[6];
        this.homeText.setTag(null);
        this.picLayout = (android.widget.LinearLayout) bindings[7];
        this.picLayout.setTag(null);
        this.picText = (android.widget.TextView) bindings[9];
        this.picText.setTag(null);
        this.recyclerView.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then requests the
        // first full pass, so the views reflect the state, or its absence, right after
        // construction.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in. executeBindings treats 0x1 and 0x2 alike through its
     * 0x3 mask, so overwriting a pending 0x1 loses nothing. requestRebind asks for a later
     * executeBindings pass rather than running one here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 24 to bindViewModel after a cast; any other id returns false so the
     * caller knows this layout has no such variable. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            bindViewModel((com.norvitec.smartlife.ui.main.family.deviceControl.ProjectorActivityNew.RemoteState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the state, sets bit 0x1, notifies id 24 and requests a rebind. The state's fields are
     * read directly and never observed, so later edits inside the same RemoteState reach the views
     * only when this method or invalidateAll runs again.
     */
    @Override
    public void bindViewModel(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.ProjectorActivityNew.RemoteState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Always false: no observable is registered here, so no field change can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in three steps. It reads useDefaultKeys, then looks up key names in hiddenKeys only
     * when the default keys are off. Next it folds the results into per-key enabled flags and two
     * group flags. It writes the views only if bit 0x1 or 0x2 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the mask in one locked step means a bindViewModel call arriving
        // during this pass sets a fresh bit and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ProjectorActivityNew.RemoteState viewModel = this.viewModel;
        // Either a newly bound state (0x1) or a full refresh (0x2) means everything below must be
        // recomputed.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        boolean viewModelUseDefaultKeys;
        int viewModelUseDefaultKeysF8O;
        if (viewModelDirtyFlags != 0) {
            // A null state reads as useDefaultKeys false and, below, hiddenKeys null. Every key
            // then ends up disabled, both group backgrounds semi-transparent and the key list
            // visible.
            if (viewModel != null) {
                viewModelUseDefaultKeys = viewModel.useDefaultKeys;
            } else {
                viewModelUseDefaultKeys = false;
            }
            if (viewModelDirtyFlags != 0) {
                // Each key gets a pair of branch bits. The lower bit of the pair (0x4, 0x10,
                // 0x100, ...) is set when custom keys are in use; the higher bit (0x8, 0x20,
                // 0x200, ...) is set when the default keys are. Only the lower bits gate the set
                // lookups below.
                if (viewModelUseDefaultKeys) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L
                            | 0x200000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L | 0x800000000L
                            | 0x2000000000L | 0x8000000000L | 0x80000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L
                            | 0x100000L | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L | 0x400000000L
                            | 0x1000000000L | 0x4000000000L | 0x40000000000L;
                }
            }
            // the key list is hidden while the default keys are shown
            if (viewModelUseDefaultKeys) {
                // 8 and 0 are View.GONE and View.VISIBLE, handed to setVisibility on the key list
                // at the end of the pass.
                viewModelUseDefaultKeysF8O = 8;
            } else {
                viewModelUseDefaultKeysF8O = 0;
            }
        } else {
            viewModelUseDefaultKeysF8O = 0;
            viewModelUseDefaultKeys = false;
        }
        boolean viewModelHiddenKeysContainsHomeBoolean;
        boolean viewModelHiddenKeysContainsPicPBoolean;
        boolean viewModelHiddenKeysContainsLightnessBoolean;
        boolean viewModelHiddenKeysContainsVolPBoolean;
        boolean viewModelHiddenKeysContainsPowerBoolean;
        boolean viewModelHiddenKeysContainsPicBoolean;
        boolean viewModelHiddenKeysContainsLeftBoolean;
        boolean viewModelHiddenKeysContainsRightBoolean;
        boolean viewModelHiddenKeysContainsMuteBoolean;
        boolean viewModelHiddenKeysContainsOkBoolean;
        boolean viewModelHiddenKeysContainsMenuBoolean;
        boolean viewModelHiddenKeysContainsDownBoolean;
        boolean viewModelHiddenKeysContainsUpBoolean;
        Set<String> viewModelHiddenKeys;
        boolean viewModelHiddenKeysContainsReturnBoolean;
        boolean viewModelHiddenKeysContainsVolDBoolean;
        boolean viewModelHiddenKeysContainsSignalBoolean;
        // The mask contains only lower branch bits, which are set only when useDefaultKeys is
        // false. With the default keys, or when nothing is dirty, hiddenKeys is never read and
        // every lookup result stays false.
        if ((dirtyFlags & 0x45415155514L) != 0) {
            if (viewModel != null) {
                viewModelHiddenKeys = viewModel.hiddenKeys;
            } else {
                viewModelHiddenKeys = null;
            }
            // Each lookup needs its own branch bit and a non-null set; a null hiddenKeys leaves
            // the key false, which disables it. Names are matched with Set.contains, so only an
            // equal string enables a key.
            if ((dirtyFlags & 0x1000000000L) != 0 && viewModelHiddenKeys != null) {
                viewModelHiddenKeysContainsHomeBoolean = viewModelHiddenKeys.contains("home");
            } else {
                viewModelHiddenKeysContainsHomeBoolean = false;
            }
            if ((dirtyFlags & 0x400L) != 0 && viewModelHiddenKeys != null) {
                viewModelHiddenKeysContainsPicPBoolean = viewModelHiddenKeys.contains("pic+");
            } else {
                viewModelHiddenKeysContainsPicPBoolean = false;
            }
            viewModelHiddenKeysContainsLightnessBoolean = (dirtyFlags & 0x10000000L) != 0 && viewModelHiddenKeys != null
                    ? viewModelHiddenKeys.contains("lightness") : false;
            viewModelHiddenKeysContainsRightBoolean = (dirtyFlags & 0x400000000L) != 0 && viewModelHiddenKeys != null
                    ? viewModelHiddenKeys.contains("right") : false;
            if ((dirtyFlags & 0x40000L) != 0 && viewModelHiddenKeys != null) {
                viewModelHiddenKeysContainsVolDBoolean = viewModelHiddenKeys.contains("vol-");
            } else {
                viewModelHiddenKeysContainsVolDBoolean = false;
            }
            if ((dirtyFlags & 0x4000L) != 0 && viewModelHiddenKeys != null) {
                viewModelHiddenKeysContainsVolPBoolean = viewModelHiddenKeys.contains("vol+");
            } else {
                viewModelHiddenKeysContainsVolPBoolean = false;
            }
            viewModelHiddenKeysContainsMuteBoolean = (dirtyFlags & 0x10000L) != 0 && viewModelHiddenKeys != null
                    ? viewModelHiddenKeys.contains("mute") : false;
            if ((dirtyFlags & 0x40000000000L) != 0 && viewModelHiddenKeys != null) {
                viewModelHiddenKeysContainsOkBoolean = viewModelHiddenKeys.contains("ok");
            } else {
                viewModelHiddenKeysContainsOkBoolean = false;
            }
            if ((dirtyFlags & 0x4000000000L) != 0 && viewModelHiddenKeys != null) {
                viewModelHiddenKeysContainsPowerBoolean = viewModelHiddenKeys.contains("power");
            } else {
                viewModelHiddenKeysContainsPowerBoolean = false;
            }
            if ((dirtyFlags & 0x1000L) != 0 && viewModelHiddenKeys != null) {
                viewModelHiddenKeysContainsSignalBoolean = viewModelHiddenKeys.contains("signal");
            } else {
                viewModelHiddenKeysContainsSignalBoolean = false;
            }
            if ((dirtyFlags & 0x1000000L) != 0 && viewModelHiddenKeys != null) {
                viewModelHiddenKeysContainsReturnBoolean = viewModelHiddenKeys.contains("return");
            } else {
                viewModelHiddenKeysContainsReturnBoolean = false;
            }
            if ((dirtyFlags & 0x4000000L) != 0 && viewModelHiddenKeys != null) {
                viewModelHiddenKeysContainsPicBoolean = viewModelHiddenKeys.contains("pic-");
            } else {
                viewModelHiddenKeysContainsPicBoolean = false;
            }
            if ((dirtyFlags & 0x100L) != 0 && viewModelHiddenKeys != null) {
                viewModelHiddenKeysContainsMenuBoolean = viewModelHiddenKeys.contains("menu");
            } else {
                viewModelHiddenKeysContainsMenuBoolean = false;
            }
            if ((dirtyFlags & 0x10L) != 0 && viewModelHiddenKeys != null) {
                viewModelHiddenKeysContainsDownBoolean = viewModelHiddenKeys.contains("down");
            } else {
                viewModelHiddenKeysContainsDownBoolean = false;
            }
            if ((dirtyFlags & 0x100000L) != 0 && viewModelHiddenKeys != null) {
                viewModelHiddenKeysContainsUpBoolean = viewModelHiddenKeys.contains("up");
            } else {
                viewModelHiddenKeysContainsUpBoolean = false;
            }
            if ((dirtyFlags & 0x4L) != 0 && viewModelHiddenKeys != null) {
                viewModelHiddenKeysContainsLeftBoolean = viewModelHiddenKeys.contains("left");
            } else {
                viewModelHiddenKeysContainsLeftBoolean = false;
            }
        } else {
            viewModelHiddenKeys = null;
            viewModelHiddenKeysContainsLeftBoolean = false;
            viewModelHiddenKeysContainsPowerBoolean = false;
            viewModelHiddenKeysContainsHomeBoolean = false;
            viewModelHiddenKeysContainsPicPBoolean = false;
            viewModelHiddenKeysContainsLightnessBoolean = false;
            viewModelHiddenKeysContainsRightBoolean = false;
            viewModelHiddenKeysContainsVolDBoolean = false;
            viewModelHiddenKeysContainsVolPBoolean = false;
            viewModelHiddenKeysContainsMuteBoolean = false;
            viewModelHiddenKeysContainsOkBoolean = false;
            viewModelHiddenKeysContainsSignalBoolean = false;
            viewModelHiddenKeysContainsReturnBoolean = false;
            viewModelHiddenKeysContainsPicBoolean = false;
            viewModelHiddenKeysContainsMenuBoolean = false;
            viewModelHiddenKeysContainsDownBoolean = false;
            viewModelHiddenKeysContainsUpBoolean = false;
        }
        // Second step: the same 0x3 test decides whether the default-key override runs.
        long defaultKeysDirtyFlags = dirtyFlags & 0x3L;
        boolean picKeysEnabled = true;
        boolean viewModelUseDefaultKeysViewModelHiddenKeysContainsVolDBoolean;
        boolean viewModelUseDefaultKeysViewModelHiddenKeysContainsPicBoolean;
        if (defaultKeysDirtyFlags != 0) {
            // with the default keys every button is enabled
            if (viewModelUseDefaultKeys) {
                viewModelHiddenKeysContainsLeftBoolean = true;
            }
            if (viewModelUseDefaultKeys) {
                viewModelHiddenKeysContainsDownBoolean = true;
            }
            if (viewModelUseDefaultKeys) {
                viewModelHiddenKeysContainsMenuBoolean = true;
            }
            if (viewModelUseDefaultKeys) {
                viewModelHiddenKeysContainsPicPBoolean = true;
            }
            if (viewModelUseDefaultKeys) {
                viewModelHiddenKeysContainsSignalBoolean = true;
            }
            if (viewModelUseDefaultKeys) {
                viewModelHiddenKeysContainsVolPBoolean = true;
            }
            if (viewModelUseDefaultKeys) {
                viewModelHiddenKeysContainsMuteBoolean = true;
            }
            // vol- gets a separate combined variable because the raw vol- flag is reused below as
            // the state of the whole volume group. The combined value drives only the vol- button.
            viewModelUseDefaultKeysViewModelHiddenKeysContainsVolDBoolean = viewModelUseDefaultKeys
                    ? true : viewModelHiddenKeysContainsVolDBoolean;
            if (viewModelUseDefaultKeys) {
                viewModelHiddenKeysContainsUpBoolean = true;
            }
            if (viewModelUseDefaultKeys) {
                viewModelHiddenKeysContainsReturnBoolean = true;
            }
            // Likewise, the combined pic- value drives only the pic- button, while the raw pic-
            // flag feeds the picture group decision.
            viewModelUseDefaultKeysViewModelHiddenKeysContainsPicBoolean = viewModelUseDefaultKeys
                    ? true : viewModelHiddenKeysContainsPicBoolean;
            if (viewModelUseDefaultKeys) {
                viewModelHiddenKeysContainsLightnessBoolean = true;
            }
            if (viewModelUseDefaultKeys) {
                viewModelHiddenKeysContainsRightBoolean = true;
            }
            if (viewModelUseDefaultKeys) {
                viewModelHiddenKeysContainsHomeBoolean = true;
            }
            if (viewModelUseDefaultKeys) {
                viewModelHiddenKeysContainsPowerBoolean = true;
            }
            if (viewModelUseDefaultKeys) {
                viewModelHiddenKeysContainsOkBoolean = true;
            }
            // Marks 0x800000 when pic+ is usable and 0x400000 when it is not. The latter makes the
            // step below read pic- again, since only then does the picture group depend on pic-.
            if (defaultKeysDirtyFlags != 0) {
                if (viewModelHiddenKeysContainsPicPBoolean) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // Same pattern for the volume group: 0x40, meaning vol+ is unusable, triggers a fresh
            // vol- lookup below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHiddenKeysContainsVolPBoolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            viewModelUseDefaultKeysViewModelHiddenKeysContainsPicBoolean = false;
            viewModelHiddenKeysContainsPowerBoolean = false;
            viewModelHiddenKeysContainsHomeBoolean = false;
            viewModelHiddenKeysContainsPicPBoolean = false;
            viewModelHiddenKeysContainsMuteBoolean = false;
            viewModelHiddenKeysContainsMenuBoolean = false;
            viewModelHiddenKeysContainsLeftBoolean = false;
            viewModelHiddenKeysContainsLightnessBoolean = false;
            viewModelHiddenKeysContainsReturnBoolean = false;
            viewModelHiddenKeysContainsOkBoolean = false;
            viewModelHiddenKeysContainsVolPBoolean = false;
            viewModelHiddenKeysContainsDownBoolean = false;
            viewModelHiddenKeysContainsSignalBoolean = false;
            viewModelUseDefaultKeysViewModelHiddenKeysContainsVolDBoolean = false;
            viewModelHiddenKeysContainsUpBoolean = false;
            viewModelHiddenKeysContainsRightBoolean = false;
        }
        // Runs only with custom keys: with the default keys pic+ and vol+ are both true, so
        // neither 0x400000 nor 0x40 is set. It re-reads hiddenKeys so the raw vol- and pic- flags
        // are current before the group decision.
        if ((dirtyFlags & 0x400040L) != 0) {
            if (viewModel != null) {
                viewModelHiddenKeys = viewModel.hiddenKeys;
            }
            if ((dirtyFlags & 0x40L) != 0 && viewModelHiddenKeys != null) {
                viewModelHiddenKeysContainsVolDBoolean = viewModelHiddenKeys.contains("vol-");
            }
            if ((dirtyFlags & 0x400000L) != 0 && viewModelHiddenKeys != null) {
                viewModelHiddenKeysContainsPicBoolean = viewModelHiddenKeys.contains("pic-");
            }
        }
        // Third step: the key flags become group states, and the group states become layout
        // backgrounds.
        long backgroundDirtyFlags = dirtyFlags & 0x3L;
        Drawable picLayoutBackground;
        Drawable volumeLayoutBackground;
        if (backgroundDirtyFlags != 0) {
            // a key group stays active while either of its keys is available
            if (viewModelHiddenKeysContainsVolPBoolean) {
                // From here the raw vol- flag means vol+ or vol-. For example, hiddenKeys {"vol+"}
                // gives true, so volumeDownText and the volume background follow the group, not
                // the single key.
                viewModelHiddenKeysContainsVolDBoolean = true;
            }
            // picKeysEnabled starts true and becomes the pic- result only when pic+ is unusable.
            // With custom keys, {"pic-"} gives true and an empty set gives false.
            if (!viewModelHiddenKeysContainsPicPBoolean) {
                picKeysEnabled = viewModelHiddenKeysContainsPicBoolean;
            }
            if (backgroundDirtyFlags != 0) {
                if (viewModelHiddenKeysContainsVolDBoolean) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (picKeysEnabled) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            LinearLayout volumeBackgroundTarget;
            int volumeBackgroundRes;
            // The full background marks an active group; the semi-transparent one marks a group
            // with both keys unusable. getDrawableFromResource resolves the resource id through
            // the layout view.
            if (viewModelHiddenKeysContainsVolDBoolean) {
                volumeBackgroundTarget = this.volumeLayout;
                volumeBackgroundRes = R.drawable.bg_tv_radius_big;
            } else {
                volumeBackgroundTarget = this.volumeLayout;
                volumeBackgroundRes = R.drawable.bg_tv_radius_big_semi_transparent;
            }
            volumeLayoutBackground = getDrawableFromResource(volumeBackgroundTarget, volumeBackgroundRes);
            LinearLayout picBackgroundTarget;
            int picBackgroundRes;
            if (picKeysEnabled) {
                picBackgroundTarget = this.picLayout;
                picBackgroundRes = R.drawable.bg_tv_radius_big;
            } else {
                picBackgroundTarget = this.picLayout;
                picBackgroundRes = R.drawable.bg_tv_radius_big_semi_transparent;
            }
            picLayoutBackground = getDrawableFromResource(picBackgroundTarget, picBackgroundRes);
        } else {
            // These fallbacks are never shown, because the view updates below are skipped when
            // nothing is dirty.
            volumeLayoutBackground = null;
            picLayoutBackground = null;
            viewModelHiddenKeysContainsVolDBoolean = false;
            picKeysEnabled = false;
        }
        // All views are written together from one snapshot, and only on a 0x3 pass. Example, with
        // useDefaultKeys false and hiddenKeys {"vol-", "pic+"}: buttonFour, which follows vol+, is
        // disabled, while buttonFive and volumeDownText are enabled. The volume layout keeps its
        // full background. buttonOne (pic+) is enabled, buttonTwo (pic-) is disabled, picText is
        // enabled and the key list is visible.
        if ((dirtyFlags & 0x3L) != 0) {
            this.squareWidthButtonOne.setEnabled(viewModelHiddenKeysContainsDownBoolean);
            this.buttonOne.setEnabled(viewModelHiddenKeysContainsPicPBoolean);
            this.buttonTwo.setEnabled(viewModelUseDefaultKeysViewModelHiddenKeysContainsPicBoolean);
            this.squareHeightButtonOne.setEnabled(viewModelHiddenKeysContainsHomeBoolean);
            this.squareWidthButtonTwo.setEnabled(viewModelHiddenKeysContainsLeftBoolean);
            this.squareHeightButtonTwo.setEnabled(viewModelHiddenKeysContainsLightnessBoolean);
            this.textViewOne.setEnabled(viewModelHiddenKeysContainsMenuBoolean);
            this.squareHeightButtonThree.setEnabled(viewModelHiddenKeysContainsMuteBoolean);
            this.buttonThree.setEnabled(viewModelHiddenKeysContainsOkBoolean);
            this.squareHeightButtonFour.setEnabled(viewModelHiddenKeysContainsPowerBoolean);
            this.textViewTwo.setEnabled(viewModelHiddenKeysContainsReturnBoolean);
            this.squareWidthButtonThree.setEnabled(viewModelHiddenKeysContainsRightBoolean);
            this.squareHeightButtonFive.setEnabled(viewModelHiddenKeysContainsSignalBoolean);
            this.squareWidthButtonFour.setEnabled(viewModelHiddenKeysContainsUpBoolean);
            this.buttonFour.setEnabled(viewModelHiddenKeysContainsVolPBoolean);
            this.buttonFive.setEnabled(viewModelUseDefaultKeysViewModelHiddenKeysContainsVolDBoolean);
            ViewBindingAdapter.setBackground(this.volumeLayout, volumeLayoutBackground);
            this.volumeDownText.setEnabled(viewModelHiddenKeysContainsVolDBoolean);
            this.powerText.setEnabled(viewModelHiddenKeysContainsPowerBoolean);
            this.signalText.setEnabled(viewModelHiddenKeysContainsSignalBoolean);
            this.homeText.setEnabled(viewModelHiddenKeysContainsHomeBoolean);
            ViewBindingAdapter.setBackground(this.picLayout, picLayoutBackground);
            this.picText.setEnabled(picKeysEnabled);
            this.recyclerView.setVisibility(viewModelUseDefaultKeysF8O);
        }
    }
}
