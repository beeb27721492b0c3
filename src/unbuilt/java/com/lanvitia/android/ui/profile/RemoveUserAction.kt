/*
 * Passes the current state and userId to RemoveUserFilter, which setState then applies as a
 * reducer.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState

class RemoveUserAction(
    private val viewModel: ProfileViewModel,
    private val userId: Int
) : (ProfileState) -> Unit {
    override fun invoke(state: ProfileState) = viewModel.setState(RemoveUserFilter(state, userId))
}
