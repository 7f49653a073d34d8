/*
 * Lets the user pick a scene profile for one button, or clear that button's binding, and hands the
 * result back as a sticky EventBus event. The button number comes from the "btnNo" intent extra.
 * The hosted fragment loads and lists the profiles. Its selection callback posts a
 * SelectProfileEvent with that number and the chosen profile, then closes this screen.
 */
package com.norvitec.smartlife.ui.main.family.selectProfile;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;
import com.norvitec.smartlife.ui.main.family.selectProfile.event.SelectProfileEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc: 选择情景绑定界面
 */
public class SelectProfileActivity extends BaseCActivity {
    private String btnNo;

    private SelectProfileFragment profileFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any event can be built; it is null if the extra is absent, and then every
        // event posted from here carries a null button number.
        btnNo = getIntent().getStringExtra("btnNo");
        setContentView(R.layout.activity_select_profile);
        setTitle("选择情景");
        profileFragment = new SelectProfileFragment();
        // The fragment ignores taps when it has no listener, so this has to be in place before the
        // user can tap a row.
        profileFragment.setOnProfileSelectedListener(new SelectProfileFragment.OnProfileSelectedListener() {
            @Override
            public void onProfileSelected(CtrlProfilesResponse profile) {
                // Sticky posting keeps the latest event of this type on the bus, so a subscriber
                // that registers after this screen has finished still receives it.
                EventBus.getDefault().postSticky(new SelectProfileEvent(btnNo, profile));
                finish();
            }
        });
        addFragment(R.id.fl_content, profileFragment);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scene_panel_select_area, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.unbind) {
            // The one-argument constructor marks the event as an unbind that carries no profile.
            EventBus.getDefault().postSticky(new SelectProfileEvent(btnNo));
            finish();
        }
        return true;
    }
}
