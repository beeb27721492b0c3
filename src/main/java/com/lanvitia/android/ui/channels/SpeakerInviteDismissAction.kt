/*
 * Sends AcceptSpeakerInvitePendingClubJoin for the inviting user's id to the view model, and only
 * then dismisses the banner it was built with.
 */
package com.lanvitia.android.ui.channels

import app.action2.AcceptSpeakerInvitePendingClubJoin
import app.action2.ShowInviteMessage
import app.ui.banner.BannerBuilder

class SpeakerInviteDismissAction(

    private val fragment: ChannelFragment,

    private val invite: ShowInviteMessage,

    private val banner: BannerBuilder

) : () -> Unit {

    override fun invoke() {

        fragment.viewModel.processAction(

            AcceptSpeakerInvitePendingClubJoin(invite.fromUserId)

        )

        banner.dismiss()

    }

}
