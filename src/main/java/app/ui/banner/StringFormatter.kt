package app.ui.banner

import android.content.res.Resources

/**
 * Formats a string resource with its arguments (the Epoxy models' text, e.g. FollowedByModel's
 * "Followed by A and B").
 */
object StringFormatter {
    fun format(resources: Resources, id: Int, vararg args: Any?): String = resources.getString(id, *args)
}
