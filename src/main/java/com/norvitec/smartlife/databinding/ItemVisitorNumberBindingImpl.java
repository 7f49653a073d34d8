/*
 * Binds one editable plate-number row: an EditText two-way bound to an ObservableField<String>, a
 * first-row icon, and remove and add icons that call into a VisitorViewModel. Setters and observed
 * text changes set bits in mDirtyFlags (0x1 text, 0x2 position, 0x4 handler, 0x8 full refresh) and
 * request a rebind, and executeBindings consumes the bits to update only the matching views. Text
 * typed into the EditText flows back through textListener into the same ObservableField, whose
 * change notification marks the text bit again. The position and the size of the handler's plate
 * list decide which row is first and which is last.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVisitorNumberBindingImpl extends ItemVisitorNumberBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView1;
    @NonNull
    private final android.widget.EditText editText;
    @NonNull
    private final android.widget.ImageView imageView2;
    @NonNull
    private final android.widget.ImageView imageView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback1;
    @Nullable
    private final android.view.View.OnClickListener clickCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs, after each edit. If no
        // ObservableField is bound, the typed text is dropped.
        @Override
        public void onChange() {
            // writes the edited text back into text
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // text != null
            boolean textJavaLangObjectNull = false;
            // text
            androidx.databinding.ObservableField<java.lang.String> text = ItemVisitorNumberBindingImpl.this.text;



            textJavaLangObjectNull = (text) != (null);
            if (textJavaLangObjectNull) {




                text.set(((java.lang.String) callbackArg0));
            }
        }
    };

    public ItemVisitorNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 tagged views in binding-index order: root layout, first-row icon, EditText,
        // remove icon and add icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVisitorNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves one observable slot; setText uses it at local id 0 for the text
        // field.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView1 = (android.widget.ImageView) bindings[1];
        this.imageView1.setTag(null);
        this.editText = (android.widget.EditText) bindings[2];
        this.editText.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[3];
        this.imageView2.setTag(null);
        this.imageView3 = (android.widget.ImageView) bindings[4];
        this.imageView3.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        clickCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8. The 0x9, 0xa and 0xe masks all include it, so a
                // full refresh rewrites every view and installs the watcher and both click
                // listeners.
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
        if (19 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (24 == variableId) {
            setHandler((com.norvitec.smartlife.ui.main.home.visitor.VisitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, so the first-row icon, the focus request and the add icon's visibility are
     * recomputed for the new position.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setText(@Nullable androidx.databinding.ObservableField<java.lang.String> Text) {
        // Moves the observation at local id 0 from the previous field to Text. After this, set()
        // calls on the new field reach onTextFieldChanged, and the old field no longer triggers
        // rebinds.
        updateRegistration(0, Text);
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reruns only the 0xe block, which reads the handler's plate list to decide whether
     * this is the last row.
     */
    public void setHandler(@Nullable com.norvitec.smartlife.ui.main.home.visitor.VisitorViewModel Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A notification with field id 0 from the observed field sets the text bit and returns true,
     * so a rebind is scheduled; any other field id is ignored.
     */
    private boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.Integer position = this.position;
        java.lang.String textGet = null;
        androidx.databinding.ObservableField<java.lang.String> text = this.text;
        com.norvitec.smartlife.ui.main.home.visitor.VisitorViewModel handler = this.handler;
        java.util.List<androidx.databinding.ObservableField<java.lang.String>> handlerPlates = null;
        boolean positionIsFirst = false;
        int plateCount = 0;
        int positionSafeUnbox = 0;
        boolean positionIsLast = false;
        int imageView1Visibility = 0;

        if ((dirtyFlags & 0xeL) != 0) {

            // A null position unboxes to 0, so it is treated as the first row.
            positionSafeUnbox = ViewDataBinding.safeUnbox(position);

            if (handler != null) {
                handlerPlates = handler.plates;
            }


            // The first-row icon depends only on position, so it is computed under the
            // position-or-full mask and skipped when only the handler changes.
            if ((dirtyFlags & 0xaL) != 0) {

                positionIsFirst = positionSafeUnbox == 0;
                if((dirtyFlags & 0xaL) != 0) {
                    if(positionIsFirst) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // only the first row shows this icon
                imageView1Visibility = ((positionIsFirst) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // With no handler or no list the count is 0, and plateCount - 1 is -1. Example: with 3
            // plates, position 2 is last (2 == 3 - 1), so that row's EditText requests focus and
            // its add icon is shown, while positions 0 and 1 hide it. Changing the plate list
            // itself sets no bit here; the result is refreshed only when position, handler or a
            // full refresh is marked dirty.
            plateCount = handlerPlates != null ? handlerPlates.size() : 0;

            // true for the last plate row
            positionIsLast = positionSafeUnbox == plateCount - 1;
        }
        // Text is read under 0x9: a newly set field, a change notification from it, or a full
        // refresh.
        if ((dirtyFlags & 0x9L) != 0) {

            if (text != null) {
                textGet = text.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageView1.setVisibility(imageView1Visibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, textGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setRequestFocus(this.editText, positionIsLast);
            com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.imageView3, positionIsLast);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher and both click listeners are installed only on a full refresh.
            // textListener and handleClick read the current fields each time, so later setters
            // need no re-install.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
            this.imageView2.setOnClickListener(clickCallback1);
            this.imageView3.setOnClickListener(clickCallback2);
        }
    }
    @Override
    public final void handleClick(int callbackArg0, android.view.View callbackArg1) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Case 1 is the remove icon and passes this row's position to removePlate; case 2 is the
        // add icon and calls addPlate. Either click is ignored when no handler is bound.
        switch(callbackArg0) {
            case 1: {
                java.lang.Integer position = this.position;
                com.norvitec.smartlife.ui.main.home.visitor.VisitorViewModel handler = this.handler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.removePlate(position.intValue());
                }
                break;
            }
            case 2: {
                com.norvitec.smartlife.ui.main.home.visitor.VisitorViewModel handler = this.handler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.addPlate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
