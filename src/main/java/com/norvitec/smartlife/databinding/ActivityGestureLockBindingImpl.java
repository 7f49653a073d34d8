/*
 * Fills two TextViews of the gesture-lock screen from the GestureLockViewModel's greeting and
 * masked-phone observables, and sends clicks on a third TextView to openMainPage. The avatar and
 * two ViewStubs are found through sViewsWithIds, and the stubs are wrapped in ViewStubProxy so a
 * layout inflated later can be bound along with this one. Changes set bits in mDirtyFlags and
 * request a rebind. executeBindings clears the bits, rereads only the affected fields and then
 * runs the bindings of any stub already inflated.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.mine.gestureLock.GestureLockViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ClickHandler so that mCallback1 can route the click back to _internalCallbackClick.
 */
public class ActivityGestureLockBindingImpl extends ActivityGestureLockBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expression get slots after the four bound ones (0 to 3):
        // avatar 4, gesture stub 5, fingerprint stub 6, which gives the 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_avatar, 4);
        sViewsWithIds.put(R.id.view_gesture, 5);
        sViewsWithIds.put(R.id.view_fingerprint, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityGestureLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGestureLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for greeting, 1 for maskedPhone. Slot 6 (view_fingerprint)
        // becomes fingerprintStub and slot 5 (view_gesture) becomes gestureStub.
        super(bindingComponent, root, 2
            , (CircleImageView) bindings[4]
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties each stub proxy to this binding before any stub is inflated.
        this.fingerprintStub.setContainingBinding(this);
        this.gestureStub.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both read masks, 0xd and 0xe, include it, and it
                // alone attaches the click listener.
                mDirtyFlags = 0x8L;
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
        if (24 == variableId) {
            setViewModel((GestureLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GestureLockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 belongs to both masks, so a new model rereads and re-registers both greeting and
            // maskedPhone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is greeting and slot 1 is maskedPhone. A change with fieldId 0 sets bit 0x1 or
        // 0x2; other slots or property ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGreeting((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMaskedPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGreeting(androidx.databinding.ObservableField<java.lang.String> ViewModelGreeting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaskedPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelMaskedPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so changes that arrive during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGreetingGet = null;
        java.lang.String viewModelMaskedPhoneGet = null;
        com.norvitec.smartlife.ui.main.mine.gestureLock.GestureLockViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelGreeting = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaskedPhone = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = greeting 0x1 | viewModel 0x4 | full 0x8, and 0xe = maskedPhone 0x2 | 0x4 |
            // 0x8. A greeting change alone gives 0x1, so only mboundView2's text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.greeting
                        viewModelGreeting = viewModel.getGreeting();
                    }
                    updateRegistration(0, viewModelGreeting);


                    if (viewModelGreeting != null) {
                        // read viewModel.greeting.get()
                        viewModelGreetingGet = viewModelGreeting.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maskedPhone
                        viewModelMaskedPhone = viewModel.getMaskedPhone();
                    }
                    updateRegistration(1, viewModelMaskedPhone);


                    if (viewModelMaskedPhone != null) {
                        // read viewModel.maskedPhone.get()
                        viewModelMaskedPhoneGet = viewModelMaskedPhone.get();
                    }
            }
        }
        // The masked phone goes to mboundView1 and the greeting to mboundView2.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMaskedPhoneGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGreetingGet);
        }
        // Attached only on a full refresh; the callback reads mViewModel when it fires, so it
        // still follows a model set later.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
        }
        // Stub bindings run on every pass whatever the dirty bits, but only once a stub has been
        // inflated. Before that, getBinding returns null and the stub is skipped.
        if (this.fingerprintStub.getBinding() != null) {
            executeBindingsOn(this.fingerprintStub.getBinding());
        }
        if (this.gestureStub.getBinding() != null) {
            executeBindingsOn(this.gestureStub.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norvitec.smartlife.ui.main.mine.gestureLock.GestureLockViewModel viewModel = mViewModel;



        // The source id is not checked because only one click source exists; with no view model
        // the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openMainPage();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.greeting
        flag 1 (0x2L): viewModel.maskedPhone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
