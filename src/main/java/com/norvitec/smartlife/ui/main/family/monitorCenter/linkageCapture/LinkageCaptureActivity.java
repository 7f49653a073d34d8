/*
 * Shows a device's capture history as swipeable tabs. The device id, device type and two
 * visibility flags are read from the launching intent. These choose which of the linkage-capture
 * and inspection-record fragments get built, each paired with a tab title. The titles and
 * fragments are then handed together to a pager adapter, and the tab layout is bound to the pager.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.linkageCapture;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvitec.common.adapter.MyFragmentPagerAdapter;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellAlarmFragment;

import java.util.ArrayList;
import java.util.List;

public class LinkageCaptureActivity extends BaseCActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkage_capture);

        TabLayout tabLayout = findViewById(com.norvitec.smartlife.kingee.R.id.tab_layout);
        ViewPager viewPager = findViewById(com.norvitec.smartlife.kingee.R.id.view_pager);

        // A missing device type defaults to 0, which falls through to the flag-driven branch. Both
        // flags default to true, so both tabs appear unless the caller turns one off.
        String deviceId = getIntent().getStringExtra("deviceId");
        int deviceType = getIntent().getIntExtra("deviceType", 0);
        boolean showCaputre = getIntent().getBooleanExtra("capture", true);
        boolean showMotionDetect = getIntent().getBooleanExtra("motionDetect", true);

        // These two lists are parallel: index i of titles labels fragment i, so every add must go
        // to both.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        // Device type 9001 only shows the inspection records tab
        if (deviceType == 9001) {
            titles.add("巡检记录");
            fragments.add(DoorbellAlarmFragment.Companion.newInstance(deviceId));
        } else {
            if (showCaputre) {
                titles.add("联动截图");
                fragments.add(LinkageCaptureFragment.newInstance(deviceId));
            }

            if (showMotionDetect) {
                titles.add("巡检记录");
                fragments.add(DoorbellAlarmFragment.Companion.newInstance(deviceId));
            }
        }

        // If both flags are false for a non-9001 device, both lists stay empty and the pager shows
        // no pages.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), titles, fragments));
        tabLayout.setupWithViewPager(viewPager);
    }
}
