/*
 * An Action carrying one User, compared by that user alone.
 */
package app.backchannel

import com.lanvitia.android.user.model.User
import viewmodel.Action

data class ToggleUser(val user: User) : Action
