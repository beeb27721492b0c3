/*
 * On each call, passes ClearHandraiseReducer to the view model whatever the handraise values are.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.HandraisePermission

class HandraiseCollector(private val viewModel: ChannelViewModel) {
  suspend fun collect(
    handraisingEnabled: Boolean?,
    handraisePermission: HandraisePermission?
  ) {
    viewModel.n(ClearHandraiseReducer)
  }
}
