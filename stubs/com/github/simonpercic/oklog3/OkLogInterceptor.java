// Stand-in for OkLog (com.github.simonpercic.oklog3, not served by Maven Central): called members only.
package com.github.simonpercic.oklog3;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call (method, url, status, time) under the tag OkLog, with the log viewer's base url
 * in front of the line; with all log data on, the request headers are logged too.
 */
public class OkLogInterceptor implements Interceptor {

    private final String baseUrl;
    private final boolean allLogData;

    private OkLogInterceptor(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.allLogData = builder.allLogData;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000L;
        StringBuilder line = new StringBuilder();
        if (baseUrl != null) {
            line.append(baseUrl).append(' ');
        }
        line.append(request.method()).append(' ').append(request.url())
                .append(" -> ").append(response.code()).append(" (").append(tookMs).append(" ms)");
        if (allLogData) {
            line.append('\n').append(request.headers());
        }
        // The line is logged as plain text, unlike OkLog, which logs a link to its web viewer with
        // the call data encoded in the link.
        Log.d("OkLog", line.toString());
        return response;
    }

    public static class Builder {
        private String baseUrl;
        private boolean allLogData;

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder withAllLogData() {
            this.allLogData = true;
            return this;
        }

        public OkLogInterceptor build() {
            return new OkLogInterceptor(this);
        }
    }
}
