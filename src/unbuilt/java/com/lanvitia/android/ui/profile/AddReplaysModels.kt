/*
 * Builds the half-profile models for a state into the replays paging controller. Only when the
 * state is expanded does it then add an optional section header and the supplied replay models.
 * The profile models always come first, so the replays follow them.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.app.R
import app.action3.HalfProfileState2 as HalfProfileState
import profileheader.ProfileSectionHeaderModel_

internal class AddReplaysModels(
    private val fragment: HalfProfileFragment,
    private val controller: HalfProfileFragment.ReplaysPagingController,
    private val models: List<EpoxyModel<*>>
) : Function1<HalfProfileState, Unit> {
    override fun invoke(state: HalfProfileState) {
        fragment.buildProfileModels(
            controller,
            state,
            controller.isCompact,
            fragment.getProfileTitle(state)
        )

        if (state.expanded) {
            if (controller.showReplaysHeader) {
                // The fixed id lets Epoxy match this header across rebuilds.
                ProfileSectionHeaderModel_().id("replays_header")
                    .title(fragment.getString(R.string.speaker_in))
                    .also { controller.add(it) }
            }
            controller.addReplayModels(models)
        }
    }
}
