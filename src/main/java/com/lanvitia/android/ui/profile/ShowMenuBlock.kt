/*
 * Shows the profile popup menu anchored to the given view once a profile is loaded. With no
 * profile it returns null and shows nothing.
 */
package com.lanvitia.android.ui.profile

import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.di2.ProfileState2

internal class ShowMenuBlock(private val fragment: ProfileFragment, private val anchor: View) : Function1<ProfileState2, Unit?> {
    override fun invoke(state: ProfileState2): Unit? {
        return state.profile?.let {
            val menuBlock = ProfileMenuPopupBlock(state, fragment, it)
            PopupMenu(fragment.requireContext(), anchor).run {
                // Items and their visibility are set before show(), so the menu appears already
                // configured.
                menuBlock(this)
                show()
            }
        }
    }
}
