/*
 * Copies the response's prompt fields into the audience reply list and marks that list as cached
 * on every call. When the Async holds no value, the list becomes empty.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState
import com.airbnb.mvrx.Async
import com.lanvitia.android.data.models.remote.response.AudienceReplyResponse

internal object RaiseHandReducer : (ChannelState, Async<AudienceReplyResponse>) -> ChannelState {
    override fun invoke(state: ChannelState, it: Async<AudienceReplyResponse>) = state.copy(
        audienceRepliesList = it()?.promptToCompleteFields ?: emptyList(),
        isAskedToSpeakListAlreadyCached = true
    )
}
