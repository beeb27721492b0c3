/*
 * Reads the nullable user profile from two state types: through a property reference for
 * HalfProfileState and through a function object for ProfileState2.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.user.UserProfile
import app.action3.HalfProfileState2 as HalfProfileState
import kotlin.reflect.KProperty1
import app.di2.ProfileState2

internal val UserProfileProperty: KProperty1<HalfProfileState, UserProfile?> = HalfProfileState::userProfile

internal object ProfileStateUserProfileProperty : (ProfileState2) -> UserProfile? {
    override fun invoke(state: ProfileState2) = state.userProfile
}
