package app.action2

import viewmodel.Action

/**
 * Equality is by identity; START_RECORDING and STOP_RECORDING carry no state.
 */
class ToggleRecordAction : Action {
    companion object {
        val START_RECORDING = ToggleRecordAction()
        val STOP_RECORDING = ToggleRecordAction()
    }
}
