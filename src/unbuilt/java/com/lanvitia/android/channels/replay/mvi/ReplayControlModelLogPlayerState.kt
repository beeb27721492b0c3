/*
 * Hands a player event to setStateWithCheck as a state-reading action.
 */
package com.lanvitia.android.channels.replay.mvi

import player.PlayerEvent

suspend fun ReplayControlModel.logPlayerState(change: PlayerEvent) {
    setStateWithCheck(
        ReplayControlModelLogPlayerStateAction(change, this)
    )
}
