package app.action2

import viewmodel.Action as Action2

/**
 * Plain class, so each of the five companion instances equals only itself.
 */
class PlainEventQuintet : Action2 {

    companion object {
        val first = PlainEventQuintet()
        val second = PlainEventQuintet()
        val third = PlainEventQuintet()
        val fourth = PlainEventQuintet()
        val fifth = PlainEventQuintet()
    }
}
