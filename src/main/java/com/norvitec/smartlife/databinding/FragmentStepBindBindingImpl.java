package com.norvitec.smartlife.databinding;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixNetworkViewModel;

/**
 * Binds viewModel.ssid to tvChoose, viewModel.bindFailed to the failure text's visibility and
 * viewModel.passwordVisible to the password's input type; password edits go to
 * onPasswordChanged, the toggle to onTogglePasswordClick and the button to onConnectClick.
 * Local fields: 0 ssid, 1 bindFailed, 2 passwordVisible.
 */
public class FragmentStepBindBindingImpl extends FragmentStepBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_choose, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.iv_password_toggle, 3);
        sViewsWithIds.put(R.id.btn_connect, 4);
        sViewsWithIds.put(R.id.tv_bind_failed, 5);
    }

    @NonNull
    private final View mboundView0;

    private final TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            QualerixNetworkViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onPasswordChanged(s);
            }
        }
    };

    public FragmentStepBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentStepBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.etPassword.addTextChangedListener(passwordWatcher);
        this.ivPasswordToggle.setOnClickListener(v -> {
            QualerixNetworkViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onTogglePasswordClick(v);
            }
        });
        this.btnConnect.setOnClickListener(v -> {
            QualerixNetworkViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onConnectClick(v);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable == null || variable instanceof QualerixNetworkViewModel) {
            setViewModel((QualerixNetworkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QualerixNetworkViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        QualerixNetworkViewModel viewModel = mViewModel;
        ObservableField<String> ssid = viewModel != null ? viewModel.getSsid() : null;
        ObservableBoolean bindFailed = viewModel != null ? viewModel.getBindFailed() : null;
        ObservableBoolean passwordVisible = viewModel != null ? viewModel.getPasswordVisible() : null;
        updateRegistration(0, ssid);
        updateRegistration(1, bindFailed);
        updateRegistration(2, passwordVisible);
        tvChoose.setText(ssid != null ? ssid.get() : null);
        tvBindFailed.setVisibility(bindFailed != null && bindFailed.get() ? View.VISIBLE : View.GONE);
        boolean visible = passwordVisible != null && passwordVisible.get();
        int inputType = InputType.TYPE_CLASS_TEXT | (visible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD);
        if (etPassword.getInputType() != inputType) {
            etPassword.setInputType(inputType);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
