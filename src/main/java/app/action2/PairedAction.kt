/*
 * Action with exactly two instances, FIRST and SECOND; the private constructor blocks others.
 */
package app.action2

import viewmodel.Action

internal class PairedAction private constructor() : Action {
    companion object {
        val FIRST = PairedAction()
        val SECOND = PairedAction()
    }
}
