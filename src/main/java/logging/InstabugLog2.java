package logging;

import android.util.Log;

/**
 * The bug reporter SDK's log: each line goes to logcat under the SDK module's tag (IBG-Core,
 * IBG-Surveys ...).
 */
public final class InstabugLog2 {
    private InstabugLog2() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
