package badge

import android.view.View
import androidx.annotation.XmlRes
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils

/** Draws a Material badge (a dot or a count) on a view's overlay, replacing the one drawn before. */
object TabBadgeHelper {
    fun showDot(view: View, @XmlRes style: Int, hasNumber: Boolean) = show(view, style) { if (!hasNumber) clearNumber() }

    /** A count of 0 is no badge: the main tabs hand every count on, the houses tab's 0 too. */
    fun showCount(view: View, count: Int, @XmlRes style: Int) = if (count > 0) show(view, style) { number = count } else view.overlay.clear()

    @androidx.annotation.OptIn(com.google.android.material.badge.ExperimentalBadgeUtils::class)
    private fun show(view: View, style: Int, setUp: BadgeDrawable.() -> Unit) {
        view.overlay.clear()
        BadgeUtils.attachBadgeDrawable(BadgeDrawable.createFromResource(view.context, style).apply(setUp), view)
    }
}
