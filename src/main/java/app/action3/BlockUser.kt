/*
 * Action carrying the whole user object to block, not just an id.
 */
package app.action3

import com.lanvitia.android.user.model.User
import viewmodel.Action
data class BlockUser(
    val user: User
) : Action
