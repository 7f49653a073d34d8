/*
 * Shows the speaker's serial number in a single padded TextView built in code. The label differs
 * while the speaker is still being added.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Qualerix speaker part of the device edit page: its serial number; while the speaker is
 * being added (adding) it only shows what is being added.
 */
public class DeviceEditQualerixFragment extends DeviceEditBaseFragment {

    private final boolean adding;
    private final String serialNumber;

    /**
     * The no-argument constructor lets the fragment be created without arguments. Such a fragment
     * shows the non-adding label with an empty serial number.
     */
    public DeviceEditQualerixFragment() {
        this(false, null);
    }

    public DeviceEditQualerixFragment(boolean adding, String serialNumber) {
        this.adding = adding;
        this.serialNumber = serialNumber;
    }

    public boolean isAdding() {
        return adding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView textView = new TextView(inflater.getContext());
        // 16 dp is turned into pixels, so at density 2.0 the padding is 32 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        String sn = serialNumber != null ? serialNumber : "";
        textView.setText(adding ? "正在添加音箱  SN: " + sn : "音箱 SN: " + sn);
        return textView;
    }
}
