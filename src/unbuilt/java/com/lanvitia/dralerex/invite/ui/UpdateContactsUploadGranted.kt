/*
 * Stores the contacts-upload flag via SetContactsUploadGranted, then reruns
 * checkContactsPermission with the passed viewState.
 */
package com.lanvitia.dralerex.invite.ui

import invite.state.InviteEvneBexViewState

internal suspend fun InviteEvneBexViewModel.updateContactsUploadGranted(viewState: InviteEvneBexViewState, enabled: Boolean) {
    setState(SetContactsUploadGranted(enabled))
    checkContactsPermission(viewState)
}
