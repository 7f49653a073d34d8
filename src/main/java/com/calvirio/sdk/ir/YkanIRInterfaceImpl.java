/*
 * Each of the four lookups builds a URL from the base address, one path segment, the app id and
 * its own query parameters. It then passes that URL to call together with the class to decode
 * into. call runs the blocking request on a shared pool thread and reports from that thread, so a
 * listener must switch to the main thread before it touches views.
 */
package com.calvirio.sdk.ir;

import android.content.Context;

import com.calvirio.sdk.api.YkanSDKManager;
import com.calvirio.sdk.model.BaseResult;
import com.calvirio.sdk.model.BrandResult;
import com.calvirio.sdk.model.DeviceTypeResult;
import com.calvirio.sdk.model.MatchRemoteControlResult;
import com.calvirio.sdk.model.RemoteControl;
import com.calvirio.sdk.model.YKError;
import com.calvirio.sdk.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP client of the IR code cloud. Each call runs on a worker thread and answers through the
 * listener there. A body with a non-zero "code" (or a non-2xx status) is a YKError; otherwise the
 * body is the result. The system property "ykan.base_url" points the client at another server.
 */
public class YkanIRInterfaceImpl implements YkanIRInterface {
	private static final String TAG = "YkanIRInterfaceImpl";
	static final String DEFAULT_BASE_URL = "http://ir.smart-home.example/api/v1";
	/** Error code when no answer could be read from the cloud. */
	public static final int ERROR_NETWORK = -1;

	/**
	 * Shared by every instance; a cached pool starts threads on demand, so concurrent calls never
	 * wait for each other.
	 */
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
	private final OkHttpClient client = new OkHttpClient();
	private final Gson gson = new Gson();
	private final String appId;

	public YkanIRInterfaceImpl(Context context) {
		// Read only once; without the meta-data, every request sends an empty appid.
		appId = YkanSDKManager.getYKAppID(context);
	}

	@Override
	public void getDeviceType(String uid, YKanHttpListener listener) {
		call(url("device_types").addQueryParameter("uid", uid), DeviceTypeResult.class, listener);
	}

	@Override
	public void getBrandsByType(String uid, int type, YKanHttpListener listener) {
		call(url("brands").addQueryParameter("uid", uid).addQueryParameter("t_id", String.valueOf(type)),
				BrandResult.class, listener);
	}

	@Override
	public void getRemoteMatched(String uid, int type, int bid, YKanHttpListener listener) {
		call(url("remote_matched").addQueryParameter("uid", uid).addQueryParameter("t_id", String.valueOf(type))
				.addQueryParameter("bid", String.valueOf(bid)), MatchRemoteControlResult.class, listener);
	}

	@Override
	public void getRemoteDetails(String uid, String rid, YKanHttpListener listener) {
		call(url("remote_details").addQueryParameter("uid", uid).addQueryParameter("rid", rid),
				RemoteControl.class, listener);
	}

	private HttpUrl.Builder url(String path) {
		// Read on every request; a malformed base makes HttpUrl.get throw on the caller's thread
		// rather than reaching the listener.
		String base = System.getProperty("ykan.base_url", DEFAULT_BASE_URL);
		return HttpUrl.get(base).newBuilder().addPathSegment(path).addQueryParameter("appid", appId);
	}

	private void call(final HttpUrl.Builder url, final Class<? extends BaseResult> type, final YKanHttpListener listener) {
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				String body;
				int status;
				// Closing the response releases the connection even if reading the body fails.
				try (Response response = client.newCall(new Request.Builder().url(url.build()).build()).execute()) {
					status = response.code();
					body = response.body() == null ? "" : response.body().string();
				} catch (Exception e) {
					Logger.e(TAG, "request failed: " + e);
					listener.onFail(new YKError(ERROR_NETWORK, e.getMessage()));
					return;
				}
				try {
					JsonObject json = JsonParser.parseString(body).getAsJsonObject();
					int code = json.has("code") ? json.get("code").getAsInt() : 0;
					// For example, status 200 with {"code":3,"error":"bad"} gives YKError(3,
					// "bad"), and status 500 with {} gives YKError(500, "HTTP 500").
					if (status / 100 != 2 || code != 0) {
						String error = json.has("error") ? json.get("error").getAsString() : "HTTP " + status;
						listener.onFail(new YKError(code != 0 ? code : status, error));
						return;
					}
					listener.onSuccess(gson.fromJson(json, type));
				} catch (Exception e) {
					// Reached when the body is not a JSON object or does not fit the type. A 2xx
					// status then reports ERROR_NETWORK, any other status is kept, and the raw
					// body becomes the message.
					listener.onFail(new YKError(status / 100 != 2 ? status : ERROR_NETWORK, body));
				}
			}
		});
	}
}
