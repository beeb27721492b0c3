package com.lanvitia.dralerex.invite.ui

internal suspend fun InviteEvneBexViewModel.syncAndReloadContacts() =
    with(userRepo) {
        // Outside runCatching, so a failure here throws instead of becoming a result.
        updateContactUploadStatus(true)
        // Only a failing hash list update is caught into the result
        runCatching {
            updateContactsHashList(true)
        }
    }
