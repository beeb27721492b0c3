/*
 * Builds one presence model for each member of the active club, reading the view model's current
 * state and marking members whose id is among the speaker ids.
 */
package com.lanvitia.dralerex.ui

import com.airbnb.epoxy.EpoxyController
import epoxy.SocialClubPresenceModel_
import com.airbnb.mvrx.withState

class PresenceModelsController(private val fragment: EvneBexWallFragment) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        // If there is no active club or it has no member list, no models are added.
        withState(fragment.viewModel) { state ->
            state.activeEvneBex?.members?.forEach { user ->
                val isSpeaking = state.speakerIds.contains(user.id)
                controller.add(SocialClubPresenceModel_().apply {
                    id(user.id)
                    user(user)
                    isSpeaking(isSpeaking)
                    // The click listener captures the state read in this build, so it sees that
                    // snapshot rather than later state.
                    clickListener(PresenceClickListener(fragment, user, state))
                })
            }
        }
    }
}
