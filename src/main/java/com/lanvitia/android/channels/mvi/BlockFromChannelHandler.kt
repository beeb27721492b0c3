package com.lanvitia.android.channels.mvi

import app.action2.ShowBlockedFromChannel
import com.airbnb.mvrx.withState
import com.lanvitia.android.user.model.User
import kotlinx.coroutines.launch

/**
 * A moderator removes [user] from the room and keeps them out of it; once the server has done so, the
 * room's screens hear of it (ShowBlockedFromChannel), with whether a report confirmation follows.
 */
internal fun ChannelViewModel.blockFromChannel(user: User, showReportConfirmationAfter: Boolean) = withState(this) { state ->
    viewModelScope.launch {
        channelRepo.blockFromChannel(state.channelId, requireNotNull(user.id))
        sendEvent(ShowBlockedFromChannel(user, showReportConfirmationAfter))
    }
}
