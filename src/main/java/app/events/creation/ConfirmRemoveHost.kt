/*
 * Action carrying one user for the host-removal confirmation step.
 */
package app.events.creation

import viewmodel.Action

import com.lanvitia.android.user.model.User

data class ConfirmRemoveHost(val user: User) : Action
