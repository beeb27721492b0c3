/*
 * Performs the suspending part of leaving a channel step by step. It always ends with
 * model.finishLeaving, because each failing step is caught.
 */
package com.lanvitia.android.channels.mvi

import androidx.lifecycle.ProcessLifecycleOwner
import com.lanvitia.android.channels.analytics.LeaveReason
import com.lanvitia.android.data.models.local.user.SourceLocation
import l4.LiveChannelState

internal suspend fun leaveChannelJob(
    reason: LeaveReason,
    state: LiveChannelState,
    model: LiveControlModel,
    location: SourceLocation
) {
    // Each step's failure is ignored so that the remaining steps still run.
    runCatching {
        model.rtcClient.leave()
    }

    if (reason.notifiesServer) {
        runCatching {
            // A null reason code is sent as an empty string.
            model.channelRepo.leaveChannel(state.channel, state.isSpeaker(), reason.code ?: "", location)
        }
    }

    if (state.hasWaves()) {
        runCatching {
            model.waveRepo.clearAllWaves()
        }
    }

    // Clearing the field after removal means a later leave finds null and skips this block.
    model.lifecycleObserver?.let {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(it)
        model.lifecycleObserver = null
    }

    model.finishLeaving()
}
