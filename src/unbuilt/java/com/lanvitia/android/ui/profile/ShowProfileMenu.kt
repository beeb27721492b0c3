/*
 * Shows the profile menu anchored to a given view, with the block and unblock entries toggled by
 * the state's blocked flag; item taps go to a ProfileMenuListener that holds the fragment and
 * profile.
 */
package com.lanvitia.android.ui.profile

import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.app.R
import app.action3.ProfileMenuListener
import app.di2.ProfileState2 as ProfileState

public final class ShowProfileMenu : Function1<ProfileState, Unit?> {
    private final val anchor: View
    private final val fragment: ProfileFragment

    constructor(fragment: ProfileFragment, anchor: View) : super()  {
        this.fragment = fragment
        this.anchor = anchor
    }

    public override fun invoke(it: ProfileState): Unit? {
        val profile: UserProfile? = it.userProfile
        // With no profile, no menu is shown and the result is null instead of Unit.
        if (profile == null) {
            return null
        }
        val popupMenu: PopupMenu = PopupMenu(this.fragment.requireContext(), this.anchor)
        popupMenu.setOnMenuItemClickListener(ProfileMenuListener(this.fragment, profile))
        // The menu must be inflated before findItem can look up the block and unblock entries
        // below.
        popupMenu.inflate(R.menu.menu_profile)
        // Exactly one of block and unblock is visible: blocked true shows unblock, and false shows
        // block.
        popupMenu.menu.findItem(R.id.block).setVisible(!it.blocked)
        popupMenu.menu.findItem(R.id.unblock).setVisible(it.blocked)
        popupMenu.show()
        return Unit
    }
}
