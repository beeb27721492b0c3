/*
 * Hands a uri to the listener's x callback when run, but only if success is true and that callback
 * is set.
 */
package app.defaults;

import android.net.Uri;

import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.e;

public final class BitmapListenerRunnable implements Runnable {
    public final boolean success;
    public final Uri uri;
    public final e listener;

    public BitmapListenerRunnable(e listener, boolean success, Uri uri) {
        this.listener = listener;
        this.success = success;
        this.uri = uri;
    }

    @Override
    public final void run() {
        BitmapUtils.a_2 callback;
        // Reading x into a local once means the null check and the call use the same callback.
        if (success && (callback = listener.x) != null) {
            callback.d(uri);
        }
    }
}
