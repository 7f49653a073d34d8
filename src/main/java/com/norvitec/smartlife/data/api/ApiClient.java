/*
 * Builds the Retrofit services the app uses to reach its servers. createRetrofit sets up an OkHttp
 * client with timeouts, header, logging and host-rewriting interceptors and TLS from SslConfig,
 * plus a Gson that writes nulls and drops some fields. getCommonApi and getSmartApi each call
 * createRetrofit again, so every call builds a new client and reads the base URL at that moment.
 * Application interceptors run in the order added, so the headers go on first and the cloud
 * rewrite comes before LoggingInterceptor. The Stetho network interceptor runs after all of them.
 */
package com.norvitec.smartlife.data.api;

import android.os.Build;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvitec.common.network.api.CommonApi;
import com.norvitec.common.network.api.CommonInterceptor;
import com.norvitec.smartlife.util.AppPrefs;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static Retrofit createRetrofit() {

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.addInterceptor(chain -> addHeaders(chain))
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                ;
        // As a network interceptor it sees the request as it is sent, after every application
        // interceptor has run.
        httpBuilder.addNetworkInterceptor(new StethoInterceptor());
        httpBuilder.addInterceptor(com.github.simonpercic.oklog3.OkLogInterceptor.builder().setBaseUrl("http://capture.example:13001").withAllLogData().build());

        // dev 环境下启用 host 改写
        if ("dev".equals("")) {
            httpBuilder.addInterceptor(new HostRewriteInterceptor());
        }

        httpBuilder.addInterceptor(new CommonInterceptor());
        // With the cloud setting on (read at each call, so a later setting applies), calls to
        // absolute hosts (the update server) go there too.
        httpBuilder.addInterceptor(chain -> {
            String override = ServerUrls.cloudOverride();
            if (override == null) {
                return chain.proceed(chain.request());
            }
            HttpUrl cloud = HttpUrl.get(override);
            return chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                    .scheme(cloud.scheme()).host(cloud.host()).port(cloud.port()).build()).build());
        });
        httpBuilder.addInterceptor(new LoggingInterceptor());

        // Only the first trust manager that SslConfig returns is handed to OkHttp.
        httpBuilder.sslSocketFactory(SslConfig.getSslSocketFactory(), SslConfig.getTrustManagers()[0]).hostnameVerifier(SslConfig.getHostnameVerifier());

        OkHttpClient httpClient = httpBuilder.build();
        // serializeNulls writes null fields as JSON null instead of leaving them out.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(String.class, new JsonStringAdapter())
                .addSerializationExclusionStrategy(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                        // This applies to serialization only: a field whose name contains either
                        // text, such as additionalLocalInfo, is left out of request bodies but can
                        // still be filled when responses are parsed.
                        if (fieldAttributes.getName().contains("additionalLocal") || fieldAttributes.getName().contains("additionalSmart")) {
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> aClass) {
                        return false;
                    }
                })
                .create();

        // The base URL is fixed here, but an override set later still redirects calls through the
        // cloud interceptor.
        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(ServerUrls.baseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Rebuilds the request in a HeaderSkippingBuilder, which drops any entry with a blank name or
     * a null value, such as a missing token. addHeader appends beside any header of the same name
     * already present instead of replacing it.
     */
    private static Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = new HeaderSkippingBuilder(chain.request());
        builder.addHeader("", "")
                .addHeader("", "user")
                .addHeader("x-zhsq-platform", "android")
                .addHeader("", "1.2.15")
                .addHeader("", AppPrefs.getAuthToken())
                .addHeader("x-zypush-id", AppPrefs.getPushId())
                /* x-jpush-reg-id 为JPush的RegistrationID */
                .addHeader("x-jpush-reg-id", AppPrefs.getJpushRegId())
                .addHeader("", AppPrefs.getRoomId())
                .addHeader("x-zhsq-phone-model", Build.MODEL)
                .addHeader("x-zhsq-phone-os-version", Build.VERSION.RELEASE);
        String channel;
        channel = "";
        // Only a null value is skipped, so this header goes out with an empty value.
        builder.addHeader("x-zhsq-app-channel", channel);
        return chain.proceed(builder.build());
    }

    public static CommonApi getCommonApi() {
        Retrofit retrofit = createRetrofit();
        return retrofit.create(CommonApi.class);
    }

    public static SmartLifeApi getSmartApi() {
        Retrofit retrofit = createRetrofit();
        return retrofit.create(SmartLifeApi.class);
    }

    /**
     * Adds the app's headers except those this build cannot send: a header with a blank name
     * (the names are blank in these sources) or without a value (no token yet) would make OkHttp
     * throw, so they are left out.
     */
    private static class HeaderSkippingBuilder extends Request.Builder {
        /**
         * Copies the URL, the method with its body and the existing headers, so the rebuilt
         * request keeps its target and payload.
         */
        HeaderSkippingBuilder(Request request) {
            url(request.url());
            method(request.method(), request.body());
            headers(request.headers());
        }

        @Override
        public Request.Builder addHeader(String name, String value) {
            if (name == null || name.isEmpty() || value == null) {
                return this;
            }
            return super.addHeader(name, value);
        }
    }
}
