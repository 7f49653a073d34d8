package com.qualerix.mobile.lib.xbase.router;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.app.AppCenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 路由类，负责页面跳转
 */

public final class Router {

    /**
     * URI SCHEME
     */
    private static final String SCHEME = "qualerix";

    /**
     * Private constructor: Router is only a namespace for Builder and is never instantiated.
     */
    private Router() {
    }

    /**
     * Collects a target URI, an Intent and an optional animation, then launches the page with
     * start or startForResult. The URI is normalised once at construction and is set as the Intent
     * data only when checkUri runs.
     */
    public static class Builder {

        /**
         * 页面跳转Intent
         */
        private Intent mIntent = new Intent();

        /**
         * Uri
         */
        private Uri mUri;

        /**
         * The URI is processed before mContext is assigned, so processUriStr must not use
         * mContext.
         */
        public Builder(@NonNull Context context, @NonNull String uriStr) {
            processUriStr(uriStr);
            mContext = context;
            mIntent = new Intent();
        }

        /**
         * Same as the two-argument constructor, but presets the action, so checkUri will not
         * replace it with the router's default action.
         */
        public Builder(@NonNull Context context, @NonNull String uriStr, @NonNull String action) {
            processUriStr(uriStr);
            mContext = context;
            mIntent = new Intent();
            mIntent.setAction(action);
        }

        /**
         * 处理URI，保证URI一定是rokid Scheme
         *
         * @param uriStr uri的字符串
         */
        private void processUriStr(@NonNull String uriStr) {
            if (!SCHEME.equals(AppCenter.Companion.getRouterInfo().getRouterScheme()) && uriStr.startsWith(SCHEME)) {
                uriStr = uriStr.replaceFirst(SCHEME, AppCenter.Companion.getRouterInfo().getRouterScheme());
            }
            if (!uriStr.startsWith(AppCenter.Companion.getRouterInfo().getRouterScheme())) {
                Logger.d("This Uri not is qualerix url.so append the webView.");
                mUri = Uri.parse(AppCenter.Companion.getRouterInfo().getRouterWebviewUri());
                mUri = mUri.buildUpon().appendQueryParameter("url", uriStr).build();
            } else {
                Logger.d("This Uri is qualerix uri.");
                mUri = Uri.parse(uriStr);
            }
        }

        /**
         * original intent
         *
         * @return builder
         */
        public Builder setIntent(@NonNull Intent intent) {
            // Replaces the whole Intent. Extras, flags and action set earlier on this builder are
            // lost, so call this first.
            mIntent = intent;
            return this;
        }

        /**
         * 提供获取自定义的 intent
         *
         * @return intent
         */
        public Intent getIntent() {
            // checkUri fills in the default action and the data URI. The returned Intent is
            // therefore complete even if the caller never calls start.
            checkIntent();
            checkUri();
            return mIntent;
        }

        /**
         * 动画
         */
        private String mAnim;

        /**
         * @param name 动画名字，目前只支持 present ，其他的动画为 null
         * @return builder
         */
        public Builder anim(String name) {
            // Only the exact string "present" triggers a transition in start, and only when the
            // context is an Activity.
            mAnim = name;
            return this;
        }

        /**
         * URI跳转上下文
         */
        Context mContext;

        /**
         * @param action action
         * @return builder
         */
        public Builder setAction(@NonNull String action) {
            checkIntent();
            mIntent.setAction(action);
            return this;
        }

        /**
         * set flags
         *
         * @param flags flags
         * @return builder
         */
        public Builder setFlags(int flags) {
            checkIntent();
            mIntent.setFlags(flags);
            return this;
        }

        /**
         * add flags
         *
         * @param flags flags
         * @return builder
         */
        public Builder addFlags(int flags) {
            checkIntent();
            mIntent.addFlags(flags);
            return this;
        }

        /**
         * set type
         *
         * @param type type
         * @return builder
         */
        public Builder setType(@NonNull String type) {
            checkIntent();
            mIntent.setType(type);
            return this;
        }

