// Stand-in for the Giphy SDK (not served by any registry; its GIF search is an outside service that can't be had here):
// an image view that remembers which GIF it shows; it loads nothing.
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class GifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    var mediaId: String? = null
}
