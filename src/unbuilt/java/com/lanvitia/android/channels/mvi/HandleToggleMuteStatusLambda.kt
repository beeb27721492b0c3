/*
 * Toggles self-mute by dispatching SetSelfMuted with the inverse of isSelfMuted; this class does
 * not change the state itself.
 */
package com.lanvitia.android.channels.mvi

import app.action2.SetSelfMuted
import app.replay.ChannelState

internal class HandleToggleMuteStatusLambda(private val model: ChannelViewModel) : (ChannelState) -> Unit {
 override fun invoke(it: ChannelState) { model.controlModel.dispatch(SetSelfMuted(muted = !it.isSelfMuted)) }
            }
