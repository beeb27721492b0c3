package app.chat.members

import app.events.ChannelEvent

/**
 * Singleton with no payload; every dispatch is the same instance.
 */
object EmptyMembersAction : ChannelEvent
