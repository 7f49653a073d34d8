// Stand-in for Stetho's OkHttp network inspector (com.facebook.stetho.okhttp3): called members only.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network inspector hook: with no inspector attached (always, here) the request passes through.
 */
public class StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
