/*
 * Action carrying the selectable user that received a click.
 */
package app.evnebex.invite

import viewmodel.Action
import users.SelectableUser

data class UserClicked(val user: SelectableUser) : Action
