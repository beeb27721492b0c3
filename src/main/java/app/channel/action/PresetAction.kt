/*
 * Eight shared PresetAction constants live in the companion; the class is not a data class, so
 * equality is by reference and each constant is distinct.
 */
package app.channel.action

import viewmodel.Action

class PresetAction : Action {
    companion object {
        val FIRST = PresetAction()
        val SECOND = PresetAction()
        val THIRD = PresetAction()
        val FOURTH = PresetAction()
        val FIFTH = PresetAction()
        val SIXTH = PresetAction()
        val SEVENTH = PresetAction()
        val EIGHTH = PresetAction()
    }
}
