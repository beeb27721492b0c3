/*
 * Declares one shared Action object that adds no members of its own.
 */
package widgets

import viewmodel.Action

object EmptyListener : Action
