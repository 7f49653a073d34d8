/*
 * Gives each view model its context, host activity, optional fragment and the shared
 * DataRepository under several field names, plus string lookup through the context. One
 * constructor serves screens. The other serves fragments and falls back to the fragment's activity
 * to find the host.
 */
package com.norvitec.smartlife.ui.base.mvvm;

import com.norvitec.smartlife.data.DataRepository;
import android.content.Context;

import androidx.annotation.StringRes;

import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.BaseFragment;

/**
 * View model of a data-bound screen or fragment: holds the hosting activity (and fragment) and the
 * data layer the view models call.
 */
public class BaseViewModel {

    protected Context mContext;
    protected BaseActivity mActivity;
    protected BaseActivity activity;
    protected BaseFragment mFragment;
    /** The data layer; the view models reach it under these names. */
    protected DataRepository mDataManager = DataRepository.getInstance();
    protected DataRepository mApiService = mDataManager;
    protected DataRepository mApi = mDataManager;

    public BaseViewModel(BaseActivity activity) {
        this.mContext = activity;
        this.mActivity = activity;
        this.activity = activity;
    }

    public BaseViewModel(Context context, BaseFragment fragment) {
        this.mContext = context;
        this.mFragment = fragment;
        this.fragment = fragment;
        // The host comes from the context first, then from the fragment's activity. If neither is
        // a BaseActivity, mActivity and activity both stay null.
        if (context instanceof BaseActivity) {
            this.mActivity = (BaseActivity) context;
        } else if (fragment != null && fragment.getActivity() instanceof BaseActivity) {
            this.mActivity = (BaseActivity) fragment.getActivity();
        }
        this.activity = mActivity;
    }

    public String getString2(@StringRes int resId) {
        // Resolves through mContext, so a null context passed to either constructor makes every
        // string lookup throw; string2 and getString both arrive here.
        return mContext.getString(resId);
    }

    public String string2(@StringRes int resId) {
        return getString2(resId);
    }

    /** The data layer under the name some view models use. */
    protected DataRepository dataManager = mDataManager;
    /** The hosting fragment, for view models of a fragment (else null). */
    protected BaseFragment fragment;

    public String getString(@StringRes int resId) {
        return getString2(resId);
    }
}
