/*
 * Applies hand-raise settings sent to all users. Switching hand raising off shows a loading event.
 * Any change of permission or enabled flag clears dalbeTo and stores the new values.
 */
package com.lanvitia.android.channels.mvi

import app.action2.ShowLoadingEvent
import channelmodels.DalbeTo
import l4.LiveChannelState
import com.lanvitia.android.data.models.local.channel.AllUserMessage
import com.lanvitia.android.data.models.local.channel.HandraisePermission

internal class LiveControlModelHandleHandraiseSettingsChanged1(
  private val message: AllUserMessage,
  private val model: LiveControlModel
) : Function1<LiveChannelState, Unit> {
  override fun invoke(state: LiveChannelState) {
    // Hand raising was just switched off
    if (state.isHandraiseEnabled && message.handraiseEnabled == false) {
      model.sendEvent(ShowLoadingEvent)
    }
    // Null fields count as ALL and enabled. For example, a message with both fields null leaves a
    // state of ALL and enabled untouched.
    if (state.handraisePermission != (message.handraisePermission ?: HandraisePermission.ALL) ||
      state.isHandraiseEnabled != (message.handraiseEnabled ?: true)
    ) {
      model.setState {
        copy(
          dalbeTo = DalbeTo(),
          isHandraiseEnabled = message.handraiseEnabled ?: true,
          handraisePermission = message.handraisePermission ?: HandraisePermission.ALL
        )
      }
    }
  }
}
