package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.user.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each replay state of the upstream to its primary user.
 */
internal class PrimaryUserFlow(
  private val upstream: Flow<Any?>
) : Flow<User> {
  /**
   * The upstream must emit only ReplayChannelState values, since the collector casts each one
   * without checking.
   */
  override suspend fun collect(collector: FlowCollector<User>) =
    upstream.collect(PrimaryUserCollector(collector))
}
