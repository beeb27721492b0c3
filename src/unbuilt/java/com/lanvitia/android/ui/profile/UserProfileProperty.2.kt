package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.user.UserProfile
import app.di2.ProfileState2

/**
 * Selector exposing the possibly null user profile from state.
 */
internal object UserProfileProperty : (ProfileState2) -> UserProfile? {
    override fun invoke(state: ProfileState2) = state.userProfile
}
