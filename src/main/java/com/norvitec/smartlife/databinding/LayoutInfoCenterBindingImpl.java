/*
 * Binds an InfoCenterItem's observables to the info-center layout: switchState, title, subtitle,
 * value and unit each feed one or more text views (value also feeds an image loader), and the item
 * supplies the click action on the action text. Setting the model, or a change in any of the five
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots the
 * bits, rereads only the affected observables and writes only the views those bits cover. Bits 0x1
 * to 0x10 track the five observables, 0x20 the model and 0x40 a full invalidation.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.home.infoCenter.InfoCenterLayout;

public class LayoutInfoCenterBindingImpl extends LayoutInfoCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // These views have resource ids but no binding expression. They take slots 9 to 13 in the
        // bindings array, after slots 0 to 8 used by the tagged views, which gives the 14 slots
        // passed to mapBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_info_center_env, 9);
        VIEWS_WITH_IDS.put(R.id.view_indoor_env, 10);
        VIEWS_WITH_IDS.put(R.id.text_switcher, 11);
        VIEWS_WITH_IDS.put(R.id.iv_arror, 12);
        VIEWS_WITH_IDS.put(R.id.info_center_info_list, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvEnvTitle;
    @NonNull
    private final TextView tvEnvValue;
    @NonNull
    private final TextView tvInfoAction;
    @NonNull
    private final TextView tvInfoSubtitle;
    @NonNull
    private final TextView tvInfoTitle;
    @NonNull
    private final TextView tvInfoUnit;
    @NonNull
    private final TextView tvInfoValue;
    private OnClickListenerImpl clickHandler;

    /**
     * Public entry point: mapBindings walks the root view and fills a 14-slot array, which the
     * private constructor then splits into fields.
     */
    public LayoutInfoCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private LayoutInfoCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 5
                , (SwipeMenuRecyclerView) bindings[13]
                , (ImageView) bindings[12]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[9]
                , (TextSwitcher) bindings[11]
                , (ConstraintLayout) bindings[10]
        );
        // The layout tags that mapBindings used to find these views are cleared once each view has
        // its field.
        this.ivSecond.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEnvTitle = (TextView) bindings[1];
        this.tvEnvTitle.setTag(null);
        this.tvEnvValue = (TextView) bindings[2];
        this.tvEnvValue.setTag(null);
        this.tvInfoTitle = (TextView) bindings[4];
        this.tvInfoTitle.setTag(null);
        this.tvInfoAction = (TextView) bindings[5];
        this.tvInfoAction.setTag(null);
        this.tvInfoSubtitle = (TextView) bindings[6];
        this.tvInfoSubtitle.setTag(null);
        this.tvInfoValue = (TextView) bindings[7];
        this.tvInfoValue.setTag(null);
        this.tvInfoUnit = (TextView) bindings[8];
        this.tvInfoUnit.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough for a full rebind because every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is handled; any other id returns false so the caller knows it was
        // not consumed.
        if (24 == variableId) {
            setViewModel((InfoCenterLayout.InfoCenterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable InfoCenterLayout.InfoCenterItem ViewModel) {
        // The item itself is not registered; only its five observable fields are, and those
        // registrations move onto the new item's fields in the next executeBindings because bit
        // 0x20 is in every mask there.
        this.model = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 switchState, 1 title, 2
        // subtitle, 3 value, 4 unit. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSwitchState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeValue((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeUnit((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSwitchState(ObservableBoolean ObservableBoolean, int fieldId) {
        // fieldId 0 means the observable's whole value changed; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 0x2; subtitle, value and unit use 0x4, 0x8 and 0x10.
     */
    private boolean onChangeTitle(ObservableField<String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeValue(ObservableField<String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUnit(ObservableField<String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives while the views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfoCenterLayout.InfoCenterItem viewModel = model;
        OnClickListenerImpl viewModelClickListener = null;
        String autoImproveText;
        String viewModelTitleGet;
        String viewModelSubtitleGet;
        String viewModelValueGet;
        String viewModelUnitGet;

        // 0x7f covers the seven bits in use; when none is set, every value stays null and the
        // view-writing blocks below also skip.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is switchState, model or full invalidation. Example: only the unit changes, so
            // dirtyFlags is 0x10; 0x10 & 0x61 is 0, and the switch text is neither rebuilt nor
            // written.
            long switchStateFlags = dirtyFlags & 0x61L;
            if (switchStateFlags != 0) {
                ObservableBoolean viewModelSwitchState;
                if (viewModel != null) {
                    viewModelSwitchState = viewModel.switchState;
                } else {
                    viewModelSwitchState = null;
                }
                // Registering slot 0 on the current switchState (null when there is no model) is
                // what makes later changes to it reach onFieldChange as case 0.
                updateRegistration(0, viewModelSwitchState);
                boolean viewModelSwitchStateGet;
                if (viewModelSwitchState != null) {
                    viewModelSwitchStateGet = viewModelSwitchState.get();
                } else {
                    // With no model or no observable, the switch counts as off.
                    viewModelSwitchStateGet = false;
                }
                if (switchStateFlags != 0) {
                    if (viewModelSwitchStateGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // The chosen literal label is inserted into the environment_auto_improve_is format
                // string taken from tvInfoAction's resources.
                String switchStateText = viewModelSwitchStateGet ? "开启" : "关闭";
                autoImproveText = tvInfoAction.getResources().getString(R.string.environment_auto_improve_is, switchStateText);
            } else {
                autoImproveText = null;
            }
            // Same scheme for each observable: title uses bit 0x2, subtitle 0x4, value 0x8 and
            // unit 0x10, each combined with 0x60 so that a model change or a full invalidation
            // rereads all of them.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                } else {
                    viewModelSubtitle = null;
                }
                updateRegistration(2, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                } else {
                    viewModelSubtitleGet = null;
                }
            } else {
                viewModelSubtitleGet = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelValue;
                if (viewModel != null) {
                    viewModelValue = viewModel.value;
                } else {
                    viewModelValue = null;
                }
                updateRegistration(3, viewModelValue);
                if (viewModelValue != null) {
                    viewModelValueGet = viewModelValue.get();
                } else {
                    viewModelValueGet = null;
                }
            } else {
                viewModelValueGet = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelUnit;
                if (viewModel != null) {
                    viewModelUnit = viewModel.unit;
                } else {
                    viewModelUnit = null;
                }
                updateRegistration(4, viewModelUnit);
                if (viewModelUnit != null) {
                    viewModelUnitGet = viewModelUnit.get();
                } else {
                    viewModelUnitGet = null;
                }
            } else {
                viewModelUnitGet = null;
            }
            // The listener depends only on the model, so it is refreshed only on bit 0x20 or 0x40.
            // One OnClickListenerImpl is created lazily and reused, and each pass just points it
            // at the current item. With a null model the listener stays null, and the action
            // view's listener is cleared below.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                if (clickHandler == null) {
                    clickHandler = new OnClickListenerImpl();
                }
                viewModelClickListener = clickHandler.setValue(viewModel);
            }
        } else {
            viewModelClickListener = null;
            viewModelTitleGet = null;
            autoImproveText = null;
            viewModelSubtitleGet = null;
            viewModelValueGet = null;
            viewModelUnitGet = null;
        }
        // The value string goes both to ivSecond through BindingAdapters.setImageUrl and to
        // tvInfoValue as text.
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.setImageUrl(this.ivSecond, viewModelValueGet);
            TextViewBindingAdapter.setText(this.tvInfoValue, viewModelValueGet);
        }
        // The subtitle is shown in two views, tvEnvTitle and tvInfoSubtitle.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvEnvTitle, viewModelSubtitleGet);
            TextViewBindingAdapter.setText(this.tvInfoSubtitle, viewModelSubtitleGet);
        }
        // The unit is likewise shown in both tvEnvValue and tvInfoUnit.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvEnvValue, viewModelUnitGet);
            TextViewBindingAdapter.setText(this.tvInfoUnit, viewModelUnitGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The title text is written to the title view.
            TextViewBindingAdapter.setText(this.tvInfoTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.tvInfoAction.setOnClickListener(viewModelClickListener);
        }
        // The action view gets its listener under the model bits and its text under the switch
        // bits, so a switch toggle changes only the text.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvInfoAction, autoImproveText);
        }
    }

    /**
     * Reusable click adapter that holds the current item and forwards each click on the action
     * view to its openEnvironmentSetting.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private InfoCenterLayout.InfoCenterItem value;

        // Returns null when there is no item, so the view gets no click listener
        public OnClickListenerImpl setValue(InfoCenterLayout.InfoCenterItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view is passed through unchanged.
            value.openEnvironmentSetting(arg0);
        }
    }

    // Bit set of bindings waiting to be rebound
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
