/*
 * Action carrying the new list of users hosting the event.
 */
package app.events.creation

import viewmodel.Action

import com.lanvitia.android.user.model.User

data class UpdateHosts(val newHosts: List<User>) : Action
