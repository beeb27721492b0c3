/*
 * Waits until the view has a nonzero measured size, then unregisters itself and attaches a badge
 * with the buttons' badge count, or zero if there is none.
 */
package app.club

import android.view.View
import android.view.ViewTreeObserver
import app.ui.banner.StringFormatter
import com.lanvitia.android.ui.clubs.viewholder.ClubActionButtons
import com.lanvitia.app.R

class ClubActionButtonsLayoutListener(val view: View, val buttons: ClubActionButtons) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Removed first so that the badge is attached only once.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            StringFormatter.attachBadge(view, buttons.badgeCount ?: 0, R.xml.add_members_badge_style, 60)
        }
    }
}
