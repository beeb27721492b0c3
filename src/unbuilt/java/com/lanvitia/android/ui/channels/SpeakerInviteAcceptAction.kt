/*
 * Accepts a speaker invite by dispatching AcceptSpeakerInvitePendingClubJoin for the inviting
 * user's id, then dismissing the banner.
 */
package com.lanvitia.android.ui.channels

import app.channel.action.AcceptSpeakerInvitePendingClubJoin
import app.channel.action.ShowInviteMessage
import app.ui.banner.BannerBuilder

internal class SpeakerInviteAcceptAction(
    private val fragment: ChannelFragment,
    private val invite: ShowInviteMessage,
    private val banner: BannerBuilder,
    ) : () -> Unit {
    override fun invoke() {
        fragment.viewModel().dispatch(AcceptSpeakerInvitePendingClubJoin(invite.fromUserId))
        // Runs after the dispatch, so the banner stays visible if dispatch throws.
        banner.dismiss()
    }
}
