/*
 * Ignores the Boolean it receives and always opens the block confirmation dialog for the captured
 * state's userProfile.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2

internal class BlockConfirmationListener(private val fragment: ProfileFragment, private val state: ProfileState2) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        showBlockConfirmationDialog(fragment, state.userProfile, fragment.viewModel)
    }
}
