package app.action2

import viewmodel.Action

/**
 * Equality is by identity; STOP and ALREADY_STOPPED are the only distinct values.
 */
class StopMixingAction : Action {
    /** The action itself, as the event form's view model matches it and its Java listeners send it. */
    companion object : Action {
        @JvmField val INSTANCE = this
        val STOP = StopMixingAction()
        val ALREADY_STOPPED = StopMixingAction()
    }
}
