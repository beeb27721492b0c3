package app.action2

import viewmodel.Action

/**
 * Equality is by identity; START_RECORDING and STOP_RECORDING carry no state.
 */
class ToggleRecordAction : Action {
    /** The action itself, as the event form's view model matches it and its Java listeners send it. */
    companion object : Action {
        @JvmField val INSTANCE = this
        val START_RECORDING = ToggleRecordAction()
        val STOP_RECORDING = ToggleRecordAction()
    }
}
