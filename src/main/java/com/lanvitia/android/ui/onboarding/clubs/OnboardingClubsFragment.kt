package com.lanvitia.android.ui.onboarding.clubs

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.epoxy.models.ClubInGridModel_
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.withModels
import com.lanvitia.android.ui.onboarding.followOnboardingEvents
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import onboarding.AdvanceToNext

/** Onboarding's clubs step: suggested clubs, two a row, each with Join; then Next or Skip. */
@AndroidEntryPoint
class OnboardingClubsFragment : Hilt_OnboardingClubsFragment(R.layout.fragment_onboarding_clubs) {

    val viewModel: OnboardingClubsViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        followOnboardingEvents(viewModel.events)
        view.findViewById<View>(R.id.next_button).setOnClickListener { viewModel.dispatch(AdvanceToNext()) }
        view.findViewById<View>(R.id.skip_button).setOnClickListener { viewModel.dispatch(AdvanceToNext(userSkipped = true)) }
        val list = view.findViewById<EpoxyRecyclerView>(R.id.clubs)
        list.layoutManager = GridLayoutManager(context, 2)
        list.withModels(this) {
            withState(viewModel) { state ->
                state.clubs.orEmpty().forEach { club ->
                    ClubInGridModel_().apply {
                        id(club.id)
                        clubName(club.name)
                        numMembers(club.numMembers)
                        avatarUrl(club.photoUrl)
                        subtitle(club.description)
                        showJoinButton(club.id !in state.joined)
                        joinButtonText(getString(R.string.join))
                        onJoinClick(View.OnClickListener { viewModel.dispatch(OnboardingClubsViewModel.JoinClub(club.id)) })
                    }.addTo(this)
                }
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        view?.findViewById<View>(R.id.loading)?.setVisible(state.loading)
        view?.findViewById<EpoxyRecyclerView>(R.id.clubs)?.requestModelBuild()
        Unit
    }
}
