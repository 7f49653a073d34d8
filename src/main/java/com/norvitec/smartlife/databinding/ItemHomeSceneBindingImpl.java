/*
 * Shows one home scene as a clickable row whose text view carries the scene name and icon.
 * setScene() and setViewModel() store their variable, OR a dirty bit and request a rebind.
 * executeBindings() reads the name and icon when the scene bit or the invalidate bit is set, and
 * attaches the click listener on invalidate. A click enters _internalCallbackOnClick() through a
 * ClickCallback and, if a view model is bound, passes it the current scene.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.home.HomeViewModel;
import com.norvitec.smartlife.ui.main.home.model.HomeScene;

public class ItemHomeSceneBindingImpl extends ItemHomeSceneBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView textView;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemHomeSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 50 goes to the scene and 24 to the view model; any other id returns false.
        if (50 == variableId) {
            setScene((HomeScene) variable);
        }
        else if (24 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScene(@Nullable HomeScene Scene) {
        this.scene = Scene;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask tested by executeBindings(), so this rebind changes no view;
            // the view model is only read when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits from a concurrent setter survive to the
            // next pass.
            mDirtyFlags = 0;
        }
        int sceneIcon = 0;
        com.norvitec.smartlife.ui.main.home.model.HomeScene scene = this.scene;
        com.norvitec.smartlife.ui.main.home.HomeViewModel viewModel = this.viewModel;
        java.lang.String sceneName = null;

        // 0x5 is the scene bit 0x1 plus the invalidate bit 0x4. With a null scene the name stays
        // null and the icon id stays 0, and those defaults are still applied below.
        if ((dirtyFlags & 0x5L) != 0 && scene != null) {
            sceneIcon = scene.getIcon();
            sceneName = scene.getName();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the invalidate pass, not each time the scene changes.
            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, sceneName);
            // Name and icon go to the same text view, so both are refreshed together whenever the
            // scene changes.
            BindingAdapters.setIconRes(this.textView, sceneIcon);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // scene
        com.norvitec.smartlife.ui.main.home.model.HomeScene scene = this.scene;
        // viewModel
        com.norvitec.smartlife.ui.main.home.HomeViewModel viewModel = this.viewModel;

        // Locals are read first so the check and the call see one view model. With none bound the
        // click is ignored; the scene is passed even when null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSceneClick(scene);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scene
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
