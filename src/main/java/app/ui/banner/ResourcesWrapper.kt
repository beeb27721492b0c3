package app.ui.banner

import android.content.res.Resources
import android.graphics.drawable.Drawable

/** Resources that hand each drawable lookup on to [wrapped]; subclasses swap single drawables. */
open class ResourcesWrapper(private val wrapped: Resources) :
    Resources(wrapped.assets, wrapped.displayMetrics, wrapped.configuration) {

    @Deprecated("Deprecated in Java")
    override fun getDrawable(id: Int): Drawable = wrapped.getDrawable(id, null)
}
