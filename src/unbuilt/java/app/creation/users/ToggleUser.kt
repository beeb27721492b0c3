/*
 * A data-class action carrying one user, so actions with equal users are equal.
 */
package app.creation.users

import actions.Action2
import app.feed.items2.UserBaseItem

data class ToggleUser(val user: UserBaseItem): Action2
