/*
 * Declares an action that carries the new club name text.
 */
package app.clubs.create

import viewmodel.Action

data class UpdateName(val name: String) : Action
