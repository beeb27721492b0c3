/*
 * Leaves the current channel when its broadcast arrives, then stops the channel service.
 */
package com.lanvitia.android.channels

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.action2.LeaveChannel
import session.SessionComponent
import com.lanvitia.android.channels.analytics.LeaveReason
import dagger.hilt.EntryPoints
import util.channelViewModelOf

class ChannelBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The leave reason is LeaveReason's entry at index resultCode, so resultCode 0 maps to the
        // first declared reason, and the code must be a valid index.
        channelViewModelOf(EntryPoints.get(context.applicationContext, SessionComponent::class.java))
            ?.dispatch(LeaveChannel(reason = LeaveReason.values()[resultCode], sourceLocation = null))

        // The service is stopped even when no channel view model exists.
        ChannelService.stopServiceIfRunning(context)
    }
}
