/*
 * Binds a collapsible group of people for one role to a RolePeopleInfo, showing the role name, the
 * list, an arrow and an expand label. setInfo registers the info as observable slot 0, and each
 * property it reports sets its own bit in pendingFlags. executeBindings then recomputes only the
 * values whose masks include those bits. A tap on the expand label reads the current info and
 * listener and asks the PeopleListViewModel to toggle that role; the listener is read only at that
 * moment, so replacing it updates no view.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.mine.peoples.PeopleListViewModel;
import com.norvitec.smartlife.ui.main.mine.peoples.RolePeopleInfo;
import com.norvitec.smartlife.util.icon.UserRoleUtil;

public class ViewRolePeoplesBindingImpl extends ViewRolePeoplesBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView countText;
    @NonNull
    private final ImageView arrowIcon;
    @Nullable
    private final android.view.View.OnClickListener expandListener;

    /**
     * Bit map: 0x1 is new or wholly changed info, 0x2 a new listener, 0x4 and 0x40 field 17, 0x8
     * field 9, 0x10 field 33, 0x20 field 22, and 0x80 invalidateAll. Higher bits are set inside
     * executeBindings itself.
     */
    private long pendingFlags = -1L;

    public ViewRolePeoplesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Takes several root views; mapBindings collects 5 tagged views across them, and views[0]
        // becomes the root handed to the base class.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }

    private ViewRolePeoplesBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots 3 and 2 are the list and the expand label that the base class exposes publicly;
        // slots 0, 1 and 4 stay private here.
        super(bindingComponent, views[0], 1
              , (SwipeMenuRecyclerView) bindings[3]
              , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        this.arrowIcon = (ImageView) bindings[4];
        this.arrowIcon.setTag(null);
        this.recyclerView.setTag(null);
        this.expandText.setTag(null);
        setRootTag(views);
        // listeners
        expandListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone satisfies every mask in executeBindings, so a full invalidate redoes all
            // views and attaches the click listener.
            pendingFlags = 0b10000000L;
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
        // Id 34 goes to setInfo and id 24 goes to setListener; any other id is refused with false.
        if (34 == variableId) {
            setInfo((RolePeopleInfo) variable);
        } else if (24 == variableId) {
            setListener((PeopleListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable RolePeopleInfo Info) {
        // Registering before the field is stored moves the observer from any previous info to this
        // one, or removes it when Info is null.
        updateRegistration(0, Info);
        this.info = Info;
        synchronized (this) {
            pendingFlags |= 0b1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable PeopleListViewModel Listener) {
        this.listener = Listener;
        synchronized (this) {
            // No executeBindings mask tests 0x2, so this rebind changes no view; handleClick picks
            // up the new listener on the next tap.
            pendingFlags |= 0b10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onInfoFieldChange((RolePeopleInfo) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole info changed and sets 0x1, which redoes everything. The other
     * known ids each set only the bits for the views that depend on that property, and unknown ids
     * return false so no rebind is requested.
     */
    private boolean onInfoFieldChange(RolePeopleInfo info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    pendingFlags |= 0b1L;
                }
                return true;
            }
            case 17: {
                synchronized (this) {
                    // Field 17 feeds two masks: 0x4 reaches the root visibility, and 0x40 reaches
                    // the list and arrow visibility.
                    pendingFlags |= 0b100L;
                    pendingFlags |= 0b1000000L;
                }
                return true;
            }
            case 9: {
                synchronized (this) {
                    pendingFlags |= 0b1000L;
                }
                return true;
            }
            case 33: {
                synchronized (this) {
                    pendingFlags |= 0b10000L;
                }
                return true;
            }
            case 22: {
                synchronized (this) {
                    pendingFlags |= 0b100000L;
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
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        RolePeopleInfo info = this.info;
        PeopleListViewModel listener = this.listener;
        String roleName = null;
        boolean arrowVisible = false;
        boolean enabled;
        boolean empty;
        boolean rootVisible;
        int expandDrawable;
        String expandLabel;
        boolean expandTextVisible;

        // 0xfd is every input bit except the listener's 0x2, so a listener change alone skips all
        // computation.
        if ((dirtyFlags & 0xfdL) != 0) {
            // 0x91 means info, field 33 or a full invalidate; any of these recomputes isEnabled,
            // and with it the expand label and end drawable.
            long expandFlags = dirtyFlags & 0x91L;
            if (expandFlags != 0) {
                if (info != null) {
                    enabled = info.isEnabled();
                } else {
                    enabled = false;
                }
                if (expandFlags != 0) {
                    if (enabled) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Example: isEnabled() true picks the up arrow and the first of the two fixed
                // labels; false, or no info, picks the down arrow and the second label.
                expandDrawable = enabled ? R.drawable.ic_arrow_up_blue : R.drawable.ic_arrow_down_blue;
                expandLabel = enabled ? "\u6536\u8d77" : "\u5c55\u5f00";
            } else {
                expandLabel = null;
                enabled = false;
                expandDrawable = 0;
            }
            // the expand text is only shown for more than one person
            expandTextVisible = (dirtyFlags & 0xa1L) != 0 && (info != null ? info.getPeopleCount() : 0) > 1;
            // 0xd1 adds field 17's 0x40 to the expand inputs, because both the list and the arrow
            // depend on isEmpty.
            long listFlags = dirtyFlags & 0xd1L;
            if (listFlags != 0) {
                if (info != null) {
                    empty = info.isEmpty();
                } else {
                    empty = false;
                }
                if (listFlags != 0) {
                    if (empty) {
                        // 0x200 records that isEmpty was true, which the block after this one uses
                        // to decide whether the arrow depends on isEnabled.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                empty = false;
            }
            if ((dirtyFlags & 0x89L) != 0) {
                // With no info the role passed is 0; the displayed name comes from
                // UserRoleUtil.getRoleName.
                roleName = UserRoleUtil.getRoleName(info != null ? info.getRole() : 0);
            }
            if ((dirtyFlags & 0x85L) != 0 && info != null) {
                // The outer layout is shown when isEmpty() is true, the same value that drives the
                // list's visibility below.
                rootVisible = info.isEmpty();
            } else {
                rootVisible = false;
            }
        } else {
            roleName = null;
            expandLabel = null;
            empty = false;
            enabled = false;
            expandTextVisible = false;
            rootVisible = false;
            expandDrawable = 0;
        }
        boolean collapsed;
        // Reached only when isEmpty was true in this pass. isEnabled is read again because the
        // earlier read happens only when a 0x91 bit is set, and a field 17 change alone (0x44)
        // sets none of them.
        if ((dirtyFlags & 0x200L) != 0) {
            if (info != null) {
                enabled = info.isEnabled();
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (enabled) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            collapsed = !enabled;
        } else {
            collapsed = false;
        }
        long arrowFlags = dirtyFlags & 0xd1L;
        // Example: isEmpty() true with isEnabled() false shows the arrow; isEmpty() false hides it
        // whatever isEnabled returns.
        if (arrowFlags != 0 && empty) {
            arrowVisible = collapsed;
        }
        if ((dirtyFlags & 0x85L) != 0) {
            BindingAdapters.setVisible(this.rootLayout, Boolean.valueOf(rootVisible));
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.countText, roleName);
        }
        if (arrowFlags != 0) {
            BindingAdapters.setVisible(this.arrowIcon, Boolean.valueOf(arrowVisible));
        }
        // 0xc1 leaves out field 33's 0x10, so a field 33 change alone does not touch the list's
        // visibility.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setVisible(this.recyclerView, Boolean.valueOf(empty));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.expandText.setOnClickListener(expandListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.expandText, expandLabel);
            BindingAdapters.setEndDrawable(this.expandText, expandDrawable);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            BindingAdapters.setVisible(this.expandText, Boolean.valueOf(expandTextVisible));
        }
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        RolePeopleInfo info = this.info;
        PeopleListViewModel listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // info != null
        boolean infoJavaLangObjectNull = (info) != (null);

        if (listenerJavaLangObjectNull && infoJavaLangObjectNull) {
            // Both a listener and an info are required; a tap before either is set does nothing.
            listener.toggleExpand(info.getRole());
        }
    }
}
