/*
 * Six FixedAction constants; as a plain class, each equals only itself, never another constant.
 */
package app.channel.action

import viewmodel.Action

class FixedAction : Action {
    companion object {
        val FIRST = FixedAction()
        val SECOND = FixedAction()
        val THIRD = FixedAction()
        val FOURTH = FixedAction()
        val FIFTH = FixedAction()
        val SIXTH = FixedAction()
    }
}
