package widgets

import events.Action2

/**
 * Shared stateless instance, so callers can pass it without allocating a listener.
 */
object EmptyListener : Action2
