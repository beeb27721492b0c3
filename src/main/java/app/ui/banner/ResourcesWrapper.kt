package app.ui.banner

import android.content.res.Resources
import android.graphics.drawable.Drawable

/** Resources that hand each drawable lookup on to [wrapped]; subclasses swap single drawables. */
open class ResourcesWrapper(private val wrapped: Resources) :
    Resources(wrapped.assets, wrapped.displayMetrics, wrapped.configuration) {

    /** The theme of the themed lookup under way, kept for the plain lookup that subclasses override. */
    private var lookupTheme: Theme? = null

    @Deprecated("Deprecated in Java")
    override fun getDrawable(id: Int): Drawable = wrapped.getDrawable(id, lookupTheme)

    /** Views and the player's controls ask with their theme: that lookup goes through [getDrawable] too, so a swap applies. */
    override fun getDrawable(id: Int, theme: Theme?): Drawable {
        lookupTheme = theme
        try {
            @Suppress("DEPRECATION")
            return getDrawable(id)
        } finally {
            lookupTheme = null
        }
    }
}
