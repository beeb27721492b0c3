/*
 * Action class with two companion instances; equals is not overridden, so first and second are
 * told apart only by identity.
 */
package app.action2

import viewmodel.Action

class PlainEventPair : Action {

    companion object {
        val first = PlainEventPair()
        val second = PlainEventPair()
    }
}
