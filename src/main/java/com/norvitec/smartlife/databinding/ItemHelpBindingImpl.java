/*
 * Shows one help entry as quoted text inside a clickable LinearLayout. Setters store the position,
 * text or SpeechView, OR a dirty bit and request a rebind. executeBindings() rewrites the quoted
 * text when the text bit or the invalidate bit is set, and attaches the click listener only on
 * invalidate. A click goes through a ClickCallback into _internalCallbackOnClick(), which asks the
 * current SpeechView to show the help detail for the current position.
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

import com.norvitec.smartlife.ui.main.speech.SpeechView;

public class ItemHelpBindingImpl extends ItemHelpBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.Listener {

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

    public ItemHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Id 19 goes to the position, 50 to the text and 24 to the speech view; any other id
        // returns false.
        if (19 == variableId) {
            setPosition((Integer) variable);
        }
        else if (50 == variableId) {
            setText((String) variable);
        }
        else if (24 == variableId) {
            setSpeechView((SpeechView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // The position and speech-view bits (0x1, 0x4) appear in no mask in executeBindings().
            // Their values matter only at click time, when the callback reads the fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setSpeechView(@Nullable SpeechView SpeechView) {
        this.speechView = SpeechView;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter racing this pass leaves its bit for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = this.position;
        java.lang.String quotedText = null;
        java.lang.String text = this.text;
        com.norvitec.smartlife.ui.main.speech.SpeechView speechView = this.speechView;
        // 0xa is the text bit 0x2 plus the invalidate bit 0x8. For example, the text Lights on
        // becomes “Lights on”. A null text becomes the four letters null between the marks, since
        // Java string concatenation renders null that way.
        if ((dirtyFlags & 0xaL) != 0) {
            // wrap the text in curly quotation marks
            quotedText = "\u201c" + text + "\u201d";
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once per invalidate pass rather than on every text change, because the same
            // callback object serves every click.
            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.textView, quotedText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // speechView != null
        boolean speechViewJavaLangObjectNull = false;
        // position
        java.lang.Integer position = this.position;
        // speechView
        com.norvitec.smartlife.ui.main.speech.SpeechView speechView = this.speechView;

        // Locals are read first so the check and the call see one SpeechView. With none bound the
        // click is ignored; the position is passed even when null.
        speechViewJavaLangObjectNull = (speechView) != (null);
        if (speechViewJavaLangObjectNull) {
            speechView.showHelpDetail(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): text
        flag 2 (0x4L): speechView
        flag 3 (0x8L): null
    flag mapping end*/
}
