package app.action2

import viewmodel.Action

/**
 * Equality is by identity; STOP and ALREADY_STOPPED are the only distinct values.
 */
class StopMixingAction : Action {
    companion object {
        val STOP = StopMixingAction()
        val ALREADY_STOPPED = StopMixingAction()
    }
}
