/*
 * Rewrites the host of each request according to the environment stored in AppPrefs, which is read
 * afresh for every request.
 */
package com.norvitec.smartlife.data.api;

import android.text.TextUtils;

import com.norvitec.smartlife.util.AppPrefs;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description: 动态修改host
 *
 */
public class HostRewriteInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        String env = AppPrefs.getAppEnv();

        if (!TextUtils.isEmpty(env) && !"app-mgmt-dev.homecloud.example".equalsIgnoreCase(url.host())) {
            if ("dev".equalsIgnoreCase(env)) {
                HttpUrl newUrl = url.newBuilder().scheme("http").host("dev.homecloud.example").build();
                request = request.newBuilder().url(newUrl).build();
            } else if ("".equalsIgnoreCase(env)) {
                HttpUrl newUrl = url.newBuilder().scheme("https").host("web.homecloud.example").build();
                request = request.newBuilder().url(newUrl).build();
            }
            return chain.proceed(request);
        } else {
            return chain.proceed(request);
        }
    }
}
