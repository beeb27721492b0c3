/*
 * Opens the send-direct-payment dialog for the profile in the given state, packing the profile
 * into SendDirectPaymentArgs and passing them through z.b as the navigation arguments.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.android.ui.payments.SendDirectPaymentArgs
import com.lanvitia.app.R
import navigation.navigate
import app.di2.ProfileState2 as ProfileState
import app.util3.z

public final class SendDirectPaymentHandler : Function1<ProfileState, Unit> {
    private final val fragment: ProfileFragment

    constructor(fragment: ProfileFragment) : super()  {
        this.fragment = fragment
    }

    public override fun invoke(state: ProfileState) {
        val userProfile: UserProfile? = state.userProfile
        // Without a loaded profile, the call does nothing and no dialog opens.
        if (userProfile != null) {
            // The second SendDirectPaymentArgs value is always null from this path, so only the
            // profile is supplied.
            navigate(
                this.fragment,
                R.id.sendDirectPaymentDialog,
                z.b(
                    SendDirectPaymentArgs(
                        userProfile,
                        null,
                    )
                ),
            )
        }
    }
}
