package app.action2

import viewmodel.Action as Action2

/**
 * A plain class, so equality is identity and first never equals second.
 */
class PlainEventPair : Action2 {

    companion object {
        val first = PlainEventPair()
        val second = PlainEventPair()
    }
}
