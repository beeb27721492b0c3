/*
 * Suspend callback that emits a leave signal with reason ACTIVE_PING; its Boolean argument is not
 * read, so either value triggers the leave.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.channels.analytics.LeaveReason
import app.main.android.channels.state.LeaveSignal

class ChannelControlModel8(private val model: ChannelControlModel) : suspend (value: Boolean) -> Unit {
  override suspend operator fun invoke(it: Boolean): Unit {
    model.emit(LeaveSignal(LeaveReason.ACTIVE_PING))
  }
}
