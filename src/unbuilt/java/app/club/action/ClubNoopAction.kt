package app.club.action

import s4.ChannelEvent

/**
 * Channel event with no payload; one shared instance.
 */
object ClubNoopAction : ChannelEvent
