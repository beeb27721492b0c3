/*
 * Opens the chat for the state's user id, converted to Int; a null userId does nothing.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2

internal class ChatNavigationHandler(private val fragment: ProfileFragment) :
    (ProfileState2) -> Unit {
    override fun invoke(state: ProfileState2) {
        (state.userId ?: return).toInt().also { id -> navigateToChat(fragment, id) }
    }
}
