/*
 * Action carrying the user to make moderator; compared by value.
 */
package app.action2

import viewmodel.Action
import com.lanvitia.android.user.model.User

data class MakeModerator(val user: User):Action
