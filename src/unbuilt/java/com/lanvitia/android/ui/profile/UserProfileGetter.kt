package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.user.UserProfile
import app.action3.HalfProfileState2

/** Reads the [UserProfile] from a [HalfProfileState2]. */
internal val userProfileGetter: (HalfProfileState2) -> UserProfile? = HalfProfileState2::userProfile
