package com.norvitec.smartlife.ui.base.mvc;

import com.norvitec.smartlife.ui.base.BaseFragment;

/**
 * Base of the plain (mvc) fragments.
 */
public class BaseCFragment extends BaseFragment {
}
