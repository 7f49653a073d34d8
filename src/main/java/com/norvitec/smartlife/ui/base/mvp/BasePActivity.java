package com.norvitec.smartlife.ui.base.mvp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norvitec.smartlife.ui.base.BaseActivity;

/**
 * Base of the presenter-driven (mvp) screens; the screen creates its presenter and attaches itself.
 */
public class BasePActivity extends BaseActivity implements BaseView {

    /**
     * Shows {@code to} in the container, hiding {@code from}; a fragment is added once and shown
     * again later. Returns the fragment now shown.
     */
    public Fragment switchFragment(Fragment from, int containerId, Fragment to) {
        if (to == null || to == from) {
            return from;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (from != null) {
            transaction.hide(from);
        }
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(containerId, to);
        }
        transaction.commitAllowingStateLoss();
        return to;
    }
}
