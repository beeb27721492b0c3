package com.lanvitia.android.ui.events

import actions.EventAttended
import actions.EventDeleted
import actions.EventUnattended
import actions.FilterChanged
import actions.Refresh
import actions.Reload
import actions.ResetScroll
import actions.RsvpChanged
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.paging.LoadState
import app.event.models.EventInfoModel
import app.util3.FragmentArgsUtils
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.databinding.FragmentEventsBinding
import com.lanvitia.android.extensions.getNavigationResult
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.ui.actionsheet.showActionSheet
import com.lanvitia.android.ui.events.creation.AddEditEventArgs
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorMessageFactory
import id.NavigationUtils
import kotlinx.coroutines.launch
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

/**
 * The events tab: upcoming events, or the user's own, page by page. The bell on a row RSVPs, its
 * hosts edit or delete it, and the toolbar adds an event or switches the list.
 */
@AndroidEntryPoint
class EventsFragment : Hilt_EventsFragment(R.layout.fragment_events) {
    lateinit var errorMessageFactory: ErrorMessageFactory

    lateinit var actionTrailRecorder: ActionTrailRecorder

    val binding: FragmentEventsBinding by FragmentViewBindingProperty(FragmentEventsBinding::class.java, this)

    val viewModel: EventsViewModel by fragmentViewModel()

    private val pagingController = PagingController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) viewModel.dispatch(Reload)
        pagingController.addLoadStateListener { states ->
            if (view != null && states.refresh !is LoadState.Loading) binding.refresh.isRefreshing = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.eventsList.setController(pagingController)
        // An event made, changed or deleted on its form or sheet shows once the list is back.
        getNavigationResult<Boolean>(EVENT_CHANGED) { viewModel.dispatch(Refresh) }
        binding.refresh.setOnRefreshListener { viewModel.dispatch(Refresh) }
        binding.addEditEventTab.setOnClickListener { onButtonClick(this) }
        binding.eventOptions.setOnClickListener { onViewClicked(this) }
        binding.emptyView.setText(R.string.no_upcoming_events)

        viewModel.onEach(EventsViewState::eventsPagingData) { pagingController.submitData(it) }
        // An RSVP changes only eventsById, so the rows are rebuilt from it.
        viewModel.onEach(EventsViewState::eventsById) { pagingController.requestModelBuild() }
        viewModel.onEach(EventsViewState::filteringType) {
            binding.toolbarTitleTab.setText(if (it == EventsFilteringType.MyEvents) R.string.my_events else R.string.upcoming_for_you)
        }

        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is ResetScroll -> binding.eventsList.scrollToPosition(0)
                        is EventAttended, is EventUnattended -> {
                            val event = (it as? EventAttended)?.event ?: (it as EventUnattended).event
                            val going = withState(viewModel) { state -> state.eventsById[event.id]?.isRsvped } == true
                            showBanner {
                                text(getString(if (going) R.string.event_reminder_on else R.string.event_reminder_off, event.name))
                            }
                        }
                        is EventDeleted -> showBanner { text(getString(R.string.event_deleted)) }
                        is ErrorMessage -> showNegativeBanner { text(it.message) }
                    }
                }
            }
        }
    }

    override fun invalidate() = Unit

    private fun isHost(event: EventInClub): Boolean {
        val me = (requireActivity().application as ClubhouseApplication).userManager.userId
        return event.hosts.orEmpty().any { it.id == me }
    }

    /** The list's rows, one per loaded event, each showing its latest RSVP from the state. */
    inner class PagingController : PagingDataEpoxyController<EventInClub>() {
        override fun addModels(models: List<EpoxyModel<*>>) {
            if (view != null) binding.emptyView.setVisible(models.isEmpty())
            super.addModels(models)
        }

        override fun buildItemModel(currentPosition: Int, item: EventInClub?): EpoxyModel<*> {
            val model = EventInfoModel()
            if (item == null) return model.apply { id(-1L - currentPosition) }
            val event = withState(viewModel) { it.eventsById[item.id] } ?: item
            val host = isHost(event)
            return model.apply {
                id(event.id.toLong())
                setEvent(event)
                attended = event.isRsvped == true
                showBell = true
                bellClickListener = View.OnClickListener { viewModel.dispatch(RsvpChanged(event)) }
                editable = host
                editClickListener = View.OnClickListener { openEventEditor(this@EventsFragment, event) }
                if (host) setMenuClickListener(EventActionClickListener(this@EventsFragment, event))
                clubClickListener = event.club?.let { EventsNavigationClickListener(this@EventsFragment, event, 0) }
                clickListener = HalfEventClickListener(this@EventsFragment, event, 0)
            }
        }
    }

    companion object {
        const val EVENT_CHANGED = "event_changed"

        private fun openEventEditor(fragment: EventsFragment, event: EventInClub?) {
            val options = NavOptions.Builder()
                .setEnterAnim(R.anim.slide_up).setExitAnim(R.anim.stay)
                .setPopEnterAnim(R.anim.stay).setPopExitAnim(R.anim.slide_down)
                .build()
            NavigationUtils.navigateTo(fragment, R.id.addEditEventFragment,
                FragmentArgsUtils.toBundle(AddEditEventArgs(event)), options)
        }

        /** The toolbar's add button: a new event. */
        @JvmStatic
        fun onButtonClick(fragment: EventsFragment) = openEventEditor(fragment, null)

        /** The toolbar's options: which events the list shows. */
        @JvmStatic
        fun onViewClicked(fragment: EventsFragment) {
            val current = withState(fragment.viewModel) { it.filteringType }
            fragment.showActionSheet {
                for ((type, title) in listOf(EventsFilteringType.Upcoming to R.string.upcoming_for_you,
                        EventsFilteringType.MyEvents to R.string.my_events)) {
                    addAction {
                        this.title = fragment.getString(title)
                        isSelected = type == current
                        onClick = { fragment.viewModel.dispatch(FilterChanged(type)) }
                    }
                }
            }
        }
    }
}
