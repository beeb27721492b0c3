/*
 * Reports a bitmap uri outcome to the listener's val$q callback when run: d(uri) on success, or b
 * with a Throwable otherwise.
 */
package app.defaults;

import android.net.Uri;

import com.instabug.library.util.BitmapUtils$c;

public final class BitmapUriCallback implements Runnable {
    public final boolean success;
    public final Uri uri;
    public final BitmapUtils$c listener;

    public BitmapUriCallback(BitmapUtils$c listener, boolean success, Uri uri) {
        this.listener = listener;
        this.success = success;
        this.uri = uri;
    }

    @Override
    public final void run() {
        // A success flag with a null uri still counts as failure and goes to b.
        if (success && uri != null) {
            listener.val$q.d(uri);
        } else {
            listener.val$q.b(new Throwable("Uri equal null"));
        }
    }
}
