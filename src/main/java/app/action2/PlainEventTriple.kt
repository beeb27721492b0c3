/*
 * Action class with three companion instances; default identity equality keeps first, second and
 * third distinct.
 */
package app.action2

import viewmodel.Action

class PlainEventTriple : Action {

    companion object {
        val first = PlainEventTriple()
        val second = PlainEventTriple()
        val third = PlainEventTriple()
    }
}
