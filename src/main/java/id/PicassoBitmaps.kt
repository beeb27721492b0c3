package id

import android.graphics.Bitmap
import com.squareup.picasso.RequestCreator

/** Loads the request's image now, on the calling (background) thread. */
fun RequestCreator.fetchBitmap(): Bitmap? = get()
