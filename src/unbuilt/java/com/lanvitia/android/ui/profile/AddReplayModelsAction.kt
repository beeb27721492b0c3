/*
 * Renders the profile models into the replays paging controller. Then, only for an expanded
 * profile, it appends an optional header and the given replay models after it.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.app.R
import epoxymodels.HeaderModel
import app.action3.HalfProfileState2

class AddReplayModelsAction(private val fragment: HalfProfileFragment, private val controller: HalfProfileFragment.ReplaysPagingController, private val models: List<EpoxyModel<*>>) : (HalfProfileState2) -> Unit {
    override fun invoke(state: HalfProfileState2) {
        fragment.renderModels(controller, state, controller.isCompact, HalfProfileFragment.getProfileExtras(fragment, state))
        // A collapsed profile keeps just the profile models, with no header and no replays.
        if (!state.expanded) return
        if (controller.showReplaysHeader) {
            val header = HeaderModel()
            header.id("replays_header")
            header.title(fragment.getString(R.string.speaker_in))
            controller.add(header)
        }
        HalfProfileFragment.ReplaysPagingController.addModelsFrom(controller, models)
    }
}
