/*
 * Action type used as ten shared companion instances that handlers tell apart by reference.
 */
package app.channel.action

import viewmodel.Action as ChannelAction

/**
 * Distinct instances of one action type, compared by identity.
 */
class EventVariants : ChannelAction {
  companion object {
    @JvmField val leaveChannel = EventVariants()
    @JvmField val endChannel = EventVariants()
    @JvmField val muteSelf = EventVariants()
    @JvmField val unmuteSelf = EventVariants()
    @JvmField val lowerHand = EventVariants()
    @JvmField val openChat = EventVariants()
    @JvmField val closeChat = EventVariants()
    @JvmField val refreshChannel = EventVariants()
    @JvmField val copyLink = EventVariants()
    @JvmField val reportChannel = EventVariants()
  }
}
