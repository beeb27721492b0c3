/*
 * Exposes the userProfile property as function values: a plain getter lambda over
 * HalfProfileState2, and a reflective property reference over ProfileState whose get reads the
 * property from a cast receiver.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.user.UserProfile
import app.action3.HalfProfileState2
import kotlin.jvm.internal.PropertyReference1Impl
import app.di2.ProfileState2 as ProfileState

/** Reads the [UserProfile] from a [HalfProfileState2]. */
internal val userProfileGetter: (HalfProfileState2) -> UserProfile? = HalfProfileState2::userProfile

public final class UserProfileGetter private constructor() : PropertyReference1Impl(
    ProfileState::class.java,
    "userProfile",
    "getUserProfile()Lcom/lanvitia/android/data/models/local/user/UserProfile;",
    0,
) {
    public companion object {
        public final val INSTANCE: UserProfileGetter = UserProfileGetter()
    }

    public override fun get(receiver: Any?): Any? {
        // A receiver that is not a ProfileState fails here with a ClassCastException.
        return (receiver as ProfileState).userProfile
    }
}
