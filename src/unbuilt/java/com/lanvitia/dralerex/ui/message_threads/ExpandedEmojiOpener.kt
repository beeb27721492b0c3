/*
 * Returns a lambda instead of a fragment, so the expanded emoji fragment is built from the target
 * id and message id only when the lambda is invoked.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.dralerex.ui.expanded_emoji.EvneBexExpandedEmojiFragment
import sc.MessageThreadState

internal fun ExpandedEmojiOpener(
  state: MessageThreadState,
  message: EvneBexChatMessage,
) = {
  EvneBexExpandedEmojiFragment.newInstance(
    state.targetId,
    message.metadata.id
  )
}
