/*
 * Gives each presenter its host screen or fragment, a context, the shared DataRepository and a
 * weak reference to the view passed to attachView. Presenters check isViewAttached or getView
 * before touching the view. The reference empties after detachView, or once nothing else keeps the
 * view. RxSchedulers hands out the shared scheduler transformer for request streams.
 */
package com.norvitec.smartlife.ui.base.mvp;

import com.norvitec.smartlife.data.DataRepository;
import android.content.Context;

import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.BaseFragment;

import java.lang.ref.WeakReference;

/**
 * Presenter of a screen (activity) or of a fragment; the view is attached with attachView and held
 * weakly, so a presenter outliving its screen does not keep it.
 */
public class BasePresenter<V> {

    protected BaseActivity activity;
    protected BaseFragment fragment;
    protected Context context;
    /** The data layer; the presenters reach it under these names. */
    protected DataRepository mDataManager = DataRepository.getInstance();
    protected DataRepository dataManager = mDataManager;
    private WeakReference<V> viewRef;

    public BasePresenter(BaseActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    /**
     * activity is set only when the context is a BaseActivity. Otherwise it stays null and
     * fragment is the only host reference.
     */
    public BasePresenter(Context context, BaseFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
    }

    public void attachView(V view) {
        // A later call replaces the earlier weak reference, so only the last view given is
        // tracked.
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public boolean isViewAttached() {
        // True only after attachView and before detachView, and only while the view object has not
        // been collected.
        return viewRef != null && viewRef.get() != null;
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    /** Thread switching for the presenters' requests: work on io, results on the main thread. */
    protected final RxSchedulers mSchedulerProvider = new RxSchedulers();

    public static class RxSchedulers {
        public <T> io.reactivex.ObservableTransformer<T, T> applySchedulers() {
            return com.norvitec.smartlife.util.ResponseTransformers.schedulersTransformer();
        }
    }
}
