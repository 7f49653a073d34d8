package com.norvitec.smartlife.ui.base.mvc;

import com.norvitec.smartlife.ui.base.BaseActivity;

/**
 * Base of the plain (mvc) screens: the screen itself holds its logic; everything shared comes from
 * BaseActivity.
 */
public class BaseCActivity extends BaseActivity {
}
