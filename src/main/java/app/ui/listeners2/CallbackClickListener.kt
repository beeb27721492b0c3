/*
 * Clickable span that passes the underline flag and link color to StyledClickableSpan and runs the
 * callback on tap.
 */
package app.ui.listeners2

import android.view.View
import app.ui.feed.StyledClickableSpan

class CallbackClickListener(
    isUnderlined: Boolean,
    linkColor: Int?,
    private val callback: () -> Unit
) : StyledClickableSpan(isUnderlined, linkColor) {
    override fun onClick(widget: View) {
        callback()
    }
}
