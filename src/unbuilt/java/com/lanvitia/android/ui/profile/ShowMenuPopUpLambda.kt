/*
 * Fills a profile popup menu: it inflates the profile menu, shows block or unblock depending on
 * blockedBySelf, and sends item clicks to the fragment's dismissListener.
 */
package com.lanvitia.android.ui.profile

import androidx.appcompat.widget.PopupMenu
import com.lanvitia.app.R
import app.action3.HalfProfileState2 as HalfProfileState
import kotlin.jvm.internal.Lambda

internal class ShowMenuPopUpLambda(private val state: HalfProfileState, private val fragment: HalfProfileFragment) : Lambda<Unit>(1),
    Function1<PopupMenu, Unit> {
    override fun invoke(popUpMenu: PopupMenu) {
        with(popUpMenu) {
            inflate(R.menu.menu_profile)
            // Exactly one of block and unblock is visible, and the state decides which.
            menu.findItem(R.id.block).isVisible = !state.blockedBySelf
            menu.findItem(R.id.unblock).isVisible = state.blockedBySelf
            setOnMenuItemClickListener(fragment.dismissListener)
        }
    }
}
