/*
 * Action carrying the whole User object to block, not just an id.
 */
package app.di2

import viewmodel.Action
import com.lanvitia.android.user.model.User

data class BlockUser(val user: User) : Action
