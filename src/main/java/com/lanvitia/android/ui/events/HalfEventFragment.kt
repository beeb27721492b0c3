package com.lanvitia.android.ui.events

import actions.EventDeleted
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.event.models.EventDescriptionModel
import app.event.models.EventInfoModel
import app.event.models.EventUserModel
import app.navigation.NavigateToChannel
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.databinding.FragmentHalfEventBinding
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
import social.nav.NavigationViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import app.errors.ErrorMessageProvider
import halfevent.HalfEventState
import halfevent.JoinOrCreateRoom
import halfevent.ShowClub
import com.lanvitia.android.shared.ui.AppBannerHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

/**
 * The event sheet, opened from an event row: the event itself, with its hosts' menu to delete it,
 * the button that starts the event's room near its start or joins the room it has, and the event's
 * club, when the server shows it to the user, as a banner that joins it.
 */
@AndroidEntryPoint
class HalfEventFragment : Hilt_HalfEventFragment(R.layout.fragment_half_event) {
    lateinit var errorMessageProvider: ErrorMessageProvider

    lateinit var actionTrailRecorder: ActionTrailRecorder

    val binding: FragmentHalfEventBinding by FragmentViewBindingProperty(FragmentHalfEventBinding::class.java, this)

    val viewModel: HalfEventViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.endedConversation.setVisible(false)
        binding.joinCreateRoomButton.setOnClickListener { viewModel.dispatch(JoinOrCreateRoom) }
        binding.singleEventList.withModels { withState(viewModel) { buildEventsModels(it) } }
        viewModel.events.onEach {
            when (it) {
                is EventDeleted -> {
                    showBanner { text(getString(R.string.event_deleted)) }
                    setNavigationResult(EventsFragment.EVENT_CHANGED, true)
                    dismiss()
                }
                is NavigateToChannel -> (requireActivity() as NavigationViewModelProvider).navigationViewModel
                    .dispatch(NavigationViewModel.NavigateToChannelEffect(it))
                is ErrorMessage -> showNegativeBanner { text(it.message) }
                is ShowClub -> showClub(it)
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The room started for the event opens as a room opened from the event does.
        viewModel.onAsync(HalfEventState::createRoom, onSuccess = { room ->
            (requireActivity() as NavigationViewModelProvider).navigationViewModel
                .dispatch(NavigationViewModel.NavigateToChannelEffect(NavigateToChannel.forChannelId(room.channelId, SourceLocation.BULLETIN)))
        })
    }

    /** The event's club as a banner (one at a time) whose Join button is JoinClubClickListener. */
    private val clubBanners by lazy { AppBannerHandler(requireActivity(), this) }

    private fun showClub(event: ShowClub) {
        val banner = clubBanners.create()
        banner.text(event.club.name)
        banner.setPrimaryAction(getString(R.string.join_club_button), JoinClubClickListener(this, banner, event))
        banner.show()
    }

    /** The event's row, whose bell RSVPs (its hosts get the menu that deletes it), its description, then its hosts. */
    private fun com.airbnb.epoxy.EpoxyController.buildEventsModels(state: HalfEventState) {
        val event = state.event ?: return
        val me = (requireActivity().application as ClubhouseApplication).userManager.userId
        EventInfoModel().apply {
            id(event.id.toLong())
            setEvent(event)
            attended = state.isGoing
            showBell = true
            bellClickListener = HalfEventClickListener(this@HalfEventFragment, event, 1)
            extendedTimeFormat = true
            if (event.hosts.orEmpty().any { it.id == me }) setMenuClickListener(HalfEventActionClickListener(this@HalfEventFragment, event))
        }.addTo(this)
        if (!event.description.isNullOrBlank()) EventDescriptionModel().setEvent(event).apply { id("description") }.addTo(this)
        // Its hosts, each opening their profile (EventsClickListener).
        for (host in event.hosts.orEmpty()) {
            EventUserModel().apply {
                id("host", host.id.toLong())
                user = host
                clickListener = EventsClickListener(this@HalfEventFragment, host, 1)
            }.addTo(this)
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.joinCreateRoomButton.setVisible(state.hasRoom || state.canCreateRoom)
        binding.joinCreateRoomButton.setText(if (state.hasRoom) R.string.half_event_join_room else R.string.half_event_start_room)
        binding.singleEventList.requestModelBuild()
    }
}
