package app.action2

import viewmodel.Action as Action2

/**
 * Identity equality keeps first, second and third mutually unequal.
 */
class PlainEventTriple : Action2 {

    companion object {
        val first = PlainEventTriple()
        val second = PlainEventTriple()
        val third = PlainEventTriple()
    }
}
