// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.mediastream;

/** Logs through android.util.Log under the tag "Linphone"; a leading Throwable is appended. */
public final class Log {
    private static final String TAG = "Linphone";

    private static String text(Object... objects) {
        StringBuilder sb = new StringBuilder();
        Throwable t = null;
        for (Object o : objects) {
            if (o instanceof Throwable && t == null) {
                t = (Throwable) o;
            } else {
                sb.append(o);
            }
        }
        if (t != null) {
            sb.append(": ").append(t);
        }
        return sb.toString();
    }

    public static void d(Object... objects) {
        android.util.Log.d(TAG, text(objects));
    }

    public static void i(Object... objects) {
        android.util.Log.i(TAG, text(objects));
    }

    public static void w(Object... objects) {
        android.util.Log.w(TAG, text(objects));
    }

    public static void e(Object... objects) {
        android.util.Log.e(TAG, text(objects));
    }

    public static void v(Object... objects) {
        android.util.Log.v(TAG, text(objects));
    }
}
