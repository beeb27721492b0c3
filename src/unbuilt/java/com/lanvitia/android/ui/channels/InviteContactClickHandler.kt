/*
 * Wraps a ContactUserInList in an InviteContactAction and passes it to the fragment's
 * inviteBarViewModel; the invite bar updater supplies it as the onSelectContact callback.
 */
package com.lanvitia.android.ui.channels

import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.ui.channels.users.invite.InviteBarActionSheetViewModel

internal class InviteContactClickHandler(private val fragment: ChannelFragment) :
    Function1<ContactUserInList, Unit> {

    override operator fun invoke(contact: ContactUserInList) = with(fragment) {
        inviteBarViewModel.processAction(InviteBarActionSheetViewModel.InviteContactAction(contact))
    }
}
