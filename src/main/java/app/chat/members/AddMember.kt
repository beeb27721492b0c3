/*
 * Action that asks for the user with this id to be added.
 */
package app.chat.members

import viewmodel.Action

data class AddMember(val userId: Int) : Action
