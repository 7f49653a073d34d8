/*
 * Shows one item of an environment improvement response: a device icon, a name, an action line and
 * a state. setImproveResponse sets bit 0x1 and invalidateAll sets 0x2. Because mask 0x3 covers
 * both, executeBindings recomputes every value whenever either is present. The icon string goes
 * through DeviceIconUtils.getIconRes to an int that is passed to BindingAdapters.setImageRes. The
 * action is formatted into a string resource before display. Fields inside the response are not
 * observed, so a changed response shows only after it is set again.
 */
package com.norvitec.smartlife.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.family.model.response.EnvImproveResponse;
import com.norvitec.smartlife.util.icon.DeviceIconUtils;

public class ItemDialogOneKeyImproveBindingImpl extends ItemDialogOneKeyImproveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Child views from slots 1 to 4. The base class exposes none of them, so they are reachable
     * only here.
     */
    @NonNull
    private final ImageView ivIcon;
    @NonNull
    private final TextView iNameText;
    @NonNull
    private final TextView iActionText;
    @NonNull
    private final TextView iStateText;

    public ItemDialogOneKeyImproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout plus four children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDialogOneKeyImproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's mapping tag is cleared once stored. setRootTag then ties the binding to the
        // root, and invalidateAll schedules the first pass.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.iNameText = (TextView) bindings[2];
        this.iNameText.setTag(null);
        this.iActionText = (TextView) bindings[3];
        this.iActionText.setTag(null);
        this.iStateText = (TextView) bindings[4];
        this.iStateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation bit. The constructor calls this so the first pass binds
                // everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 50 sets the response; any other id returns false.
        if (50 == variableId) {
            setImproveResponse((EnvImproveResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImproveResponse(@Nullable EnvImproveResponse improveResponse) {
        this.mImproveResponse = improveResponse;
        synchronized(this) {
            // Bit 0x1 alone triggers the same full recompute as an invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, null and 0, so any value that is not read from a null response is
        // pushed as that default.
        boolean iImproveResponseActionJavaLangStringNull = false;
        java.lang.String iActionTextAndroidResourcesGetStringIActionTextAndroi = null;
        java.lang.String iImproveResponseState = null;
        EnvImproveResponse improveResponse = mImproveResponse;
        java.lang.String iImproveResponseAction = null;
        int iImproveResponseIconJavaLangStringjavaLangStringDeviceWaterHeaterDeviceHeaterDeviceFloorHeaterDeviceHeaterFan2DeviceFanFilterDeviceAirCleanerCtrlKeyWaterSoftenerWaterDispenserValvePipeIntercomIntegratedStoveLampDefaultCartainCurtainSwitchControlRobotSweeperSmokeVentilatorsocketSocketHdMusicSpeakerSocketUsbSocketGeneralSocketPowerMeterCtrlKeyTotali = 0;
        java.lang.String iImproveResponseIconJavaLangStringjavaLangStringDeviceWaterHeaterDeviceHeaterDeviceFloorHeaterDeviceHeaterFan2DeviceFanFilterDeviceAirCleanerCtrlKeyWaterSoftenerWaterDispenserValvePipeIntercomIntegratedStoveLampDefaultCartainCurtainSwitchControlRobotSweeperSmokeVentilatorsocketSocketHdMusicSpeakerSocketUsbSocketGeneralSocketPowerMeterCtrlKeyTotal = null;
        java.lang.String iImproveResponseName = null;

        // The setter bit and the invalidation bit both match 0x3, so all values below are
        // recomputed together, including the formatted action text and the icon id.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null response every read value stays null. TextUtils.isEmpty treats null
                // as empty, so the action line ends up hidden.
                if (improveResponse != null) {
                    // read improveResponse.action
                    iImproveResponseAction = improveResponse.getAction();
                    // read improveResponse.state
                    iImproveResponseState = improveResponse.getState();
                    // read improveResponse.icon
                    iImproveResponseIconJavaLangStringjavaLangStringDeviceWaterHeaterDeviceHeaterDeviceFloorHeaterDeviceHeaterFan2DeviceFanFilterDeviceAirCleanerCtrlKeyWaterSoftenerWaterDispenserValvePipeIntercomIntegratedStoveLampDefaultCartainCurtainSwitchControlRobotSweeperSmokeVentilatorsocketSocketHdMusicSpeakerSocketUsbSocketGeneralSocketPowerMeterCtrlKeyTotal = improveResponse.getIcon();
                    // read improveResponse.name
                    iImproveResponseName = improveResponse.getName();
                }


                // read TextUtils.isEmpty(improveResponse.action)
                iImproveResponseActionJavaLangStringNull = TextUtils.isEmpty(iImproveResponseAction);
                // read String.format(iActionText.getResources().getString(R.string.one_key_improve_action), improveResponse.action)
                iActionTextAndroidResourcesGetStringIActionTextAndroi = java.lang.String.format(iActionText.getResources().getString(R.string.one_key_improve_action), iImproveResponseAction);


                // read DeviceIconUtils.getIconRes(improveResponse.icon)
                iImproveResponseIconJavaLangStringjavaLangStringDeviceWaterHeaterDeviceHeaterDeviceFloorHeaterDeviceHeaterFan2DeviceFanFilterDeviceAirCleanerCtrlKeyWaterSoftenerWaterDispenserValvePipeIntercomIntegratedStoveLampDefaultCartainCurtainSwitchControlRobotSweeperSmokeVentilatorsocketSocketHdMusicSpeakerSocketUsbSocketGeneralSocketPowerMeterCtrlKeyTotali = DeviceIconUtils.getIconRes(iImproveResponseIconJavaLangStringjavaLangStringDeviceWaterHeaterDeviceHeaterDeviceFloorHeaterDeviceHeaterFan2DeviceFanFilterDeviceAirCleanerCtrlKeyWaterSoftenerWaterDispenserValvePipeIntercomIntegratedStoveLampDefaultCartainCurtainSwitchControlRobotSweeperSmokeVentilatorsocketSocketHdMusicSpeakerSocketUsbSocketGeneralSocketPowerMeterCtrlKeyTotal);
        }
        // The format string is fetched from the action view's own resources on each pass, with the
        // action as its only argument. The text is built even when the action is empty, and is
        // then hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            // The int applied here is what getIconRes returned for the response's icon string in
            // the block above.
            BindingAdapters.setImageRes(this.ivIcon, iImproveResponseIconJavaLangStringjavaLangStringDeviceWaterHeaterDeviceHeaterDeviceFloorHeaterDeviceHeaterFan2DeviceFanFilterDeviceAirCleanerCtrlKeyWaterSoftenerWaterDispenserValvePipeIntercomIntegratedStoveLampDefaultCartainCurtainSwitchControlRobotSweeperSmokeVentilatorsocketSocketHdMusicSpeakerSocketUsbSocketGeneralSocketPowerMeterCtrlKeyTotali);
            TextViewBindingAdapter.setText(this.iNameText, iImproveResponseName);
            // Text is set before visibility on every pass, so both always come from the same
            // response.
            TextViewBindingAdapter.setText(this.iActionText, iActionTextAndroidResourcesGetStringIActionTextAndroi);
            // the action line is only shown when the response has an action
            BindingAdapters.setVisible(this.iActionText, Boolean.valueOf(!iImproveResponseActionJavaLangStringNull));
            // The state string is shown as read, with no formatting.
            TextViewBindingAdapter.setText(this.iStateText, iImproveResponseState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): improveResponse
        flag 1 (0x2L): null
    flag mapping end*/
}
