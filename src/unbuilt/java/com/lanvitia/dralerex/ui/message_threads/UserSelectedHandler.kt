/*
 * When a user is selected, opens that user's profile from the fragment with SOCIAL_CLUB as the
 * source location. It reads the view model's current evneBexId and passes it as the source name
 * override.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import profile.openUserProfile
import com.airbnb.mvrx.withState

class UserSelectedHandler(private val fragment: EvneBexMessageThreadFragment) : (User) -> Unit {
    override fun invoke(user: User) {
        withState(fragment.viewModel) {
            fragment.openUserProfile(
                user,
                SourceLocation.SOCIAL_CLUB,
                overrideSourceName = it.evneBexId
            )
        }
    }
}
