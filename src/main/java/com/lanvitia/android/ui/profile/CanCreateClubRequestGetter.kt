/*
 * Exposes ProfileState's canCreateClubRequest as a one-argument property reference, so code that
 * takes a property can read that Async value from a state object.
 */
package com.lanvitia.android.ui.profile

import kotlin.jvm.internal.PropertyReference1Impl
import app.di2.ProfileState2 as ProfileState

public final class CanCreateClubRequestGetter private constructor() : PropertyReference1Impl(
    ProfileState::class.java,
    "canCreateClubRequest",
    "getCanCreateClubRequest()Lcom/airbnb/mvrx/Async;",
    0,
) {
    public companion object {
        public final val INSTANCE: CanCreateClubRequestGetter = CanCreateClubRequestGetter()
    }

    public override fun get(receiver: Any?): Any? {
        // The cast is unchecked: a receiver that is not a ProfileState throws ClassCastException.
        return (receiver as ProfileState).canCreateClubRequest
    }
}
