/*
 * Callback contract for delivering a loaded Bitmap, or the failure that prevented it.
 */
package calrovia;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);

    void onError(Throwable throwable);
}
