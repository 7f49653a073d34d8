/*
 * A constant holder that cannot be instantiated. The kind and mode values are plain ints, so LIGHT
 * and ADD_IN_TYPE share the value 1, and only the key they are read under tells them apart. The
 * picker's mode key stays private behind getters.
 */
package com.norvitec.smartlife.ui.main.family.multiControl.constant;

/**
 * Keys and values shared by the multi-control list, its editor and the device picker
 * (DeviceManageFragment in multi-control mode, SubareaDeviceFilter).
 */
public final class MultiControlConstants {

    /** Kinds of multi-control: lights switched together, or curtains. */
    public static final int LIGHT = 1;
    public static final int CURTAIN = 2;

    /** Editor extras: how it was opened, the kind, the group edited, the device ids already in a group. */
    public static final String ACTION_TYPE = "action_type";
    public static final int ADD_IN_TYPE = 1;
    public static final int EDIT_IN_TYPE = 2;
    public static final String CATEGORY = "category";
    public static final String EDIT_DATA = "edit_data";
    public static final String USED_DEVICE_IDS = "used_device_ids";

    /**
     * Request code for starting the editor for a result; the editor answers RESULT_OK only after a
     * successful save.
     */
    public static final int ADD_MC_REQUEST_CODE = 101;

    /** The device picker's filter: the argument key, the kind whose devices are the light types, and its default. */
    private static final String MODE_KEY = "multi_control_mode";

    private MultiControlConstants() {
    }

    public static String getModeKey() {
        return MODE_KEY;
    }

    /**
     * Returns LIGHT, the same value as getDefaultMode, so the two cannot currently differ.
     */
    public static int getModeType() {
        return LIGHT;
    }

    public static int getDefaultMode() {
        return LIGHT;
    }
}
