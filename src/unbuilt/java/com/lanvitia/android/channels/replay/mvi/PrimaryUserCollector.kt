/*
 * PrimaryUserFlow uses this adapter to turn each upstream replay state into its primary user.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.user.model.User
import kotlinx.coroutines.flow.FlowCollector
import app.replay.ReplayChannelState

internal class PrimaryUserCollector(
  private val downstream: FlowCollector<User>
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Upstream values must be ReplayChannelState; any other value, including null, makes this cast
    // throw.
    downstream.emit((value as ReplayChannelState).primaryUser)
  }
}
