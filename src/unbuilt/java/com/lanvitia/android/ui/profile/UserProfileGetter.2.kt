package com.lanvitia.android.ui.profile

import kotlin.jvm.internal.PropertyReference1Impl
import app.action3.ProfileState

/**
 * The name and signature strings must match ProfileState's userProfile getter.
 */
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
        // Throws ClassCastException for any receiver that is not a ProfileState.
        return (receiver as ProfileState).userProfile
    }
}
