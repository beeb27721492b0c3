package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.user.UserProfile
import app.di2.HalfProfileState
import kotlin.reflect.KProperty1

/**
 * Property reference used to select the profile from HalfProfileState.
 */
internal val UserProfileProperty: KProperty1<HalfProfileState, UserProfile?> = HalfProfileState::userProfile
