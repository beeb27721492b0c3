package onboarding

import events.ChannelEvent

/**
 * Field-less event; the object type alone is what listeners match on.
 */
object EmptyEventOne : ChannelEvent
