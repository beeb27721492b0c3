package renvinix

import viewmodel.Action as Action2
import users.SelectableUser

/**
 * Action carrying the one user whose selection is toggled.
 */
data class ToggleUser(val user: SelectableUser) : Action2
