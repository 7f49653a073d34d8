/*
 * Binds the visitor screen's four text fields, two switches and submit button to a
 * VisitorViewModel in both directions. The view model is supplied through setViewModel or
 * setVariable, and each change to it or to one of its six observables sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, re-registers the
 * changed observables, and pushes their current values into the views. Edits made in the views
 * flow back through the inverse listeners into the view model's fields. Clicks reach handleClick
 * through ClickCallback ids 1 to 4 and are forwarded to the view model.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.norvitec.smartlife.BR;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.home.visitor.VisitorViewModel;

/**
 * Implements ClickCallback.ClickHandler so that each ClickCallback created in the constructor
 * reports its numeric source id back to handleClick.
 */
public class ActivityVisitorBindingImpl extends ActivityVisitorBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only number_list_view is listed, so mapBindings stores it at slot 9 and the superclass
        // receives it as the RecyclerView; slots 0 to 8 are found from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_list_view, 9);
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final EditText editFieldF;
    @NonNull
    private final EditText editFieldH;
    @NonNull
    private final EditText editFieldI;
    @NonNull
    private final SwitchButton switchK;
    @NonNull
    private final LinearLayout switchContainer;
    @NonNull
    private final SwitchButton switchL;
    @NonNull
    private final Button submitButton;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Bits 0x1 to 0x20 mark local observables 0 to 5 (k, i, f, h, l, g), 0x40 marks a new view
     * model and 0x80 marks a full rebind; starting at -1 sets every bit until invalidateAll
     * narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    // Inverse binding event handlers: push view edits back into the view model
    private InverseBindingListener gTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads editFieldE's text and stores it in viewModel.g, which is the same field
            // executeBindings writes into editFieldE; when the view model or g is null the edit is
            // not stored anywhere.
            String text = TextViewBindingAdapter.getTextString(editFieldE);
            VisitorViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelG = viewModel.g;
                if (viewModelG != null) {
                    viewModelG.set(text);
                }
            }
        }
    };
    private InverseBindingListener fTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies editFieldF's text into viewModel.f, so a later rebind from f shows what the
            // user typed.
            String text = TextViewBindingAdapter.getTextString(editFieldF);
            VisitorViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelF = viewModel.f;
                if (viewModelF != null) {
                    viewModelF.set(text);
                }
            }
        }
    };
    private InverseBindingListener hTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies editFieldH's text into viewModel.h, with the same null checks as the other
            // text listeners.
            String text = TextViewBindingAdapter.getTextString(editFieldH);
            VisitorViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelH = viewModel.h;
                if (viewModelH != null) {
                    viewModelH.set(text);
                }
            }
        }
    };
    private InverseBindingListener iTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies editFieldI's text into viewModel.i.
            String text = TextViewBindingAdapter.getTextString(editFieldI);
            VisitorViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelI = viewModel.i;
                if (viewModelI != null) {
                    viewModelI.set(text);
                }
            }
        }
    };
    private InverseBindingListener kCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies switchK's checked state into viewModel.k; because k also drives
            // switchContainer's visibility, toggling this switch can show or hide that container
            // on the next rebind.
            boolean checked = switchK.isChecked();
            VisitorViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelK = viewModel.k;
                if (viewModelK != null) {
                    viewModelK.set(checked);
                }
            }
        }
    };
    private InverseBindingListener lCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies switchL's checked state into viewModel.l.
            boolean checked = switchL.isChecked();
            VisitorViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelL = viewModel.l;
                if (viewModelL != null) {
                    viewModelL.set(checked);
                }
            }
        }
    };

    public ActivityVisitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root, the eight bound views and the RecyclerView at index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of local observable ids (0 to 5) that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 6
            , (EditText) bindings[2]
            , (RecyclerView) bindings[9]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, leaving
        // the tag free for other use.
        this.editFieldE.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.editFieldF = (EditText) bindings[1];
        this.editFieldF.setTag(null);
        this.editFieldH = (EditText) bindings[3];
        this.editFieldH.setTag(null);
        this.editFieldI = (EditText) bindings[4];
        this.editFieldI.setTag(null);
        this.switchK = (SwitchButton) bindings[5];
        this.switchK.setTag(null);
        this.switchContainer = (LinearLayout) bindings[6];
        this.switchContainer.setTag(null);
        this.switchL = (SwitchButton) bindings[7];
        this.switchL.setTag(null);
        this.submitButton = (Button) bindings[8];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this, 3);
        // The callbacks are created before invalidateAll, because the first executeBindings
        // attaches them to the views.
        mCallback12 = new ClickCallback(this, 4);
        mCallback9 = new ClickCallback(this, 1);
        mCallback10 = new ClickCallback(this, 2);
        // Schedules the first bind, which installs every listener and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x80 alone; 0x80 still matches every mask
                // used in executeBindings, so all views are refreshed and listeners reinstalled.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is the only variable this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (24 == variableId) {
            setViewModel((VisitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VisitorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is part of every per-field mask, so a new view model rereads all six
            // observables and re-registers against the new instances.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the view model property, id 24, changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the first argument given to updateRegistration in executeBindings, so
        // case 0 is k, 1 is i, 2 is f, 3 is h, 4 is l and 5 is g; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onSwitchOneChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onTextOneChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTextTwoChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onTextThreeChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onSwitchTwoChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onTextFourChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onSwitchOneChanged(ObservableBoolean ViewModelK, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; returning true tells the
        // base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextOneChanged(ObservableField<String> ViewModelI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects i's branch in executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextTwoChanged(ObservableField<String> ViewModelF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects f's branch.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextThreeChanged(ObservableField<String> ViewModelH, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects h's branch.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSwitchTwoChanged(ObservableBoolean ViewModelL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 selects l's branch.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextFourChanged(ObservableField<String> ViewModelG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 selects g's branch.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives while views
            // are being set marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.k.get()
        boolean viewModelKGet = false;
        // viewModel.i.get()
        String viewModelIGet = null;
        // viewModel.f.get()
        String viewModelFGet = null;
        // viewModel.h.get()
        String viewModelHGet = null;
        // viewModel.l.get()
        boolean viewModelLGet = false;
        // viewModel.g.get()
        String viewModelGGet = null;
        VisitorViewModel viewModel = mViewModel;

        // 0xff covers all eight bits, so every pass with any dirty bit enters this block.
        if ((dirtyFlags & 0xffL) != 0) {
                // Each mask combines one field bit with 0x40 and 0x80; for example, dirtyFlags 0x1
                // or 0x40 matches 0xc1, but 0x2 alone does not, so k is reread only when it
                // changed, the view model changed or everything was invalidated.
                if ((dirtyFlags & 0xc1L) != 0) {
                    // With no view model the observable is null and the local keeps its default,
                    // so the switch is unchecked and the text fields are set to null.
                    ObservableBoolean viewModelK = (viewModel != null) ? viewModel.k : null;
                    // Registering with id 0 moves the listener to the current k and detaches it
                    // from any previous instance, which routes later changes to
                    // onSwitchOneChanged.
                    updateRegistration(0, viewModelK);
                    if (viewModelK != null) {
                        viewModelKGet = viewModelK.get();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<String> viewModelI = (viewModel != null) ? viewModel.i : null;
                    updateRegistration(1, viewModelI);
                    if (viewModelI != null) {
                        viewModelIGet = viewModelI.get();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<String> viewModelF = (viewModel != null) ? viewModel.f : null;
                    updateRegistration(2, viewModelF);
                    if (viewModelF != null) {
                        viewModelFGet = viewModelF.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<String> viewModelH = (viewModel != null) ? viewModel.h : null;
                    updateRegistration(3, viewModelH);
                    if (viewModelH != null) {
                        viewModelHGet = viewModelH.get();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableBoolean viewModelL = (viewModel != null) ? viewModel.l : null;
                    updateRegistration(4, viewModelL);
                    if (viewModelL != null) {
                        viewModelLGet = viewModelL.get();
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<String> viewModelG = (viewModel != null) ? viewModel.g : null;
                    updateRegistration(5, viewModelG);
                    if (viewModelG != null) {
                        viewModelGGet = viewModelG.get();
                    }
                }
        }
        // Listeners are installed only on a full rebind, which first happens through invalidateAll
        // in the constructor; a view model change alone does not reinstall them.
        if ((dirtyFlags & 0x80L) != 0) {
            this.editFieldE.setOnClickListener(mCallback9);
            // The four text watchers carry only an inverse listener; no before, on or after text
            // callbacks are supplied.
            TextViewBindingAdapter.setTextWatcher(this.editFieldE, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, gTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editFieldF, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fTextListener);
            this.editFieldH.setOnClickListener(mCallback10);
            TextViewBindingAdapter.setTextWatcher(this.editFieldH, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, hTextListener);
            this.editFieldI.setOnClickListener(mCallback11);
            TextViewBindingAdapter.setTextWatcher(this.editFieldI, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, iTextListener);
            // Attaches the inverse listeners, so a user toggle updates k or l without any plain
            // checked-change callback.
            CompoundButtonBindingAdapter.setListeners(this.switchK, (CompoundButton.OnCheckedChangeListener)null, kCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.switchL, (CompoundButton.OnCheckedChangeListener)null, lCheckedListener);
            this.submitButton.setOnClickListener(mCallback12);
        }
        // View updates use the same masks as the reads above, so each view changes only when its
        // source value was reread.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.editFieldE, viewModelGGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.editFieldF, viewModelFGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.editFieldH, viewModelHGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.editFieldI, viewModelIGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchK, viewModelKGet);
            // switchContainer's visibility follows the same k value as switchK's checked state.
            BindingAdapters.setVisible(this.switchContainer, Boolean.valueOf(viewModelKGet));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchL, viewModelLGet);
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Source ids match the callbacks: 1 comes from editFieldE and calls a(), 2 from editFieldH
        // and calls b(), 3 from editFieldI and calls c(), and 4 from submitButton and calls f();
        // nothing happens while the view model is null.
        switch(sourceId) {
            case 1: {
                VisitorViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.a();
                }
                break;
            }
            case 2: {
                VisitorViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.b();
                }
                break;
            }
            case 3: {
                VisitorViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.c();
                }
                break;
            }
            case 4: {
                VisitorViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.f();
                }
                break;
            }
        }
    }
}
