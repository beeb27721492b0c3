package onboarding

import base.ChannelEvent

/**
 * A stateless event with no payload; as a singleton, every send is the same instance.
 */
object EmptyConfig : ChannelEvent
