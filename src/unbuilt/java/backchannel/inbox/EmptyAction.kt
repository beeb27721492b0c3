package backchannel.inbox

import s4.Action2

/**
 * Action with no payload; as a singleton every use is the same instance.
 */
object EmptyAction : Action2
