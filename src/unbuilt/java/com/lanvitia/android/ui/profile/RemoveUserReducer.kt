package com.lanvitia.android.ui.profile

import app.di2.ProfileState2

class RemoveUserReducer(private val state: ProfileState2, private val userId: Int): (ProfileState2) -> ProfileState2 {
    override fun invoke(state: ProfileState2): ProfileState2 {
        // Filters the users of the state the reducer is applied to
        val newUsers = state.users?.filter { it.id != userId }
        return state.copy(users = newUsers)
    }
}
