/*
 * Launches handleUninvitedAsSpeakerBlock with the model and state on viewModelScope; invoke
 * returns without waiting for it.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import kotlinx.coroutines.launch

internal class HandleUninvitedAsSpeaker1(private val model: LiveControlModel) : Function1<LiveChannelState, Unit> {
    override fun invoke(state: LiveChannelState) {
        model.viewModelScope.launch { handleUninvitedAsSpeakerBlock(model, state) }
    }
}
