/*
 * An Action whose only payload is a single SelectableUser.
 */
package renvinix

import viewmodel.Action
import users.SelectableUser

data class ToggleUser(val user: SelectableUser) : Action
