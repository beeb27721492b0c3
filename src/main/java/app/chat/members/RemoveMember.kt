/*
 * Action that names a member to remove by user id.
 */
package app.chat.members

import viewmodel.Action

data class RemoveMember(val userId: Int) : Action
