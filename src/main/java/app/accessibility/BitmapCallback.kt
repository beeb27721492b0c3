package app.accessibility

import android.graphics.Bitmap

/**
 * Callback that receives a bitmap.
 */
interface BitmapCallback {

    /**
     * Called with the bitmap.
     *
     * @param bitmap the bitmap
     */
    fun onBitmapLoaded(bitmap: Bitmap?)
}
