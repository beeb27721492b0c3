/*
 * Declares an action that carries the new club description text.
 */
package app.clubs.create

import viewmodel.Action

data class UpdateDescription(val description: String) : Action
