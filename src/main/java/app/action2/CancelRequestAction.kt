/*
 * Two distinct instances; with no equals override, CANCEL never equals CANCEL_AND_MUTE.
 */
package app.action2

import viewmodel.Action

class CancelRequestAction : Action {
    companion object {
        val CANCEL = CancelRequestAction()
        val CANCEL_AND_MUTE = CancelRequestAction()
    }
}
