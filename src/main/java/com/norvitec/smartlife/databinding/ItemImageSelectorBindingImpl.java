/*
 * Binds one cell of an image selector: an ImageView inside a SquareLinearLayout. The owning
 * ImageSelectorView turns the cell's bean and the ImageView into an image address through
 * bindImageView, and BindingAdapters.setImageUrl loads that address. A tap on the ImageView runs
 * handleClick, which reports the bean and the cell position back to the selector view. Position,
 * bean and selector view each have their own dirty bit, but only bean and selector view changes
 * reload the image.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorBean;
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorView;
import com.norvitec.smartlife.widget.layout.SquareLinearLayout;

public class ItemImageSelectorBindingImpl extends ItemImageSelectorBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // views
    @NonNull
    private final SquareLinearLayout container;

    public ItemImageSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ItemImageSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // bindings[1] is the ImageView handed to the base class as its public field; bindings[0]
        // is the square container at the root.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.container = (SquareLinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full rebind, 0x1 the position, 0x2 the bean and 0x4 the selector
            // view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 19 goes to setPosition, 50 to setBean and 24 to setSelectorView; other ids return
        // false.
        if (19 == variableId) {
            setPosition((Integer) variable);
        } else if (50 == variableId) {
            setBean((ImageSelectorBean) variable);
        } else if (24 == variableId) {
            setSelectorView((ImageSelectorView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 0x1 is in no view mask, so a new position triggers a rebind pass that updates no
            // view; the position is only read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setBean(@Nullable ImageSelectorBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setSelectorView(@Nullable ImageSelectorView SelectorView) {
        this.mSelectorView = SelectorView;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        ImageSelectorBean bean = mBean;
        ImageSelectorView selectorView = mSelectorView;
        String selectorViewBindImageViewBeanImageView = null;

        // Mask 0xe means the bean, the selector view or a full rebind changed. The selector view
        // receives the ImageView itself along with the bean. With no selector view the address is
        // null, and setImageUrl receives null.
        if ((dirtyFlags & 0xeL) != 0) {


            // read selectorView.bindImageView(bean, imageView)
            selectorViewBindImageViewBeanImageView = (selectorView != null) ? selectorView.bindImageView(bean, imageView) : null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener sits on the ImageView, not on the container, so only taps on the image
            // reach handleClick.
            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setImageUrl(this.imageView, selectorViewBindImageViewBeanImageView);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        ImageSelectorBean bean = mBean;
        Integer position = mPosition;
        ImageSelectorView selectorView = mSelectorView;
        boolean selectorViewJavaLangObjectNull = false;


        selectorViewJavaLangObjectNull = (selectorView) != (null);
        if (selectorViewJavaLangObjectNull) {


            // Bean and position are read at click time and passed on without checks; either may be
            // null.
            selectorView.onItemClick(bean, position);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
