/*
 * Builds the presence-row models from view state and passes each to the controller's add, in
 * order. The current user comes first when present, then each selected user in list order, padded
 * with placeholders up to six entries.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.o_2
import presence.SocialClubPresenceModel_

internal class BuildBorderedUserModelsLambda(val controller: o_2) : (MeldaVexViewState) -> Unit {
    override fun invoke(state: MeldaVexViewState) {
        val models = mutableListOf<EpoxyModel<*>>()

        val currentUser = state.currentUser
        if (currentUser != null) {
            models.add(
                SocialClubPresenceModel_()
                    .id(currentUser.id)
                    .user(currentUser)
            )
        }

        models += state.selectedUsers.map {
            SocialClubPresenceModel_()
                .id(it.user.id)
                .user(it.user)
        }

        val numViews = 6
        val numUsers = models.size
        // Fill the remaining slots with empty placeholder models
        if (numUsers < numViews) {
            // With the current user and two selected users, numUsers is 3, so placeholders empty_1
            // to empty_3 are added. With six or more models none are added, and nothing is
            // trimmed.
            for (i in 1..(numViews - numUsers)) {
                models.add(
                    SocialClubPresenceModel_().id("empty_$i")
                )
            }
        }

        models.forEach(controller::add)
    }
}
