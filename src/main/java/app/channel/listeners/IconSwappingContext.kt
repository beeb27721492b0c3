/*
 * Wraps a context so that getResources().getDrawable(id) returns the icons given at construction
 * in place of the styled play and pause drawables. Every other drawable id passes through
 * unchanged.
 */
package app.channel.listeners

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.drawable.Drawable
import app.ui.banner.ResourcesWrapper
import com.lanvitia.app.R

class IconSwappingContext(context: Context, val playIconRes: Int, val pauseIconRes: Int) : ContextWrapper(
    context
) {

    /**
     * Each call builds a new wrapper around the base resources.
     */
    override fun getResources(): Resources =
        IconSwappingResources(super.getResources())

    inner class IconSwappingResources(resources: Resources) : ResourcesWrapper(resources) {

        override fun getDrawable(id: Int): Drawable = when (id) {
            R.drawable.exo_styled_controls_pause -> super.getDrawable(pauseIconRes)
            R.drawable.exo_styled_controls_play -> super.getDrawable(playIconRes)
            else -> super.getDrawable(id)
        }
    }
}
