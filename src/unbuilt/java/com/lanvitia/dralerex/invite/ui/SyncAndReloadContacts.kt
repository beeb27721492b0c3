/*
 * Calls updateContactUploadStatus, then updateContactsHashList, and wraps the first thrown
 * exception in a Result.
 */
package com.lanvitia.dralerex.invite.ui

internal suspend fun InviteEvneBexViewModel.syncAndReloadContacts() =
    with(userRepo) {
        runCatching {
            updateContactUploadStatus(true)
            updateContactsHashList(true)
        }
    }
