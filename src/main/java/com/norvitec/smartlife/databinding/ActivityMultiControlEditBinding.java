/*
 * Typed base for the multi-control editor binding. It holds the four views a subclass finds in the
 * layout as public final fields, so the screen reaches the name input, the device list and both
 * buttons without lookups.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the multi-control editor: the group name, its devices, and the add and save buttons. */
public abstract class ActivityMultiControlEditBinding extends ViewDataBinding {
    @NonNull public final EditText etName;
    @NonNull public final RecyclerView rvDevices;
    @NonNull public final Button btnAddDevice;
    @NonNull public final Button btnSave;

    /**
     * Arguments are stored in the order given; the two Buttons share a type, so a swapped call
     * still compiles and gives add and save the wrong views.
     */
    protected ActivityMultiControlEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            EditText etName, RecyclerView rvDevices, Button btnAddDevice, Button btnSave) {
        super(bindingComponent, root, localFieldCount);
        this.etName = etName;
        this.rvDevices = rvDevices;
        this.btnAddDevice = btnAddDevice;
        this.btnSave = btnSave;
    }
}
