/*
 * Action class with five companion instances; equals is not overridden, so each instance equals
 * only itself and must be matched by reference.
 */
package app.action2

import viewmodel.Action

class PlainEventQuintet : Action {

    companion object {
        val first = PlainEventQuintet()
        val second = PlainEventQuintet()
        val third = PlainEventQuintet()
        val fourth = PlainEventQuintet()
        val fifth = PlainEventQuintet()
    }
}
