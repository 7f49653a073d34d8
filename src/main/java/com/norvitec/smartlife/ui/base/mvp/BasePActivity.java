package com.norvitec.smartlife.ui.base.mvp;

import com.norvitec.smartlife.ui.base.BaseActivity;

/**
 * Base of the presenter-driven (mvp) screens; the screen creates its presenter and attaches itself.
 */
public class BasePActivity extends BaseActivity implements BaseView {
}
