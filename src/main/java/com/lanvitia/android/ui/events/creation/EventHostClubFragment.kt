package com.lanvitia.android.ui.events.creation

import android.os.Bundle
import android.view.View
import app.events.creation.ClubSelectClickListener
import app.events.creation.EventHostClubClearListener
import app.events.creation.SelectHostClub
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.databinding.FragmentHostClubBinding
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import viewbinding.FragmentViewBindingProperty
import kotlin.reflect.KProperty

/** The host club sheet over the event form: no club, or one of the clubs the user may host for. */
@AndroidEntryPoint
class EventHostClubFragment : Hilt_EventHostClubFragment() {
    val binding: FragmentHostClubBinding by FragmentViewBindingProperty(FragmentHostClubBinding::class.java, this)

    val viewModel: AddEditEventViewModel by parentFragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { dismiss() }
        binding.hostsClubList.withModels {
            withState(viewModel) { state ->
                EventHostClubModel(null, getString(R.string.no_host_club), state.selectedHostClub == null, EventHostClubClearListener(this@EventHostClubFragment)).addTo(this)
                for (club in state.hostClubs) {
                    EventHostClubModel(club, club.name, club.id == state.selectedHostClub?.id, ClubSelectClickListener(this@EventHostClubFragment, club)).addTo(this)
                }
            }
        }
    }

    fun selectClub(club: ClubWithAdmin?) {
        viewModel.dispatch(SelectHostClub(club))
        dismiss()
    }

    override fun invalidate() = binding.hostsClubList.requestModelBuild()

    companion object {
        /** The delegated properties, as the click listeners read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }
}
