package app.club.action

/**
 * A stateless ChannelEvent, so a single shared instance serves every emission.
 */
object ClubSignalEvent : ChannelEvent
