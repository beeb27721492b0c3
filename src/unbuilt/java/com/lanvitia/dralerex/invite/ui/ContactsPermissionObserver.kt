/*
 * On a contacts-upload permission change, stores the flag through a reducer, then calls three
 * view-model permission methods in a fixed order.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState

internal class ContactsPermissionObserver(
    private val model: InviteEvneBexViewModel,
    private val state: InviteEvneBexViewState,
) {
    suspend fun onUploadGranted(
        granted: Boolean,
    ) {
        model.setState(
            SetContactsUploadGranted(granted),
        )
        // Read from the state passed in at construction, not from the view model's current state.
        val clubId = state.evneBexId
        model.refreshContactPermission()
        model.checkContactsPermission(clubId)
        model.updateRefusingToSyncContacts(clubId)
    }
}
