package app.club.action

/**
 * A stateless ChannelEvent, so a single object instance is always reused.
 */
object ClubNoticeEvent : ChannelEvent
