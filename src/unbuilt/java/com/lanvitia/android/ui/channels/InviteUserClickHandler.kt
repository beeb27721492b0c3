/*
 * Wraps a User in an InviteUserAction for the fragment's inviteBarViewModel; the invite bar
 * updater passes it as the onSelectUser callback.
 */
package com.lanvitia.android.ui.channels

import com.lanvitia.android.ui.channels.users.invite.InviteBarActionSheetViewModel
import com.lanvitia.android.user.model.User

internal class InviteUserClickHandler(private val fragment: ChannelFragment) : Function1<User, Unit> {

    override operator fun invoke(user: User) = with(fragment) {
        inviteBarViewModel.processAction(InviteBarActionSheetViewModel.InviteUserAction(user))
    }
}
