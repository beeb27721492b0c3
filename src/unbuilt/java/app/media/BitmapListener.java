/*
 * Extends BaseListener with a single method that receives a Bitmap.
 */
package app.media;

import android.graphics.Bitmap;

import listener.BaseListener;

public interface BitmapListener extends BaseListener {
    void deliverBitmap(Bitmap bitmap);
}
