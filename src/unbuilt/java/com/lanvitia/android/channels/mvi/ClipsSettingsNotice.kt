package com.lanvitia.android.channels.mvi

import viewmodel.ErrorMessage
import com.lanvitia.android.data.models.local.channel.AllUserMessage
import com.lanvitia.app.R
import l4.LiveChannelState

/**
 * Shows the notice to a host or moderator unless the message comes from the logged-in user
 */
internal class ClipsSettingsNotice(
    private val model: LiveControlModel,
    private val message: AllUserMessage
) : Function1<LiveChannelState, Unit> {
    override fun invoke(state: LiveChannelState) {
        // True when the change came from the logged-in user, who gets no notice.
        val hasBanned = model.loggedInUserId == message.userId
        if (!hasBanned) {
            // Only hosts and moderators see it; everyone else gets nothing.
            if (state.users.isHost() || state.users.isModerator()) {
                val msg = model.resources.getString(R.string.clips_disabled_for_room)
                val errorMessage = ErrorMessage(msg)
                model.showError(errorMessage)
            }
        }
    }
}
