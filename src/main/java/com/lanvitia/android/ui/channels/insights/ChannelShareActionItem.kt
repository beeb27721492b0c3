/*
 * Describes one action entry tied to a ChannelShare: its kind, title, integer icon value and a
 * dismissOnClick flag that defaults to true, with @JvmOverloads giving Java callers a constructor
 * that omits it.
 */
package com.lanvitia.android.ui.channels.insights

import com.lanvitia.android.data.models.local.channel.ChannelShare

data class ChannelShareActionItem @JvmOverloads constructor(
  val type: Type,
  val title: String,
  val icon: Int,
  val share: ChannelShare,
  val dismissOnClick: Boolean = true,
) {
  enum class Type {
    FOLLOW,
    UNFOLLOW,
    INVITE_AS_SPEAKER,
    REPORT,
    BLOCK,
    DELETE
  }
}
