/*
 * Action carrying the user to invite; equality follows User's equals.
 */
package app.action2

import viewmodel.Action
import com.lanvitia.android.user.model.User

data class InviteToSpeak(val user: User):Action
