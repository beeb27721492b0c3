/*
 * Action carrying the whole user object to unblock, mirroring BlockUser.
 */
package app.action3

import com.lanvitia.android.user.model.User
import viewmodel.Action
data class UnblockUser(
    val user: User
) : Action
