/*
 * Shows the linkage list screen by placing a LinkageMainFragment in the content container and
 * keeping a reference to it so later events can ask it to reload. Tapping the add button, or
 * receiving an AddNewLinkageEvent, opens LinkageEditActivity with editType 1 in its bundle. A
 * sticky RequestLinkageEvent refreshes the fragment and is then removed from the bus.
 */
package com.norvitec.smartlife.ui.main.family.linkage;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.aop.permission.annotation.TrackClick;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.editLinkage.LinkageEditActivity;
import com.norvitec.smartlife.ui.main.family.linkage.event.AddNewLinkageEvent;
import com.norvitec.smartlife.ui.main.family.linkage.event.RequestLinkageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LinkageActivity extends BaseCActivity {

    /**
     * Set once in onCreate and checked for null before any refresh.
     */
    private LinkageMainFragment mainFragment;

    @TrackClick(value = "CONDITION_PROFILE_EDIT_ADD_BTN", viewId = R.id.btn_add_linkage)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkage);
        mainFragment = LinkageMainFragment.newInstance();
        addFragment(R.id.fl_content, mainFragment);
    }

    @OnClick(R.id.btn_add_linkage)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_linkage:
                subscribeHouseChanges();
                break;
        }
    }

    /**
     * 以新增模式打开联动编辑页
     */
    private void subscribeHouseChanges() {
        Bundle bundle = new Bundle();
        bundle.putInt("editType", 1);
        launchActivity(LinkageEditActivity.class, bundle);
    }

    @Subscribe
    public void onAddNewLinkageEvent(AddNewLinkageEvent event) {
        subscribeHouseChanges();
    }

    /**
     * Because it is sticky, an event posted before this subscriber registered is still delivered;
     * removing it afterwards stops the same event from being handed over again on the next
     * registration.
     */
    @Subscribe(sticky = true)
    public void onRequestLinkageEvent(RequestLinkageEvent event) {
        if (mainFragment != null) {
            mainFragment.refreshData();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    protected boolean enableBack() {
        return true;
    }
}
