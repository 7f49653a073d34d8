/*
 * Keeps an account screen's views in step with an AccountManageViewModel: a phone number, a
 * bound/unbound label with a matching color, and four click targets. Changes arrive through
 * setViewModel or the observable wechatBound flag. Each sets a bit in mDirtyFlags and requests a
 * rebind, and executeBindings then takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Three fixed click callbacks route through handleClick by source id,
 * while layoutThird uses a reusable listener pointed at the current view model.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.kingee.R;
import com.norvitec.smartlife.ui.main.mine.accountManage.AccountManageViewModel;

public class ActivityAccountManageBindingImpl extends ActivityAccountManageBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_service_privacy is found by id into slot 7; slots 0 to 6 are the tagged views cast in
        // the constructor, giving 8 slots in all.
        sViewsWithIds.put(R.id.tv_service_privacy, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout layoutFirst;
    @NonNull
    private final android.widget.TextView tvFirstValue;
    @NonNull
    private final android.widget.RelativeLayout layoutSecond;
    @NonNull
    private final android.widget.TextView tvSecondAction;
    @NonNull
    private final android.widget.RelativeLayout layoutThird;
    @NonNull
    private final android.widget.TextView tvThirdValue;
    // listeners
    private AccountManageClickListener clickListener;
    /**
     * Bits: 0x1 means wechatBound changed, 0x2 means viewModel was replaced, 0x4 means full
     * rebind. The all-ones start is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The three fixed listeners, with ids 1 to 3, read mViewModel only at click time, so swapping
     * the view model needs no new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityAccountManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAccountManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the wechatBound observable, as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutFirst = (android.widget.RelativeLayout) bindings[1];
        this.layoutFirst.setTag(null);
        this.tvFirstValue = (android.widget.TextView) bindings[2];
        this.tvFirstValue.setTag(null);
        this.layoutSecond = (android.widget.RelativeLayout) bindings[3];
        this.layoutSecond.setTag(null);
        this.tvSecondAction = (android.widget.TextView) bindings[4];
        this.tvSecondAction.setTag(null);
        this.layoutThird = (android.widget.RelativeLayout) bindings[5];
        this.layoutThird.setTag(null);
        this.tvThirdValue = (android.widget.TextView) bindings[6];
        this.tvThirdValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        // Marks a full rebind so the first pass attaches the fixed click callbacks, which only the
        // 0x4 bit does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 makes every block in executeBindings run, since
                // each mask there includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id this binding maps to viewModel; any other id is refused with false.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.mine.accountManage.AccountManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.mine.accountManage.AccountManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2 so the next pass rereads the cellphone, the listener and wechatBound; 0x1
            // is reserved for changes inside the observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the wechatBound observable registered in executeBindings; no
                // other local ids exist.
                return onChangeViewModelWechatBound((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWechatBound(androidx.databinding.ObservableBoolean ViewModelWechatBound, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelWechatBoundGetColorColorPrimaryColorTextBlack03 = 0;
        boolean viewModelWechatBoundGet = false;
        AccountManageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelWechatBound = null;
        java.lang.String viewModelCellphone = null;
        AccountManageClickListener viewModelOnWechatClickAndroidViewViewOnClickListener = null;
        int viewModelWechatBoundGetTextViewTvThirdValueAndroidStringBoundViewModelWechatBoundGetTextViewTvThirdValueAndroidStringUnbound = 0;
        // Runs for any of the three bits, so wechatBound is re-read whenever the view model, the
        // observable or the whole binding changes.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.wechatBound
                    viewModelWechatBound = viewModel.getWechatBound();
                }
                // Registers the current observable as local field 0 so its later changes reach
                // onFieldChange; with a null view model, null is passed.
                updateRegistration(0, viewModelWechatBound);


                // If the view model or its observable is null, the flag stays false and the label
                // falls back to unbound.
                if (viewModelWechatBound != null) {
                    // read viewModel.wechatBound.get()
                    viewModelWechatBoundGet = viewModelWechatBound.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelWechatBoundGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read viewModel.wechatBound.get() ? @string/bound : @string/unbound
            viewModelWechatBoundGetTextViewTvThirdValueAndroidStringBoundViewModelWechatBoundGetTextViewTvThirdValueAndroidStringUnbound = viewModelWechatBoundGet ? com.norvitec.smartlife.R.string.bound : com.norvitec.smartlife.R.string.unbound;
                // read viewModel.wechatBound.get() ? @color/color_primary : @color/color_text_black_03
                viewModelWechatBoundGetColorColorPrimaryColorTextBlack03 = viewModelWechatBoundGet ? com.norvitec.smartlife.R.color.color_primary : com.norvitec.smartlife.R.color.color_text_black_03;

            // Needs a view-model or full-rebind bit and a non-null view model; with a null view
            // model the cellphone and listener stay null and are still applied below, clearing the
            // old text and click handler.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // A single listener is kept and re-pointed at each new view model rather than
                    // recreated on every pass.
                    if (clickListener == null) {
                        clickListener = new AccountManageClickListener();
                    }

                    // viewModel is non-null here, so this returns the listener itself.
                    viewModelOnWechatClickAndroidViewViewOnClickListener = clickListener.setViewModel(viewModel);
                    // read viewModel.cellphone
                    viewModelCellphone = viewModel.getCellphone();
            }
        }
        // Only a full rebind attaches the three fixed callbacks, since they never depend on the
        // view model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutFirst.setOnClickListener(mCallback1);
            this.layoutSecond.setOnClickListener(mCallback2);
            this.tvSecondAction.setOnClickListener(mCallback3);
        }
        // Example: after the constructor and setViewModel, the flags are 0x4 | 0x2 = 0x6, so this
        // block and both blocks around it run.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstValue, viewModelCellphone);
            this.layoutThird.setOnClickListener(viewModelOnWechatClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: wechatBound true gives R.string.bound in color_primary, while false or
            // missing gives R.string.unbound in color_text_black_03.
            this.tvThirdValue.setText(viewModelWechatBoundGetTextViewTvThirdValueAndroidStringBoundViewModelWechatBoundGetTextViewTvThirdValueAndroidStringUnbound);
            BindingAdapters.setTextColorRes(this.tvThirdValue, viewModelWechatBoundGetColorColorPrimaryColorTextBlack03);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the callbacks made in the constructor: 1 on layoutFirst calls
        // openCellphonePreview, 2 on layoutSecond calls openForgetPassword, 3 on tvSecondAction
        // calls showDeleteAccountDialog.
        switch (sourceId) {
            case 1: {
                // A click made before any view model is set, or after it is set to null, does
                // nothing.
                AccountManageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openCellphonePreview();
                }
                break;
            }
            case 2: {
                AccountManageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openForgetPassword();
                }
                break;
            }
            case 3: {
                AccountManageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showDeleteAccountDialog();
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Forwards clicks on layoutThird to the held view model's onWechatClick, passing the clicked
     * view.
     */
    public static class AccountManageClickListener implements android.view.View.OnClickListener{
        private com.norvitec.smartlife.ui.main.mine.accountManage.AccountManageViewModel value;
        public AccountManageClickListener setViewModel(com.norvitec.smartlife.ui.main.mine.accountManage.AccountManageViewModel value) {
            this.value = value;
            // A null return lets the caller attach no listener at all rather than one holding a
            // null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on value being non-null, which holds while this listener is attached through
            // setViewModel's non-null return.
            this.value.onWechatClick(arg0); 
        }
    }
}
