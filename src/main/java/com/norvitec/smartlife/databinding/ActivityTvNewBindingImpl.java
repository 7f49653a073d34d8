/*
 * Drives a TV remote screen from one RemoteState value: setRemoteState or invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings later turns the state into an enabled
 * flag for each key view, backgrounds for two key-group layouts and the visibility of the remote
 * view. The only state shared between these calls is mRemoteState and mDirtyFlags, the latter
 * guarded by synchronized(this). When useDefault is true every key view is enabled and hiddenKeys
 * is never read; otherwise each key is enabled only if its name is in hiddenKeys. No observable
 * fields are tracked, so changes inside an already-set RemoteState appear only after
 * setRemoteState or invalidateAll is called again.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

/**
 * Concrete binding for the TV remote layout; the public key views come from the superclass
 * constructor, while views that only receive bound values are kept in the private mboundView
 * fields below.
 */
public class ActivityTvNewBindingImpl extends ActivityTvNewBinding  {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no views found
     * only by id, so mapBindings receives null for both.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout from slot 0 of the bindings array; it receives no bound value but still
     * has its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView12, 15, 4, 5, 6 and 9 are text views whose enabled flag follows the boot,
     * volume-group, power, signal, mute and channel-group results; mboundView13 and mboundView7
     * are the layouts whose background reflects the volume and channel groups. The number in each
     * name is its slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root hierarchy and returns an array of 36 slots, indices 0 to 35,
     * which the private constructor casts into typed fields.
     */
    public ActivityTvNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices and casts must agree with what mapBindings placed in the array; a wrong index
     * or type fails here with a ClassCastException.
     */
    private ActivityTvNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding registers no observable objects, which is why
        // onFieldChange can always return false. The casts are listed in the superclass
        // constructor's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.Button) bindings[20]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[1]
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[23]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[2]
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[21]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            );
        // Clears the tag on each bound view once mapBindings has used it to locate the views.
        this.keyboardLayout.setTag(null);
        this.bootKey.setTag(null);
        this.channelDownKey.setTag(null);
        this.channelUpKey.setTag(null);
        this.downKey.setTag(null);
        this.exitKey.setTag(null);
        this.leftKey.setTag(null);
        this.menuKey.setTag(null);
        this.muteKey.setTag(null);
        this.key0.setTag(null);
        this.key1.setTag(null);
        this.key2.setTag(null);
        this.key3.setTag(null);
        this.key4.setTag(null);
        this.key5.setTag(null);
        this.key6.setTag(null);
        this.key7.setTag(null);
        this.key8.setTag(null);
        this.key9.setTag(null);
        this.okKey.setTag(null);
        this.powerKey.setTag(null);
        this.rightKey.setTag(null);
        this.signalKey.setTag(null);
        this.upKey.setTag(null);
        this.volumeUpKey.setTag(null);
        this.volumeDownKey.setTag(null);
        // Each private view is read from its slot through a local, stored in its final field and
        // then has its tag cleared, like the superclass views above.
        android.widget.LinearLayout _old_mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0 = _old_mboundView0;
        this.mboundView0.setTag(null);
        android.widget.TextView _old_mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12 = _old_mboundView12;
        this.mboundView12.setTag(null);
        android.widget.LinearLayout _old_mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13 = _old_mboundView13;
        this.mboundView13.setTag(null);
        android.widget.TextView _old_mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15 = _old_mboundView15;
        this.mboundView15.setTag(null);
        android.widget.TextView _old_mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4 = _old_mboundView4;
        this.mboundView4.setTag(null);
        android.widget.TextView _old_mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5 = _old_mboundView5;
        this.mboundView5.setTag(null);
        android.widget.TextView _old_mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6 = _old_mboundView6;
        this.mboundView6.setTag(null);
        android.widget.LinearLayout _old_mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7 = _old_mboundView7;
        this.mboundView7.setTag(null);
        android.widget.TextView _old_mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9 = _old_mboundView9;
        this.mboundView9.setTag(null);
        this.remote.setTag(null);
        // Registers this binding on the root view so it can later be retrieved from the root.
        setRootTag(root);
        // Must run last: it sets the refresh bit and requests the first rebind, and every field it
        // relies on is assigned by now.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x2, the full-refresh bit; executeBindings treats 0x2 like a
     * state change because its main checks use mask 0x3, so every view is rewritten on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, whether from setRemoteState,
     * invalidateAll or the all-ones initial value.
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
     * Id 24 is the only variable this binding accepts and goes to setRemoteState; any other id
     * leaves the binding unchanged and returns false so the caller knows it was not handled. A
     * value of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setRemoteState((com.norvitec.smartlife.ui.main.family.deviceControl.TvActivityNew.RemoteState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new state, sets bit 0x1 under the lock and schedules a rebind; the views change
     * only when executeBindings runs. Passing null is allowed and, in executeBindings, leaves
     * every key disabled and the remote view visible.
     */
    @Override
    public void setRemoteState(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.TvActivityNew.RemoteState RemoteState) {
        this.mRemoteState = RemoteState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 24 that setVariable accepts, so observers of this binding
        // learn the variable changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Always false: with zero local fields no observable is ever registered, so no field change
     * can reach this method.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Turns the current RemoteState into view properties. The high dirty bits set inside this
     * method only steer which hiddenKeys lookups run in this pass; they live in the local copy and
     * never reach mDirtyFlags. Example: remoteState null gives useDefault false and hiddenKeys
     * null, so each contains check stays false, every key view is disabled, both group layouts get
     * the semi-transparent background and the remote view is VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setRemoteState arriving during this
        // pass sets fresh bits and causes another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mRemoteState once into a local so the whole pass works from a single value even if
        // the field is replaced meanwhile.
        com.norvitec.smartlife.ui.main.family.deviceControl.TvActivityNew.RemoteState remoteState = mRemoteState;
        boolean remoteStateUseDefault = false;
        // Each boolean below holds one key's enabled result; they start false, which is the answer
        // whenever the state or its hiddenKeys set is null.
        java.util.Set<java.lang.String> remoteStateHiddenKeys = null;
        // Visibility for the remote view: GONE when the default layout is used, VISIBLE otherwise.
        int remoteStateVisdefaultVisibleGoneGONEVISIBLE = 0;
        boolean remoteStateBackboolHiddenKeysbackContainsRe = false;
        boolean remoteStateVolDownboolHiddenKeysvolContainsR = false;
        boolean remoteStateSignalboolHiddenKeyssignalContain = false;
        boolean remoteStateBootboolHiddenKeysbootContainsRema = false;
        boolean remoteStateDownboolHiddenKeysdownContainsRem = false;
        boolean remoteStateExitboolHiddenKeysexitContainsRema = false;
        boolean remoteStateKey0boolHiddenKeys0ContainsRemaini = false;
        boolean remoteStateKey1boolHiddenKeys1ContainsRemaini = false;
        boolean remoteStateChDownboolHiddenKeyschContainsRema = false;
        boolean remoteStateLeftboolHiddenKeysleftContainsRema = false;
        boolean remoteStateMenuboolHiddenKeysmenuContainsRema = false;
        boolean remoteStateKey9boolHiddenKeys9ContainsRemaini = false;
        boolean remoteStateOkboolHiddenKeysokContainsRemainin = false;
        boolean remoteStateKey7boolHiddenKeys7ContainsRemaini = false;
        boolean remoteStateUpboolHiddenKeysupContainsRemainin = false;
        boolean remoteStateKey4boolHiddenKeys4ContainsRemaini = false;
        boolean remoteStateKey6boolHiddenKeys6ContainsRemaini = false;
        boolean remoteStateKey5boolHiddenKeys5ContainsRemaini = false;
        boolean remoteStatePowerboolHiddenKeyspowerContainsRe = false;
        boolean remoteStateKey3boolHiddenKeys3ContainsRemaini = false;
        boolean remoteStateKey2boolHiddenKeys2ContainsRemaini = false;
        boolean remoteStateChUpboolHiddenKeysch0ContainsRemai = false;
        boolean remoteStateVolUpboolHiddenKeysvol0ContainsRem = false;
        boolean remoteStateRightboolHiddenKeysrightContainsRe = false;
        boolean remoteStateMuteboolHiddenKeysmuteContainsReSo = false;
        // Separate results for the volume-down and channel-down keys, because their own contains
        // results are later reused for the volume and channel group checks.
        boolean remoteStateVolDownremoteStateVolDown = false;
        boolean remoteStateChDownremoteStateChDown = false;
        // True when either channel key is enabled; drives mboundView9 and the background of
        // mboundView7.
        boolean remoteStateChannelEnabled = false;

        // A key is enabled when the default layout is used or its name is in hiddenKeys.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves useDefault false, which takes the hiddenKeys path below.
                if (remoteState != null) {
                    // read remoteState.useDefault
                    remoteStateUseDefault = remoteState.useDefault;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records which side of every useDefault choice was taken. The default side sets
                // only bits outside the mask of the next block, so that block is skipped; the
                // other side sets bits that enter it, and each lookup inside then tests its own
                // bit. Example: useDefault true adds 0x8 but not 0x4, so the "ok" lookup guarded
                // by 0x4 never runs.
                if(remoteStateUseDefault) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags |= 0x400000000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
                // Default layout hides the remote view; a custom layout shows it.
                if(remoteStateUseDefault) {
                    remoteStateVisdefaultVisibleGoneGONEVISIBLE = View.GONE;
                }
                else {
                    remoteStateVisdefaultVisibleGoneGONEVISIBLE = View.VISIBLE;
                }
        }

        // With the only bits this class stores in mDirtyFlags (0x1 and 0x2), this block is entered
        // only when useDefault is false; each lookup inside runs only if its own branch bit was
        // set above, and a null hiddenKeys leaves that key's result false.
        if ((dirtyFlags & 0x1555545044555554L) != 0) {

                if (remoteState != null) {
                    // read remoteState.hiddenKeys
                    remoteStateHiddenKeys = remoteState.hiddenKeys;
                }
                // Names are checked through Set.contains, so a key is enabled only if the set
                // holds the same name used in these lookups, such as "vol+" or "ch-".
                if ((dirtyFlags & 0x1000000000000000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("mute")
                        remoteStateMuteboolHiddenKeysmuteContainsReSo = remoteStateHiddenKeys.contains("mute");
                    }
                }
                if ((dirtyFlags & 0x40000000000000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("5")
                        remoteStateKey5boolHiddenKeys5ContainsRemaini = remoteStateHiddenKeys.contains("5");
                    }
                }
                if ((dirtyFlags & 0x40L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("signal")
                        remoteStateSignalboolHiddenKeyssignalContain = remoteStateHiddenKeys.contains("signal");
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("left")
                        remoteStateLeftboolHiddenKeysleftContainsRema = remoteStateHiddenKeys.contains("left");
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("3")
                        remoteStateKey3boolHiddenKeys3ContainsRemaini = remoteStateHiddenKeys.contains("3");
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("1")
                        remoteStateKey1boolHiddenKeys1ContainsRemaini = remoteStateHiddenKeys.contains("1");
                    }
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("boot")
                        remoteStateBootboolHiddenKeysbootContainsRema = remoteStateHiddenKeys.contains("boot");
                    }
                }
                // vol- is read here on the non-default path; it is read again further down only if
                // vol+ turns out disabled.
                if ((dirtyFlags & 0x4000000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("vol-")
                        remoteStateVolDownboolHiddenKeysvolContainsR = remoteStateHiddenKeys.contains("vol-");
                    }
                }
                if ((dirtyFlags & 0x100000000000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("7")
                        remoteStateKey7boolHiddenKeys7ContainsRemaini = remoteStateHiddenKeys.contains("7");
                    }
                }
                if ((dirtyFlags & 0x40000000000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("back")
                        remoteStateBackboolHiddenKeysbackContainsRe = remoteStateHiddenKeys.contains("back");
                    }
                }
                if ((dirtyFlags & 0x4000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("9")
                        remoteStateKey9boolHiddenKeys9ContainsRemaini = remoteStateHiddenKeys.contains("9");
                    }
                }
                if ((dirtyFlags & 0x1000000000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("menu")
                        remoteStateMenuboolHiddenKeysmenuContainsRema = remoteStateHiddenKeys.contains("menu");
                    }
                }
                if ((dirtyFlags & 0x4L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("ok")
                        remoteStateOkboolHiddenKeysokContainsRemainin = remoteStateHiddenKeys.contains("ok");
                    }
                }
                if ((dirtyFlags & 0x100L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("ch+")
                        remoteStateChUpboolHiddenKeysch0ContainsRemai = remoteStateHiddenKeys.contains("ch+");
                    }
                }
                if ((dirtyFlags & 0x10000000000000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("2")
                        remoteStateKey2boolHiddenKeys2ContainsRemaini = remoteStateHiddenKeys.contains("2");
                    }
                }
                if ((dirtyFlags & 0x400L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("4")
                        remoteStateKey4boolHiddenKeys4ContainsRemaini = remoteStateHiddenKeys.contains("4");
                    }
                }
                if ((dirtyFlags & 0x400000000000000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("ch-")
                        remoteStateChDownboolHiddenKeyschContainsRema = remoteStateHiddenKeys.contains("ch-");
                    }
                }
                if ((dirtyFlags & 0x40000000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("right")
                        remoteStateRightboolHiddenKeysrightContainsRe = remoteStateHiddenKeys.contains("right");
                    }
                }
                if ((dirtyFlags & 0x400000000000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("up")
                        remoteStateUpboolHiddenKeysupContainsRemainin = remoteStateHiddenKeys.contains("up");
                    }
                }
                if ((dirtyFlags & 0x100000000000000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("power")
                        remoteStatePowerboolHiddenKeyspowerContainsRe = remoteStateHiddenKeys.contains("power");
                    }
                }
                if ((dirtyFlags & 0x400000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("down")
                        remoteStateDownboolHiddenKeysdownContainsRem = remoteStateHiddenKeys.contains("down");
                    }
                }
                if ((dirtyFlags & 0x1000000000000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("0")
                        remoteStateKey0boolHiddenKeys0ContainsRemaini = remoteStateHiddenKeys.contains("0");
                    }
                }
                if ((dirtyFlags & 0x10L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("vol+")
                        remoteStateVolUpboolHiddenKeysvol0ContainsRem = remoteStateHiddenKeys.contains("vol+");
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("6")
                        remoteStateKey6boolHiddenKeys6ContainsRemaini = remoteStateHiddenKeys.contains("6");
                    }
                }
                if ((dirtyFlags & 0x4000000000000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("exit")
                        remoteStateExitboolHiddenKeysexitContainsRema = remoteStateHiddenKeys.contains("exit");
                    }
                }
        }
        // Second pass over the same choice: on the default path every key result becomes true,
        // replacing the false left by the skipped lookups; on the other path the lookup results
        // stand.
        if((dirtyFlags & 0x3L) != 0) {

                if(remoteStateUseDefault) {
                    remoteStateBackboolHiddenKeysbackContainsRe = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateKey0boolHiddenKeys0ContainsRemaini = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateKey1boolHiddenKeys1ContainsRemaini = true;
                }
                // Channel-down and volume-down get their own copies here so each key keeps its own
                // result after the shared variables are reused for the group checks.
                if(remoteStateUseDefault) {
                    remoteStateChDownremoteStateChDown = true;
                }
                else {
                    remoteStateChDownremoteStateChDown = remoteStateChDownboolHiddenKeyschContainsRema;
                }
                if(remoteStateUseDefault) {
                    remoteStateLeftboolHiddenKeysleftContainsRema = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateMenuboolHiddenKeysmenuContainsRema = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateVolDownremoteStateVolDown = true;
                }
                else {
                    remoteStateVolDownremoteStateVolDown = remoteStateVolDownboolHiddenKeysvolContainsR;
                }
                if(remoteStateUseDefault) {
                    remoteStateSignalboolHiddenKeyssignalContain = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateRightboolHiddenKeysrightContainsRe = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateOkboolHiddenKeysokContainsRemainin = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateKey9boolHiddenKeys9ContainsRemaini = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateUpboolHiddenKeysupContainsRemainin = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateKey7boolHiddenKeys7ContainsRemaini = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateKey6boolHiddenKeys6ContainsRemaini = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateKey4boolHiddenKeys4ContainsRemaini = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateKey5boolHiddenKeys5ContainsRemaini = true;
                }
                if(remoteStateUseDefault) {
                    remoteStatePowerboolHiddenKeyspowerContainsRe = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateKey3boolHiddenKeys3ContainsRemaini = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateKey2boolHiddenKeys2ContainsRemaini = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateChUpboolHiddenKeysch0ContainsRemai = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateBootboolHiddenKeysbootContainsRema = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateDownboolHiddenKeysdownContainsRem = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateExitboolHiddenKeysexitContainsRema = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateMuteboolHiddenKeysmuteContainsReSo = true;
                }
                if(remoteStateUseDefault) {
                    remoteStateVolUpboolHiddenKeysvol0ContainsRem = true;
                }
                // Branch bits for the group checks: vol+ disabled sets 0x100000000 and ch+
                // disabled sets 0x10000000000, the two bits the next block tests before re-reading
                // vol- and ch-.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (remoteStateVolUpboolHiddenKeysvol0ContainsRem) {
                            dirtyFlags |= 0x200000000L;
                    } else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (remoteStateChUpboolHiddenKeysch0ContainsRemai) {
                            dirtyFlags |= 0x20000000000L;
                    } else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
        }

        // Runs only if vol+ or ch+ came out disabled, which happens only on the non-default path;
        // it repeats the vol- and ch- lookups so the group checks below see their values.
        if ((dirtyFlags & 0x10100000000L) != 0) {

                if (remoteState != null) {
                    // read remoteState.hiddenKeys
                    remoteStateHiddenKeys = remoteState.hiddenKeys;
                }
                // When vol+ is enabled there is no need to read vol-, because the volume group is
                // forced true below.
                if ((dirtyFlags & 0x100000000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("vol-")
                        remoteStateVolDownboolHiddenKeysvolContainsR = remoteStateHiddenKeys.contains("vol-");
                    }
                }
                // Likewise ch- is re-read only when ch+ is disabled.
                if ((dirtyFlags & 0x10000000000L) != 0) {

                    if (remoteStateHiddenKeys != null) {
                        // read remoteState.hiddenKeys.contains("ch-")
                        remoteStateChDownboolHiddenKeyschContainsRema = remoteStateHiddenKeys.contains("ch-");
                    }
                }
        }
        android.graphics.drawable.Drawable colorBgTransparentOrColorBgBlackAlpha20 = null;
        android.graphics.drawable.Drawable colorBgTransparentOrColorBgBlackAlpha201 = null;
        if((dirtyFlags & 0x3L) != 0) {

                // the volume group counts as available when either volume key is
                if(remoteStateVolUpboolHiddenKeysvol0ContainsRem) {
                        // Example: hiddenKeys {"vol+"} leaves vol- false, but this line makes the
                        // group true, so mboundView15 is enabled and mboundView13 gets
                        // bg_tv_radius_big, while volumeDownKey stays disabled through its earlier
                        // copy.
                        remoteStateVolDownboolHiddenKeysvolContainsR = true;
                }
                // Channel group is enabled when ch+ or ch- is; with neither, mboundView9 is
                // disabled and mboundView7 gets the semi-transparent background.
                if(remoteStateChUpboolHiddenKeysch0ContainsRemai) {
                        remoteStateChannelEnabled = true;
                }
                else {
                        remoteStateChannelEnabled = remoteStateChDownboolHiddenKeyschContainsRema;
                }
            // These group branch bits are not tested again in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(remoteStateVolDownboolHiddenKeysvolContainsR) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(remoteStateChannelEnabled) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // Both backgrounds are loaded from resources through each layout's own view on
                // every pass that reaches here.
                if(remoteStateVolDownboolHiddenKeysvolContainsR) {
                    colorBgTransparentOrColorBgBlackAlpha20 = getDrawableFromResource(mboundView13, R.drawable.bg_tv_radius_big);
                }
                else {
                    colorBgTransparentOrColorBgBlackAlpha20 = getDrawableFromResource(mboundView13, R.drawable.bg_tv_radius_big_semi_transparent);
                }
                if(remoteStateChannelEnabled) {
                    colorBgTransparentOrColorBgBlackAlpha201 = getDrawableFromResource(mboundView7, R.drawable.bg_tv_radius_big);
                }
                else {
                    colorBgTransparentOrColorBgBlackAlpha201 = getDrawableFromResource(mboundView7, R.drawable.bg_tv_radius_big_semi_transparent);
                }
        }
        // Every view write is gated on mask 0x3, so a pass either rewrites all views or none;
        // there is no per-key partial update.
        if ((dirtyFlags & 0x3L) != 0) {

            // keyboardLayout follows the "back" result.
            this.keyboardLayout.setEnabled(remoteStateBackboolHiddenKeysbackContainsRe);
            this.bootKey.setEnabled(remoteStateBootboolHiddenKeysbootContainsRema);
            this.channelDownKey.setEnabled(remoteStateChDownremoteStateChDown);
            this.channelUpKey.setEnabled(remoteStateChUpboolHiddenKeysch0ContainsRemai);
            this.downKey.setEnabled(remoteStateDownboolHiddenKeysdownContainsRem);
            this.exitKey.setEnabled(remoteStateExitboolHiddenKeysexitContainsRema);
            this.leftKey.setEnabled(remoteStateLeftboolHiddenKeysleftContainsRema);
            this.menuKey.setEnabled(remoteStateMenuboolHiddenKeysmenuContainsRema);
            this.muteKey.setEnabled(remoteStateMuteboolHiddenKeysmuteContainsReSo);
            this.key0.setEnabled(remoteStateKey0boolHiddenKeys0ContainsRemaini);
            this.key1.setEnabled(remoteStateKey1boolHiddenKeys1ContainsRemaini);
            this.key2.setEnabled(remoteStateKey2boolHiddenKeys2ContainsRemaini);
            this.key3.setEnabled(remoteStateKey3boolHiddenKeys3ContainsRemaini);
            this.key4.setEnabled(remoteStateKey4boolHiddenKeys4ContainsRemaini);
            this.key5.setEnabled(remoteStateKey5boolHiddenKeys5ContainsRemaini);
            this.key6.setEnabled(remoteStateKey6boolHiddenKeys6ContainsRemaini);
            this.key7.setEnabled(remoteStateKey7boolHiddenKeys7ContainsRemaini);
            // key8 is computed inline: default layout, or a non-null hiddenKeys holding "8"; with
            // useDefault true the short-circuit means the set is not consulted.
            this.key8.setEnabled(remoteStateUseDefault || (remoteStateHiddenKeys != null && remoteStateHiddenKeys.contains("8")));
            this.key9.setEnabled(remoteStateKey9boolHiddenKeys9ContainsRemaini);
            this.okKey.setEnabled(remoteStateOkboolHiddenKeysokContainsRemainin);
            this.powerKey.setEnabled(remoteStatePowerboolHiddenKeyspowerContainsRe);
            this.rightKey.setEnabled(remoteStateRightboolHiddenKeysrightContainsRe);
            this.signalKey.setEnabled(remoteStateSignalboolHiddenKeyssignalContain);
            this.upKey.setEnabled(remoteStateUpboolHiddenKeysupContainsRemainin);
            this.volumeUpKey.setEnabled(remoteStateVolUpboolHiddenKeysvol0ContainsRem);
            // Uses the copy taken before the volume variable was widened to the group result, so
            // this key reflects vol- alone.
            this.volumeDownKey.setEnabled(remoteStateVolDownremoteStateVolDown);
            this.mboundView12.setEnabled(remoteStateBootboolHiddenKeysbootContainsRema);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, colorBgTransparentOrColorBgBlackAlpha20);
            // mboundView15 follows the volume group, not either single key.
            this.mboundView15.setEnabled(remoteStateVolDownboolHiddenKeysvolContainsR);
            this.mboundView4.setEnabled(remoteStatePowerboolHiddenKeyspowerContainsRe);
            this.mboundView5.setEnabled(remoteStateSignalboolHiddenKeyssignalContain);
            this.mboundView6.setEnabled(remoteStateMuteboolHiddenKeysmuteContainsReSo);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, colorBgTransparentOrColorBgBlackAlpha201);
            // mboundView9 follows the channel group, matching mboundView7's background.
            this.mboundView9.setEnabled(remoteStateChannelEnabled);
            // Hides the remote view in default mode and shows it otherwise.
            this.remote.setVisibility(remoteStateVisdefaultVisibleGoneGONEVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
