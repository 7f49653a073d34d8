/*
 * The settings are loaded once, in the constructor, and the getters return those same lists, which
 * callers can change. The file wins value by value, and a system property is read only for a value
 * still empty after the file.
 */
package com.calvirio.sdk.giz;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Gizwits deployment settings read from the asset UIConfig.json: "product_key" and
 * "product_secret" (arrays, index-matched) and "app_secret". A missing file or key gives empty
 * values; then the system properties gizwits.product_key, gizwits.product_secret (comma-separated
 * lists) and gizwits.app_secret give them.
 */
public class GosDeploy {
	private final List<String> productKeys = new ArrayList<String>();
	private final List<String> productSecrets = new ArrayList<String>();
	private String appSecret = "";

	public GosDeploy(Context context) {
		try (InputStream in = context.getAssets().open("UIConfig.json")) {
			// Math.max turns the -1 returned at end of stream into an empty string, which
			// JSONObject rejects, so the catch handles it.
			byte[] buf = new byte[in.available()];
			int n = in.read(buf);
			JSONObject json = new JSONObject(new String(buf, 0, Math.max(n, 0), "UTF-8"));
			fill(json.optJSONArray("product_key"), productKeys);
			fill(json.optJSONArray("product_secret"), productSecrets);
			appSecret = json.optString("app_secret", "");
		} catch (Exception e) {
			// no deployment file: nothing configured
		}
		if (productKeys.isEmpty()) {
			// Example: the property value "k1, k2,," gives the keys [k1, k2], because split trims
			// each item and drops blanks.
			split(System.getProperty("gizwits.product_key", ""), productKeys);
			split(System.getProperty("gizwits.product_secret", ""), productSecrets);
		}
		if (appSecret.isEmpty()) {
			appSecret = System.getProperty("gizwits.app_secret", "");
		}
	}

	private static void split(String list, List<String> out) {
		for (String item : list.split(",")) {
			if (!item.trim().isEmpty()) {
				out.add(item.trim());
			}
		}
	}

	private static void fill(JSONArray array, List<String> out) {
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				// The list keeps the array's order, which is what pairs keys and secrets by index.
				out.add(array.optString(i));
			}
		}
	}

	public List<String> getProductKeyList() {
		return productKeys;
	}

	public List<String> getPrductSecret() {
		return productSecrets;
	}

	public String getGIZAppSecret() {
		return appSecret;
	}
}
