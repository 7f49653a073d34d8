/*
 * Base RxJava observer for network calls: subclasses override onSuccess, onFailure and onStart,
 * while this class turns errors into user messages and manages a loading indicator. When it is
 * built with a BaseActivity or BaseFragment that shows loading, subscribing starts a 500 ms timer
 * that shows the indicator. release runs on complete or on error, cancels that timer and hides the
 * indicator, so a request that ends within 500 ms never shows it.
 */
package com.norvitec.smartlife.data.api;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.norvitec.common.util.ActivityUtil;
import com.norvitec.common.widget.loading.LoadingDialog;
import com.norvitec.smartlife.logging.Logger2;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.login.LoginActivity;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.ResponseTransformers;
import com.norvitec.smartlife.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

/**
 *
 * 网络请求
 *
 */

public class ApiObserver<T> implements Observer<T> {

    private Disposable disposable;
    private Context context;
    private LoadingDialog dialog;

    public ApiObserver(Context context) {
        this.context = context;
    }

    public ApiObserver(BaseActivity context) {
        this.context = context;
        this.dialog = context;
    }

    public ApiObserver(BaseActivity context, Boolean isShowLoading) {
        this.context = context;
        if (isShowLoading) {
            this.dialog = context;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (dialog != null) {
            // The disposable field holds this timer, not the request's own subscription d.
            disposable = Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> hideDialogLater(aLong));
        }
        onStart();
    }

    /**
     * 延迟显示对话框
     */
    private void hideDialogLater(Long aLong) throws Exception {
        dialog.showLoading();
    }

    /**
     * This does not release, so each value reaches onSuccess while the indicator stays up until
     * onComplete or onError.
     */
    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Logger2.logException(e);
        // Any exception type not matched below keeps this message, which may be null.
        String errorMessage = e.getMessage();
        if (e instanceof ConnectException) {
            errorMessage = "";
        } else if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            // Codes are grouped by hundreds: 404 gives 4 and takes the 4xx branch, 503 gives 5,
            // and only 403 gets its own text.
            switch (code / 100) {
                case 4:
                    errorMessage = code == 403 ? "没有访问URL的权限" : "";
                    break;
                case 5:
                    errorMessage = "";
                    break;
                default:
                    errorMessage = "";
            }
        } else if (e instanceof SocketTimeoutException) {
            errorMessage = "";
        } else if (e instanceof ResponseTransformers.UserNotLoggedInException) {
            // A logged-out error clears the stored session, opens LoginActivity and returns
            // without calling onFailure, so no toast is shown for it.
            AppPrefs.clearUserSession();
            ActivityUtil.startActivity(context, LoginActivity.class);
            release();
            return;
        } else if (e instanceof UnknownHostException || e instanceof JsonParseException) {
            errorMessage = "";
        } else if (e instanceof ResponseTransformers.DeviceAlreadyExistedException) {
            errorMessage = e.getMessage();
        }
        onFailure(errorMessage, e);
        release();
    }

    @Override
    public void onComplete() {
        release();
    }

    /**
     * 成功回调
     */
    protected void onSuccess(T response) {
        Logger2.info("network success", response);
    }

    /**
     * 显示错误信息
     */
    protected void showToast(String message) {
        // A null message, for example from an exception that has none, becomes an empty string
        // before it reaches ToastUtils.
        if (message == null) {
            message = "";
        }
        ToastUtils.showToast(message);
    }

    /**
     * 错误回调
     */
    protected void onFailure(String message, Throwable t) {
        // The default failure handling only shows the mapped message, so a subclass that overrides
        // this without calling super shows nothing.
        showToast(message);
    }

    /**
     * 请求结束,回收资源
     */
    protected void release() {
        // hideLoading is called even when the timer was cancelled before showLoading ran.
        if (disposable != null) {
            disposable.dispose();
        }
        if (dialog != null) {
            dialog.hideLoading();
        }
    }

    protected void onStart() {
    }

    public ApiObserver(com.norvitec.smartlife.ui.base.BaseFragment fragment) {
        this.context = fragment.getContext();
        this.dialog = fragment;
    }

    public ApiObserver(com.norvitec.smartlife.ui.base.BaseFragment fragment, Boolean isShowLoading) {
        this.context = fragment.getContext();
        if (isShowLoading) {
            this.dialog = fragment;
        }
    }
}
