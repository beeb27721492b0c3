/*
 * Action carrying the selectable user to add as an invitee contact.
 */
package app.evnebex.invite

import viewmodel.Action
import users.SelectableUser

data class AddContact(val invitee: SelectableUser) : Action
