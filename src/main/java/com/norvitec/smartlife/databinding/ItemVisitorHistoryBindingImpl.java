/*
 * Binds one visitor history row: it copies a VisitorHistoryBean and a VisitorHistoryViewModel into
 * seven views, and sends the action button's click back to the view model. The setters store a
 * variable, set its bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and rewrites only the views whose mask matches. Apart from the
 * visitor name, every text is formatted by the view model from bean fields, so with no view model
 * those views get null text. The click listener is attached only on a full invalidation.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVisitorHistoryBindingImpl extends ItemVisitorHistoryBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView1;
    @NonNull
    private final com.norvitec.smartlife.widget.MarqueeTextView marqueeView;
    @NonNull
    private final android.widget.TextView textView2;
    @NonNull
    private final android.widget.TextView textView3;
    @NonNull
    private final android.widget.Button actionButton;
    @NonNull
    private final android.widget.TextView textView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemVisitorHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 7 views indexed by their
        // binding tags; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVisitorHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[1];
        this.textView1.setTag(null);
        this.marqueeView = (com.norvitec.smartlife.widget.MarqueeTextView) bindings[2];
        this.marqueeView.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[3];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[4];
        this.textView3.setTag(null);
        this.actionButton = (android.widget.Button) bindings[5];
        this.actionButton.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[6];
        this.textView4.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        // Sets the full-refresh bit, so the first executeBindings writes every view and installs
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits. 0x8 is part of both the 0xa and 0xe
                // masks in executeBindings, so this one bit refreshes every view as well as
                // attaching the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any variable change or invalidation is still waiting for executeBindings
            // to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves the row unchanged; a value of the wrong type
        // fails its cast with ClassCastException.
        if (19 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setHistory((com.norvitec.smartlife.ui.main.home.visitor.visitorHistory.model.VisitorHistoryBean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.norvitec.smartlife.ui.main.home.visitor.visitorHistory.VisitorHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the position: it sets no dirty bit, notifies nothing and requests no rebind, and
     * executeBindings never reads it.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
    }
    /**
     * Marks bit 0x2, which both the 0xa and 0xe masks test, so a new bean rewrites the visitor
     * name and every text formatted by the view model, but does not re-attach the click listener.
     */
    public void setHistory(@Nullable com.norvitec.smartlife.ui.main.home.visitor.visitorHistory.model.VisitorHistoryBean History) {
        this.historyBean = History;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4. The 0xe mask reruns the view-model formatting for the current bean, while the
     * 0xa mask does not match, so the visitor name view is left as it was.
     */
    public void setHandler(@Nullable com.norvitec.smartlife.ui.main.home.visitor.visitorHistory.VisitorHistoryViewModel Handler) {
        this.visitorItem = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so no observable change can arrive here and
        // this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside the lock, so a setter that runs while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.home.visitor.visitorHistory.model.VisitorHistoryBean historyBean = this.historyBean;
        com.norvitec.smartlife.ui.main.home.visitor.visitorHistory.VisitorHistoryViewModel visitorItem = this.visitorItem;
        java.lang.String visitorItemPlateNumberText = null;
        java.lang.String historyBeanVisitorName = null;
        java.lang.String visitorItemJoinedPlateNumbers = null;
        java.util.List<java.lang.String> historyBeanPlateNumbers = null;
        java.lang.String visitorItemFormatTime = null;
        java.lang.String visitorItemStateText = null;
        boolean visitorItemShowActive = false;
        boolean visitorItemHideActive = false;
        java.lang.String historyBeanToTime = null;
        java.lang.String historyBeanStateCode = null;
        java.lang.String historyBeanFromTime = null;

        if ((dirtyFlags & 0xeL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                    // The name depends only on the bean, so it is read just when the bean bit or
                    // the full-refresh bit is set.
                    if (historyBean != null) {
                        historyBeanVisitorName = historyBean.getVisitor_name();
                    }
                }

                // These fields are read whenever the bean, handler or full bits are set, because
                // the view model formats them. With a null bean they stay null and are still
                // passed to the view model.
                if (historyBean != null) {
                    historyBeanToTime = historyBean.getTo_time();
                    historyBeanStateCode = historyBean.getState_code();
                    historyBeanPlateNumbers = historyBean.getLicense_plate_numbers();
                    historyBeanFromTime = historyBean.getFrom_time();
                }
                // With a null view model every derived text stays null and visitorItemShowActive
                // stays false, so the button gets setVisible false and the state text view gets
                // setVisible true with null text.
                if (visitorItem != null) {
                    visitorItemStateText = visitorItem.getStateText(historyBeanStateCode);
                    visitorItemShowActive = visitorItem.isShowVisitorActive(historyBeanStateCode);
                    visitorItemPlateNumberText = visitorItem.formatPlateNumber(historyBeanPlateNumbers);
                    visitorItemJoinedPlateNumbers = visitorItem.joinPlateNumbers(historyBeanPlateNumbers);
                    visitorItemFormatTime = visitorItem.formatTime(historyBeanFromTime, historyBeanToTime);
                }

                // the state text is shown only while the action button is hidden
                visitorItemHideActive = !visitorItemShowActive;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, historyBeanVisitorName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marqueeView, visitorItemJoinedPlateNumbers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, visitorItemPlateNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, visitorItemFormatTime);
            com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.actionButton, visitorItemShowActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, visitorItemStateText);
            com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.textView4, visitorItemHideActive);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object is created once in the constructor and reads the current fields
            // at click time, so later variable changes never need it re-attached.
            this.actionButton.setOnClickListener(clickCallback);
        }
    }
    /**
     * Reads the fields at click time and calls onActionClick with the clicked view and the bean's
     * id only when both the view model and the bean are set; otherwise the click does nothing.
     * callbackArg0 is not checked because this row registers only id 1.
     */
    @Override
    public final void handleClick(int callbackArg0, android.view.View callbackArg1) {
        com.norvitec.smartlife.ui.main.home.visitor.visitorHistory.model.VisitorHistoryBean historyBean = this.historyBean;
        com.norvitec.smartlife.ui.main.home.visitor.visitorHistory.VisitorHistoryViewModel visitorItem = this.visitorItem;
        // historyBean != null
        boolean historyBeanJavaLangObjectNull = false;
        // visitorItem != null
        boolean visitorItemJavaLangObjectNull = false;



        visitorItemJavaLangObjectNull = (visitorItem) != (null);
        historyBeanJavaLangObjectNull = (historyBean) != (null);
        if (visitorItemJavaLangObjectNull) {
            if (historyBeanJavaLangObjectNull) {
                visitorItem.onActionClick(callbackArg1, historyBean.getId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
