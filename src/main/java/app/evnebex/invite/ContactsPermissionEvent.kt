/*
 * Marker action with two shared instances; since this is a plain class without equals, the two
 * compare unequal by identity.
 */
package app.evnebex.invite

import viewmodel.Action

class ContactsPermissionEvent : Action {
    companion object {
        @JvmField
        val INSTANCE = ContactsPermissionEvent()

        @JvmField
        val ALTERNATE_INSTANCE = ContactsPermissionEvent()
    }
}
