/*
 * Context wrapper whose resources swap the play and pause drawables of the ExoPlayer styled
 * controls for icon ids supplied by the caller. Every other drawable id is looked up unchanged.
 */
package app.channel.listeners

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.lanvitia.app.R
import app.ui.handlers.p_2

class IconOverrideContext(context: Context, val playIconRes: Int, val pauseIconRes: Int) : ContextWrapper(context) {
    /**
     * Each call wraps the base resources in a new IconOverrideResources instance.
     */
    override fun getResources(): Resources = IconOverrideResources(super.getResources())
    inner class IconOverrideResources(resources: Resources) : p_2(resources) {
        // Only the single-argument getDrawable is overridden. The replacement ids are resolved
        // through the p_2 superclass, the same as ids that are passed through.
        override fun getDrawable(id: Int): Drawable? = when (id) {
            R.drawable.exo_styled_controls_play -> super.getDrawable(playIconRes)
            R.drawable.exo_styled_controls_pause -> super.getDrawable(pauseIconRes)
            else -> super.getDrawable(id)
        }
    }
}
