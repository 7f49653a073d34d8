package com.norvitec.smartlife.ui.base.mvp;

import com.norvitec.smartlife.ui.base.BaseFragment;

/**
 * Base of the presenter-driven (mvp) fragments.
 */
public class BasePFragment extends BaseFragment implements BaseView {
}
