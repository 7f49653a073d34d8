/*
 * Binds one robot row. setRobot and setHandler store their value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later reads those bits and copies the robot's subarea, name,
 * status string and icon into the views. A click on the card root goes through a ClickCallback to
 * handleClick, which passes the current robot to the handler's itemClick. mDirtyFlags is the state
 * the setters and executeBindings share, and every access to it is synchronized on this binding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

public class ItemRobotListRecyclerViewBindingImpl extends ItemRobotListRecyclerViewBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is found by resource id. It lands in slot 5, which is the slot the
        // private constructor casts to Guideline.
        sViewsWithIds.put(R.id.guide_top, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemRobotListRecyclerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into an array indexed by slot, 0 to 5, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRobotListRecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable fields are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate each view are cleared once the view is held in a field, and
        // setRootTag then ties the root view to this binding.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subareaText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        // Schedules the first bind, so the views show the null-variable state before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x4 set. Because 0x4 falls inside both the 0x7 and the 0x5
                // masks, a full invalidation re-runs the text, icon and listener assignments. For
                // example, 0x4 & 0x5 is 0x4, which is nonzero.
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
        // Variable id 50 goes to setRobot and id 24 goes to setHandler. Any other id changes
        // nothing and returns false, so the caller learns the variable is not part of this layout.
        if (50 == variableId) {
            setRobot((com.norvitec.smartlife.ui.main.family.model.response.RobotListResponse) variable);
        }
        else if (24 == variableId) {
            setHandler((com.norvitec.smartlife.ui.main.family.robot.RobotListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRobot(@Nullable com.norvitec.smartlife.ui.main.family.model.response.RobotListResponse Robot) {
        this.robot = Robot;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5 (the texts) and mask 0x7 (the icon), so a new robot
            // refreshes both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.norvitec.smartlife.ui.main.family.robot.RobotListViewModel Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x2 falls inside 0x7 but not 0x5, so a handler change alone refreshes the icon
            // and leaves the texts untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setter that runs during the
            // bind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.family.model.response.RobotListResponse robot = this.robot;
        com.norvitec.smartlife.ui.main.family.robot.RobotListViewModel handler = this.handler;

        boolean robotIs_alive = false;
        int robotGetTypeJavaLangInteger0 = 0;
        java.lang.String robotGetSubarea_name = null;
        java.lang.String robotIsAliveRobotGetNameRobotIs_aliveViewIconGetStringRId0 = null;
        java.lang.String robotGetName = null;
        int handlerGetRobotIconRobotGetTypeJavaLangInteger0 = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                    // With a null robot, is_alive stays false and the subarea and name stay null.
                    // The text views are cleared and the status takes the false-branch string.
                    if (robot != null) {
                        // read robot.is_alive
                        robotIs_alive = robot.is_alive();
                        // read robot.subarea_name
                        robotGetSubarea_name = robot.getSubarea_name();
                        // read robot.name
                        robotGetName = robot.getName();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    // These bits only record which branch of the status choice was taken; the
                    // status text itself is chosen from robotIs_alive on the next line.
                    if(robotIs_alive) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read robot.is_alive ? online text : offline text
                    robotIsAliveRobotGetNameRobotIs_aliveViewIconGetStringRId0 = ((robotIs_alive) ? ("\u8bbe\u5907\u5728\u7ebf") : ("\u8bbe\u5907\u79bb\u7ebf"));
            }

                if (robot != null) {
                    // read robot.getType()
                    robotGetTypeJavaLangInteger0 = robot.getType();
                }

                if (handler != null) {
                    // read handler.getRobotIcon(robot.getType())
                    handlerGetRobotIconRobotGetTypeJavaLangInteger0 = handler.getRobotIcon(robotGetTypeJavaLangInteger0);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon uses mask 0x7 because it depends on both the robot type and the handler.
            // For example, flags of 0x2 (handler only) still reach this call.
            com.norvitec.smartlife.binding.BindingAdapters.setRobotIcon(this.icon, handlerGetRobotIconRobotGetTypeJavaLangInteger0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener depends on neither variable, because handleClick reads both fields at
            // click time.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // These three texts depend only on the robot, so a handler-only change (0x2) skips
            // them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subareaText, robotGetSubarea_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, robotGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, robotIsAliveRobotGetNameRobotIs_aliveViewIconGetStringRId0);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {

        // robot
        com.norvitec.smartlife.ui.main.family.model.response.RobotListResponse robot = this.robot;
        // handler
        com.norvitec.smartlife.ui.main.family.robot.RobotListViewModel handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A click with no handler is ignored. The robot is passed as it is, and it may be null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.itemClick(robot);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): robot
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): robot.is_alive ? online text : offline text (false)
        flag 4 (0x10L): robot.is_alive ? online text : offline text (true)
    flag mapping end*/
}
