@file:JvmName("ImageLoading")

package images

import android.annotation.SuppressLint
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

@SuppressLint("StaticFieldLeak")
private var picasso: Picasso? = null

/**
 * Loads the picture at [url] into this view; [configure] may add transformations to the request.
 * A null or empty url clears the view.
 */
fun ImageView.loadImage(url: String?, configure: (RequestCreator.() -> Unit)? = null) {
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    val loader = picasso ?: Picasso.Builder(context.applicationContext).build().also { picasso = it }
    loader.load(url).apply { configure?.invoke(this) }.into(this)
}

@JvmName("loadImageInto")
fun loadImage(view: ImageView, url: String?, configure: (RequestCreator.() -> Unit)? = null) = view.loadImage(url, configure)
