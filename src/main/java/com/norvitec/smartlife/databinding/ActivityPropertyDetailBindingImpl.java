/*
 * Binds a property detail screen to a PropertyDetailPresenter. Seven observable values, four texts
 * and three flags (folded, expanded, switchOn), drive four text views and the visibility of three
 * layouts. setViewModel marks bit 0x80 and invalidateAll marks 0x100. Each observable a pass reads
 * is registered under its own slot, 0 to 6, so a later change calls onFieldChange, which sets the
 * matching bit 0x1 to 0x40 and asks for another pass. executeBindings copies and clears the mask
 * under the lock and re-reads only the values whose bits, or 0x80 or 0x100, are set.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.home.property.PropertyDetailPresenter;

public class ActivityPropertyDetailBindingImpl extends ActivityPropertyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two id-only lists, which carry no binding expression, to slots 8 and 9 so the
        // superclass receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_list, 8);
        sViewsWithIds.put(R.id.record_list, 9);
    }
    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x100 before the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout headerLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView valueText;
    @NonNull
    private final android.widget.LinearLayout switchLayout;
    @NonNull
    private final android.widget.LinearLayout expandLayout;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.TextView hintText;

    public ActivityPropertyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slots 0 to 7 from the layout's binding tags, and 8
        // and 9 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPropertyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, ids 0 to 6, that updateRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        this.switchLayout = (android.widget.LinearLayout) bindings[4];
        this.switchLayout.setTag(null);
        this.expandLayout = (android.widget.LinearLayout) bindings[5];
        this.expandLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[7];
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every dependency mask in executeBindings includes 0x100, so a full refresh
                // recomputes and rewrites all views.
                mDirtyFlags = 0x100l;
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

    /**
     * Accepts only id 24, the same id setViewModel notifies; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.home.property.PropertyDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x80, which every dependency mask includes, so the next pass reads each observable from
     * the new presenter and moves the registrations to it.
     */
    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.property.PropertyDetailPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80l;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot number given to updateRegistration. The slot order here must match
     * those calls, or a change would dirty the wrong bit and refresh the wrong views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFolded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchOn(androidx.databinding.ObservableBoolean viewModelSwitchOn, int fieldId) {
        // fieldId 0 is what ObservableBoolean and ObservableField report when their value is set.
        // Only then is the bit added and true returned, which makes the binding request a rebind;
        // the six handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpanded(androidx.databinding.ObservableBoolean viewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(androidx.databinding.ObservableField<java.lang.String> viewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFolded(androidx.databinding.ObservableBoolean viewModelFolded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue(androidx.databinding.ObservableField<java.lang.String> viewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the observables whose bits are dirty, derives three visibility flags from folded,
     * expanded and switchOn, and writes only the views whose dependency masks intersect the dirty
     * bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PropertyDetailPresenter viewModel = this.viewModel;
        ObservableBoolean fallbackExpanded = null;
        String viewModelHint;
        String viewModelSubtitle;
        boolean viewModelNotFolded;
        boolean viewModelFoldedGet;
        String viewModelTitle;
        String viewModelValue;
        // 0x1ff is the union of the seven observable bits with 0x80 and 0x100. When none is set,
        // every value falls back to null or false.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> hintField;
                if (viewModel != null) {
                    hintField = viewModel.getHint();
                } else {
                    hintField = null;
                }
                // Registering slot 2 on the hint field, or clearing the slot when the field is
                // null, is what routes later hint changes to onChangeHint.
                updateRegistration(2, hintField);
                if (hintField != null) {
                    viewModelHint = hintField.get();
                } else {
                    viewModelHint = null;
                }
            } else {
                viewModelHint = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.getSubtitle();
                } else {
                    subtitleField = null;
                }
                updateRegistration(3, subtitleField);
                if (subtitleField != null) {
                    viewModelSubtitle = subtitleField.get();
                } else {
                    viewModelSubtitle = null;
                }
            } else {
                viewModelSubtitle = null;
            }
            // Folded is read when folded, switchOn or expanded changed, because all three derived
            // visibilities depend on it.
            if ((dirtyFlags & 0x193L) != 0) {
                ObservableBoolean foldedFlag;
                if (viewModel != null) {
                    foldedFlag = viewModel.getFolded();
                } else {
                    foldedFlag = null;
                }
                updateRegistration(4, foldedFlag);
                if (foldedFlag != null) {
                    viewModelFoldedGet = foldedFlag.get();
                } else {
                    viewModelFoldedGet = false;
                }
                // 0x400 (folded) later permits reading expanded, which only the switch row needs
                // and which matters only while folded; 0x200 marks the unfolded case.
                if ((dirtyFlags & 0x192L) != 0) {
                    if (viewModelFoldedGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // 0x1000 (not folded) later permits reading switchOn, which only the expand row
                // needs.
                long foldedDirtyFlags = dirtyFlags & 0x191L;
                if (foldedDirtyFlags != 0) {
                    if (!viewModelFoldedGet) {
                        viewModelNotFolded = true;
                    } else {
                        viewModelNotFolded = false;
                    }
                    if (foldedDirtyFlags != 0) {
                        if (viewModelNotFolded) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                } else {
                    viewModelNotFolded = false;
                }
            } else {
                viewModelFoldedGet = false;
                viewModelNotFolded = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.getTitle();
                } else {
                    titleField = null;
                }
                updateRegistration(5, titleField);
                if (titleField != null) {
                    viewModelTitle = titleField.get();
                } else {
                    viewModelTitle = null;
                }
            } else {
                viewModelTitle = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> valueField;
                if (viewModel != null) {
                    valueField = viewModel.getValue();
                } else {
                    valueField = null;
                }
                updateRegistration(6, valueField);
                if (valueField != null) {
                    viewModelValue = valueField.get();
                } else {
                    viewModelValue = null;
                }
            } else {
                viewModelValue = null;
            }
        } else {
            viewModelSubtitle = null;
            viewModelHint = null;
            viewModelValue = null;
            viewModelTitle = null;
            viewModelFoldedGet = false;
            viewModelNotFolded = false;
        }
        boolean viewModelSwitchOnGet;
        // switchOn is read, and slot 0 registered, only on the unfolded branch; while folded the
        // value stays false here.
        if ((dirtyFlags & 0x1000L) != 0) {
            ObservableBoolean switchOnFlag;
            if (viewModel != null) {
                switchOnFlag = viewModel.getSwitchOn();
            } else {
                switchOnFlag = null;
            }
            updateRegistration(0, switchOnFlag);
            if (switchOnFlag != null) {
                viewModelSwitchOnGet = switchOnFlag.get();
            } else {
                viewModelSwitchOnGet = false;
            }
        } else {
            viewModelSwitchOnGet = false;
        }
        boolean viewModelExpandedGet;
        if ((dirtyFlags & 0x400L) != 0) {
            // fallbackExpanded is null, so a null presenter gives a null field, a cleared slot 1
            // and expanded false.
            ObservableBoolean expandedFlag = viewModel != null ? viewModel.getExpanded() : fallbackExpanded;
            updateRegistration(1, expandedFlag);
            if (expandedFlag != null) {
                viewModelExpandedGet = expandedFlag.get();
            } else {
                viewModelExpandedGet = false;
            }
        } else {
            viewModelExpandedGet = false;
        }
        // the switch row shows only while folded and expanded
        long switchLayoutDirtyFlags = dirtyFlags & 0x192L;
        // Example: folded true with expanded true gives the switch row true; folded false gives
        // false whatever expanded holds.
        if (switchLayoutDirtyFlags == 0 || !viewModelFoldedGet) {
            viewModelExpandedGet = false;
        }
        // the expand row shows only while unfolded and switched on
        long expandLayoutDirtyFlags = dirtyFlags & 0x191L;
        // With folded false and switchOn true the expand row gets true; with folded true it gets
        // false without switchOn being read.
        boolean viewModelNotFoldedAndSwitchOn = expandLayoutDirtyFlags != 0 && viewModelNotFolded ? viewModelSwitchOnGet : false;
        if ((dirtyFlags & 0x190l) != 0) {
            // The header receives the not-folded value; its mask 0x190 leaves out switchOn and
            // expanded, which do not affect it.
            BindingAdapters.setVisible(this.headerLayout, Boolean.valueOf(viewModelNotFolded));
        }
        if ((dirtyFlags & 0x1a0l) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x1c0l) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelValue);
        }
        if (switchLayoutDirtyFlags != 0) {
            BindingAdapters.setVisible(this.switchLayout, Boolean.valueOf(viewModelExpandedGet));
        }
        if (expandLayoutDirtyFlags != 0) {
            BindingAdapters.setVisible(this.expandLayout, Boolean.valueOf(viewModelNotFoldedAndSwitchOn));
        }
        if ((dirtyFlags & 0x188l) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x184l) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelHint);
        }
    }
}
