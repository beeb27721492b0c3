/*
 * Sets up the profile overflow popup. It attaches the item listener and inflates the profile menu,
 * then shows exactly one of block or unblock, depending on whether the profile is blocked.
 */
package com.lanvitia.android.ui.profile

import androidx.appcompat.widget.PopupMenu
import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.app.R
import app.di2.ProfileMenuItemListener
import app.di2.ProfileState2

internal class ProfileMenuPopupBlock(private val profileState: ProfileState2, private val fragment: ProfileFragment, private val profile: UserProfile) :
    Function1<PopupMenu, Unit> {
    override fun invoke(menu: PopupMenu) {
        menu.setOnMenuItemClickListener(ProfileMenuItemListener(fragment, profile))
        menu.inflate(R.menu.menu_profile)
        // This must run after inflate, because findItem returns null on a menu that is still
        // empty, and setting isVisible on that null would throw.
        menu.menu.findItem(R.id.block).isVisible = !profileState.isBlocked
        menu.menu.findItem(R.id.unblock).isVisible = profileState.isBlocked
    }
}
