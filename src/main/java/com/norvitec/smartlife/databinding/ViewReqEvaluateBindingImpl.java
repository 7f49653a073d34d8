/*
 * Binds a rating row of four tappable text options and a submit button to an EvaluateView. The
 * EvaluateView's current rating is an ObservableInt, watched through observable slot 0. A change
 * to that rating, a new EvaluateView from setEvaluateView, or invalidateAll sets a bit in
 * pendingFlags. executeBindings later turns the rating into a selected drawable and colour on
 * three of the options and decides whether the button is enabled. Clicks travel the other way:
 * each view's ClickCallback carries an id that handleClick turns into setRating or submit on the
 * current EvaluateView.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.home.property.EvaluateView;

/**
 * Implements ClickCallback.ClickHandler so the five listeners built in the constructor can call
 * back into handleClick with their own id.
 */
public class ViewReqEvaluateBindingImpl extends ViewReqEvaluateBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both are null, so mapBindings finds all six views by their binding tags rather than by
     * resource id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView option1Text;
    @Nullable
    private final android.view.View.OnClickListener option1Listener;
    @NonNull
    private final TextView option2Text;
    @Nullable
    private final android.view.View.OnClickListener option2Listener;
    @NonNull
    private final TextView option3Text;
    @Nullable
    private final android.view.View.OnClickListener option3Listener;
    @NonNull
    private final TextView option4Text;
    @Nullable
    private final android.view.View.OnClickListener option4Listener;
    @NonNull
    private final Button submitButton;
    @Nullable
    private final android.view.View.OnClickListener submitListener;

    /**
     * Dirty bits: 0b1 means the watched rating changed, 0b10 means a new EvaluateView was set, and
     * 0b100 means everything was invalidated. The field starts at -1, with every bit set, until
     * the constructor's invalidateAll narrows it to 0b100.
     */
    private long pendingFlags = -1L;

    public ViewReqEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills an array of 6 entries, one per tagged view, which the private
        // constructor unpacks by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ViewReqEvaluateBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings and
        // onFieldChange use for the rating ObservableInt.
        super(bindingComponent, view, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag now that the view is held in a field.
        this.rootLayout.setTag(null);
        this.option1Text = (TextView) bindings[1];
        this.option1Text.setTag(null);
        // Slot order is not option order: index 2 is kept as option3Text and index 3 as
        // option2Text, so the layout's tags decide which field each view lands in.
        this.option3Text = (TextView) bindings[2];
        this.option3Text.setTag(null);
        this.option2Text = (TextView) bindings[3];
        this.option2Text.setTag(null);
        this.option4Text = (TextView) bindings[4];
        this.option4Text.setTag(null);
        this.submitButton = (Button) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(view);
        // listeners
        option4Listener = new ClickCallback(this, 4);
        submitListener = new ClickCallback(this, 5);
        option3Listener = new ClickCallback(this, 2);
        option2Listener = new ClickCallback(this, 3);
        option1Listener = new ClickCallback(this, 1);
        // Schedules the first bind, which also attaches the click listeners because only the 0b100
        // bit does that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0b100 alone satisfies every mask tested in
            // executeBindings.
            pendingFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 24 is accepted and routed to setEvaluateView; any other id returns false so the
        // caller knows this layout has no such variable.
        if (24 == variableId) {
            setEvaluateView((EvaluateView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvaluateView(@Nullable EvaluateView EvaluateView) {
        this.mEvaluateView = EvaluateView;
        synchronized (this) {
            // Marks the bindings dirty before requesting a rebind, so executeBindings re-reads
            // getCurrentEvaluate and moves the slot 0 registration onto the new EvaluateView's
            // ObservableInt.
            pendingFlags |= 0b10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, the ObservableInt registered in
                // executeBindings.
                return onCurrentEvaluateChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onCurrentEvaluateChanged(ObservableInt evaluate, int fieldId) {
        switch (fieldId) {
            // ObservableInt reports fieldId 0 when set() changes it, so any new rating marks bit
            // 0b1, and returning true asks the base class to rebind.
            case 0: {
                synchronized (this) {
                    pendingFlags |= 0b1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears under the lock, so a change arriving during this bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        EvaluateView evaluateView = this.mEvaluateView;
        ObservableInt currentEvaluate = null;
        // 0x7 covers all three input bits, so any one of them recomputes every value below.
        long evaluateFlags = dirtyFlags & 0x7L;
        int option3Drawable = 0;
        boolean evaluateGood;
        int option2Color;
        int option3Color;
        int option4Drawable;
        int option4Color;
        int option2Drawable;

        if (evaluateFlags != 0) {
            if (evaluateView != null) {
                currentEvaluate = evaluateView.getCurrentEvaluate();
            }
            // Registering even when currentEvaluate is null drops the listener on any previous
            // ObservableInt, so only the current EvaluateView's rating drives these views.
            updateRegistration(0, currentEvaluate);
            int currentEvaluateGet;
            if (currentEvaluate != null) {
                currentEvaluateGet = currentEvaluate.get();
            } else {
                // With no EvaluateView or no rating object the value counts as 0, which selects no
                // option and disables submit.
                currentEvaluateGet = 0;
            }

            // Ratings 3, 1 and 2 each select one option, and any non-zero value enables submit.
            // For example, a rating of 3 makes evaluateMuch true and evaluateNormal and
            // evaluateBad false.
            boolean evaluateMuch = currentEvaluateGet == 3;
            evaluateGood = currentEvaluateGet != 0;
            boolean evaluateNormal = currentEvaluateGet == 1;
            boolean evaluateBad = currentEvaluateGet == 2;
            if (evaluateFlags != 0) {
                if (evaluateMuch) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (evaluateNormal) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (evaluateBad) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                }
            }

            // Trace for rating 2: evaluateBad is true, so option2Text gets the satisfied_selected
            // drawable and the primary colour. option3Text and option4Text keep their plain
            // drawables and the black text colour.
            option3Drawable = evaluateMuch ? R.drawable.ic_house_keeper_much_satisfied_selected : R.drawable.ic_house_keeper_much_satisfied;
            option2Color = R.color.color_text_black_03;
            option3Color = evaluateMuch ? R.color.color_primary : R.color.color_text_black_03;
            option4Drawable = evaluateNormal ? R.drawable.ic_house_keeper_not_satisfied_selected : R.drawable.ic_house_keeper_not_satisfied;
            option4Color = evaluateNormal ? R.color.color_primary : R.color.color_text_black_03;
            option2Drawable = evaluateBad ? R.drawable.ic_house_keeper_satisfied_selected : R.drawable.ic_house_keeper_satisfied;
            // Gives the same result as the ternaries above, written as a default followed by an
            // override.
            if (evaluateBad) {
                option2Color = R.color.color_primary;
            }
        } else {
            // These are placeholders only: the adapters below run only when a 0x7 bit is set, and
            // in that case the branch above has assigned real values.
            option2Color = 0;
            option3Color = 0;
            option4Drawable = 0;
            evaluateGood = false;
            option4Color = 0;
            option2Drawable = 0;
        }
        // Listeners are attached only on a full invalidate, because the ClickCallback objects
        // never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.option1Text.setOnClickListener(option1Listener);
            this.option3Text.setOnClickListener(option3Listener);
            this.option2Text.setOnClickListener(option2Listener);
            this.option4Text.setOnClickListener(option4Listener);
            this.submitButton.setOnClickListener(submitListener);
        }
        // option1Text gets no drawable or colour here; only options 2 to 4 reflect the rating.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setTopDrawable(this.option3Text, option3Drawable);
            BindingAdapters.setTextColorRes(this.option3Text, option3Color);
            BindingAdapters.setTopDrawable(this.option2Text, option2Drawable);
            BindingAdapters.setTextColorRes(this.option2Text, option2Color);
            BindingAdapters.setTopDrawable(this.option4Text, option4Drawable);
            BindingAdapters.setTextColorRes(this.option4Text, option4Color);
            // Submit is enabled for any non-zero rating, including values outside 1 to 3.
            this.submitButton.setEnabled(evaluateGood);
        }
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickCallback that fired. 1 sets rating 1; 2
        // (option3Text) sets rating 3; 3 (option2Text) sets rating 2; 4 (option4Text) sets rating
        // 1; 5 calls submit.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                EvaluateView evaluateView = this.mEvaluateView;
                // evaluateView != null
                boolean evaluateViewJavaLangObjectNull = false;
                // A click that arrives before setEvaluateView, or after it was set to null, does
                // nothing.
                evaluateViewJavaLangObjectNull = (evaluateView) != (null);

                if (evaluateViewJavaLangObjectNull) {
                    evaluateView.setRating(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                EvaluateView evaluateView = this.mEvaluateView;
                // evaluateView != null
                boolean evaluateViewJavaLangObjectNull = false;
                evaluateViewJavaLangObjectNull = (evaluateView) != (null);

                if (evaluateViewJavaLangObjectNull) {
                    evaluateView.setRating(3);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                EvaluateView evaluateView = this.mEvaluateView;
                // evaluateView != null
                boolean evaluateViewJavaLangObjectNull = false;
                evaluateViewJavaLangObjectNull = (evaluateView) != (null);

                if (evaluateViewJavaLangObjectNull) {
                    evaluateView.setRating(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                EvaluateView evaluateView = this.mEvaluateView;
                // evaluateView != null
                boolean evaluateViewJavaLangObjectNull = false;
                evaluateViewJavaLangObjectNull = (evaluateView) != (null);

                if (evaluateViewJavaLangObjectNull) {
                    evaluateView.setRating(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                EvaluateView evaluateView = this.mEvaluateView;
                // evaluateView != null
                boolean evaluateViewJavaLangObjectNull = false;
                evaluateViewJavaLangObjectNull = (evaluateView) != (null);

                if (evaluateViewJavaLangObjectNull) {
                    // Calls submit without checking the rating here; only the button's enabled
                    // state from executeBindings depends on it.
                    evaluateView.submit();
                }
                break;
            }
        }
    }
}
