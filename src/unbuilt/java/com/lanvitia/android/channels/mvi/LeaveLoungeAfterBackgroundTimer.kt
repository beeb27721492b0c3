package com.lanvitia.android.channels.mvi

import app.action2.LeaveChannel
import com.lanvitia.android.channels.analytics.LeaveReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Leaves the lounge if the scope is still active after two minutes.
internal suspend fun leaveLoungeAfterBackgroundTimer(scope:CoroutineScope, model:LiveControlModel){

    // 120000 ms is two minutes, and cancelling during this wait means no leave is sent.
    delay(120000L)

    if (scope.isActive) { model.sendAction(LeaveChannel(LeaveReason.LEAVE_LOUNGE, null)) }
}