        /**
         * boolean
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, boolean value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * boolean array
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, boolean[] value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * byte
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, byte value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * byte array
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, byte[] value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * char
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, char value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * char array
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, char[] value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * short
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, short value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * short array
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, short[] value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * integer
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, int value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * integer array
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, int[] value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * long
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, long value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * long array
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, long[] value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * float
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, float value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * float array
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, float[] value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * double
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, double value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * double array
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, double[] value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * String
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, String value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * string array
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, String[] value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * char sequence
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, CharSequence value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * char sequence array
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, CharSequence[] value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * parcelable
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, Parcelable value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * parcelable array
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, Parcelable[] value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * serializable
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, Serializable value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * parcelable list
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putParcelableArrayListExtra(@NonNull String key, ArrayList<? extends Parcelable> value) {
            checkIntent();
            mIntent.putParcelableArrayListExtra(key, value);
            return this;
        }

        /**
         * integer list
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putIntegerArrayListExtra(@NonNull String key, ArrayList<Integer> value) {
            checkIntent();
            mIntent.putIntegerArrayListExtra(key, value);
            return this;
        }

        /**
         * string list
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putStringArrayListExtra(@NonNull String key, ArrayList<String> value) {
            checkIntent();
            mIntent.putStringArrayListExtra(key, value);
            return this;
        }

        /**
         * char sequence list
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putCharSequenceArrayListExtra(@NonNull String key, ArrayList<CharSequence> value) {
            checkIntent();
            mIntent.putCharSequenceArrayListExtra(key, value);
            return this;
        }

        /**
         * bundle
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putExtra(@NonNull String key, Bundle value) {
            checkIntent();
            mIntent.putExtra(key, value);
            return this;
        }

        /**
         * bundle
         *
         * @param extras bundle extras
         * @return builder
         */
        public Builder putExtras(@NonNull Bundle extras) {
            checkIntent();
            mIntent.putExtras(extras);
            return this;
        }

        /**
         * 追加uri参数
         *
         * @param key   key
         * @param value v
         * @return builder
         */
        public Builder putUriParameter(@NonNull String key, @NonNull String value) {
            // Query parameters go onto the URI, not into Intent extras. mUri is always set by the
            // constructors, so the exception is reached only if mUri is later nulled.
            if (mUri != null) {
                mUri = mUri.buildUpon().appendQueryParameter(key, value).build();
            } else {
                throw new RouterException("The uri can't be Null.");
            }
            return this;
        }

        /**
         * 开启组件页面
         */
        public void start() {
            // checkUri both validates and mutates the Intent by setting the action and data. It
            // must run before startActivity.
            if (mContext != null && checkUri()) {
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK. setFlags here overwrites any flags added through
                // setFlags or addFlags.
                if (!(mContext instanceof Activity)) {
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                Logger.i(String.format("Start the %1$s Activity.", mUri.toString()));

                mContext.startActivity(mIntent);
                // overridePendingTransition must follow startActivity to apply to this transition.
                // The animation resources are looked up by name in the host package, and an
                // identifier of 0 means no animation.
                if ("present".equals(mAnim) && mContext instanceof Activity) {
                    int animIn = mContext.getResources().getIdentifier("common_activity_in", "anim", mContext.getPackageName());
                    int animOut = mContext.getResources().getIdentifier("common_activity_out", "anim", mContext.getPackageName());
                    ((Activity) mContext).overridePendingTransition(animIn, animOut);
                }
            } else {
                // When the page cannot be resolved, the toast is posted to the UI thread, because
                // start may be called off the main thread.
                ThreadPoolHelper.getInstance().runOnUiThread(new NotFoundRunnable(this));
            }
        }

        /**
         * 开启页面回跳
         *
         * @param requestCode code
         */
        public void startForResult(int requestCode) {
            // A result can only be requested from an Activity context. Any other context falls
            // through to the "not found" toast, even if the page exists.
            if (mContext != null && checkUri() && mContext instanceof Activity) {
                Logger.i(String.format("Start the %1$s Activity by requestCode: %2$s.", mUri.toString(), requestCode));

                ((Activity) mContext).startActivityForResult(mIntent, requestCode);
            } else {
                // Shown directly on the calling thread, unlike start, which posts its toast to the
                // UI thread.
                Toast.makeText(mContext, "未找到对应页面", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * 检查intent，为空则新建
         */
        private void checkIntent() {
            // Guards against a null Intent being stored through setIntent. Every mutator calls
            // this first.
            if (mIntent == null) {
                mIntent = new Intent();
                Logger.i("Creates a new Intent.");
            }
        }

        /**
         * 检查uri，校验 intent 合理性
         *
         * @return 校验结果
         */
        @SuppressLint("WrongConstant")
        private boolean checkUri() {
            // Resolution depends on the action, so the default router action is filled in only
            // when none was set.
            if (mIntent != null && mUri != null) {
                if (TextUtils.isEmpty(mIntent.getAction())) {
                    mIntent.setAction(AppCenter.Companion.getRouterInfo().getRouterAction());
                }
                mIntent.setData(mUri);
                // The page counts as reachable only if at least one activity matches this action
                // and URI. An empty or null result means start shows the "not found" toast instead
                // of throwing.
                List<ResolveInfo> resInfos = mContext.getPackageManager().queryIntentActivities(mIntent, PackageManager.GET_INTENT_FILTERS);
                if (resInfos != null && !resInfos.isEmpty()) {
                    return true;
                } else {
                    Logger.i(String.format("Not Found the %1$s activity. so can't start.", mUri.toString()));
                    return false;
                }
            } else {
                // Also reached when mUri is null, not just when the Intent is null.
                Logger.d("The Intent can't be null.");
                return false;
            }
        }
    }
}
