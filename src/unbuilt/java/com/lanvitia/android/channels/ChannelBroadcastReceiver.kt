package com.lanvitia.android.channels

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.action2.LeaveChannel
import appcomponent.ApplicationComponent
import com.lanvitia.android.channels.analytics.LeaveReason
import dagger.hilt.EntryPoints
import utils.asViewModel

class ChannelBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The broadcast's result code must be a LeaveReason ordinal; any other value throws.
        EntryPoints.get(context.applicationContext, ApplicationComponent::class.java).userComponent().viewModel()
            .asViewModel()
            ?.dispatch(LeaveChannel(leaveReason = LeaveReason.values()[resultCode], tier = null))

        // Stopped even when no view model receives the leave.
        ChannelService.stopService(context)
    }
}
