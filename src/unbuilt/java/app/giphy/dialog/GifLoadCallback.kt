/*
 * Applies a media lookup result to the GifView only when its id matches the view's mediaId. Any
 * error is printed, and the result and error always go to the optional callback.
 */
package app.giphy.dialog

import android.graphics.drawable.Drawable
import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.core.network.response.MediaResponse
import com.giphy.sdk.ui.views.GifView
import ik.a_2

class GifLoadCallback(
    private val view: GifView,
    private val renditionType: RenditionType,
    private val placeholder: Drawable?,
    private val callback: ((result: MediaResponse?, e: Throwable?) -> Unit)?
) : a_2<MediaResponse> {

    override fun a(result: MediaResponse?, e: Throwable?) {
        if (result != null && result.data?.id == view.mediaId) {
            view.l(result.data, renditionType, placeholder)
        }
        e?.printStackTrace()
        callback?.invoke(result, e)
    }
}
