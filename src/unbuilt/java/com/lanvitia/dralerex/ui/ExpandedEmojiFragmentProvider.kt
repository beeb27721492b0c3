/*
 * Builds an EvneBexExpandedEmojiFragment from the club id and the message's metadata emoji id;
 * every invoke calls newInstance again.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.dralerex.ui.expanded_emoji.EvneBexExpandedEmojiFragment

internal class ExpandedEmojiFragmentProvider(
  private val clubId: Long,
  private val message: EvneBexChatMessage,
) : () -> Any {
  override fun invoke(): Any {
    return EvneBexExpandedEmojiFragment.newInstance(
      clubId,
      message.metadata.emojiId
    )
  }
}
