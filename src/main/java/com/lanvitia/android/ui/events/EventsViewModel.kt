/*
 * Drives a paged event list from a stream of UI actions that are handled one by one in the view
 * model scope. Each action reloads the list, changes the filter, toggles an RSVP or deletes an
 * event. Loading chooses the user's events or upcoming events from the current filter and keeps a
 * single collection job, replacing it on each load. On success, mutations update state or reload;
 * on failure, they post an error message built by the factory.
 */
package com.lanvitia.android.ui.events

import actions.DeleteEvent
import actions.EventAttended
import actions.EventDeleted
import actions.EventUnattended
import actions.FilterChanged
import actions.Refresh
import actions.Reload
import actions.ResetScroll
import actions.RsvpChanged
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.shared.auth.UserManager
import dagger.hilt.EntryPoints
import session.SessionComponent
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class EventsViewModel(
    initialState: EventsViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory,
    private val userManager: UserManager
) : BaseViewModel<EventsViewState>(initialState) {

    /**
     * The repository comes from the session component, so it belongs to the current session's
     * graph.
     */
    private val eventRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).eventRepo()

    /**
     * Cancelled before every new load so two paging flows never write eventsPagingData at once.
     */
    private var loadJob: Job? = null

    init {
        actions
            .onEach { event ->
                when (event) {
                    is Reload -> loadEvents()
                    is Refresh -> {
                        postEvent(ResetScroll)
                        // Empties the list and bumps page, for example from 3 to 4, before the
                        // reload fills it again.
                        setState { copy(eventsPagingData = PagingData.empty(), page = page + 1) }
                        loadEvents()
                    }

                    is FilterChanged -> {
                        postEvent(ResetScroll)
                        setState {
                            copy(
                                filteringType = event.filteringType,
                                eventsPagingData = PagingData.empty(),
                                page = page + 1
                            )
                        }
                        loadEvents()
                    }

                    is RsvpChanged -> {
                        // A null RSVP counts as not attending, so the request below attends.
                        val attending = event.event.isRsvped ?: false
                        rsvpEvent(event.event, attending)
                    }
                    is DeleteEvent -> deleteEvent(event.event)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * In Mavericks, withState runs after pending setState calls, so a filter set just before this
     * call is the one read here.
     */
    fun loadEvents() = withState {
        if (it.filteringType == EventsFilteringType.MyEvents) {
            loadForUserEvents()
        } else {
            loadUpcomingEvents()
        }
    }

    private fun loadForUserEvents() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            eventRepo.userEvents()
                .cachedIn(this)
                .collectLatest { pagingData ->
                    setState { copy(eventsPagingData = pagingData) }
                }
        }
    }

    private fun loadUpcomingEvents() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            eventRepo.upcomingEvents()
                .cachedIn(this)
                .collectLatest { pagingData ->
                    setState { copy(eventsPagingData = pagingData) }
                }
        }
    }

    private fun deleteEvent(event: EventInClub) {
        suspend {
            eventRepo.deleteEvent(event.id)
        }.execute {
            if (it is Success) {
                postEvent(EventDeleted)
                // Reloads the whole list so the deleted event leaves it.
                loadEvents()
            }
            if (it is Fail) {
                postEvent(ErrorMessage(errorMessageFactory.create(it.error)))
            }
            // The reducer returns the unchanged state because changes go through postEvent and
            // loadEvents.
            this
        }
    }

    private fun rsvpEvent(event: EventInClub, attending: Boolean) {
        // The request toggles the current RSVP state
        suspend {
            // Sends the negation: attending true sends false, and false or null sends true.
            eventRepo.rsvpEvent(event.id, !attending, event.loggingContext)
        }.execute {
            if (it is Success) {
                setState {
                    // Adding the pair replaces any earlier entry for this id with a copy carrying
                    // the flipped flag.
                    val updatedEvents = eventsById + (event.id to event.copy(isRsvped = !attending))
                    copy(
                        eventsById = updatedEvents
                    )
                }

                // When attending was false, the event has just been joined, so EventAttended is
                // posted.
                if (!attending) postEvent(EventAttended(event)) else postEvent(EventUnattended(event))
            }
            if (it is Fail) {
                postEvent(ErrorMessage(errorMessageFactory.create(it.error)))
            }
            this
        }
    }

    /**
     * Lets Mavericks build this view model through Hilt.
     */
    companion object : MavericksViewModelFactory<EventsViewModel, EventsViewState> by HiltMavericksViewModelFactory(
        EventsViewModel::class.java
    )
}
