/*
 * Looks resources up by name in the running app's package.
 */
package com.calvirio.sdk.utils;

import android.content.Context;

/**
 * Looks resources up by name in the host application's package.
 */
public class ResourceManager {

	public static final String drawable = "drawable";

	public static int getIdByName(Context context, String type, String name) {
		// getIdentifier returns 0 when no resource of that type and name exists, so check for 0
		// before use.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
