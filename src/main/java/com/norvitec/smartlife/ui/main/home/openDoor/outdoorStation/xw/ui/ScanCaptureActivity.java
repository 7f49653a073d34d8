/*
 * Hosts the zxing CaptureFragment in the fl_content container of the outdoor-station scan layout.
 * All scanning behaviour comes from the fragment.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui;

import android.os.Bundle;

import com.xys.libzxing.zxing.fragment.CaptureFragment;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

public class ScanCaptureActivity extends BaseCActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局
        setContentView(R.layout.activity_outdoor_station_scan_capture);
        // The fragment is placed after setContentView because fl_content must already be inflated.
        replaceFragment(R.id.fl_content, CaptureFragment.newInstance());

    }
}
