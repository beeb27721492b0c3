/*
 * Backs a screen for creating or editing an event, turning dispatched actions into state changes
 * and repository calls. A collector started in the first init block reads every action from
 * actions. Field updates write straight into the state, while Reload, LoadEvent and SubmitEvent
 * run update, create, fetch or delete calls through execute and report results with sendEvent. The
 * later init block puts the current user first among the hosts, sets the replay default for new
 * events and loads the host clubs. Every network reducer sets loading from whether the response is
 * still Loading.
 */
package com.lanvitia.android.ui.events.creation

import app.action2.MuteAllToggle
import app.action2.StopMixingAction
import app.action2.ToggleRecordAction
import app.events.creation.AddEditEventViewState
import app.events.creation.ConfirmRemoveHost
import app.events.creation.DismissDialog
import app.events.creation.EventWasCreated
import app.events.creation.EventWasRemoved
import app.events.creation.EventWasUpdated
import app.events.creation.LoadEvent
import app.events.creation.Reload
import app.events.creation.SelectHostClub
import app.events.creation.SubmitEvent
import app.events.creation.UpdateDateTime
import app.events.creation.UpdateDescription
import app.events.creation.UpdateHosts
import app.events.creation.UpdateMemberOnly
import app.events.creation.UpdateName
import app.events.creation.UpdateReplay
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.auth.UserManager
import errors.ErrorMessageFactory
import factory.MavericksFactoryDelegate as ClassReference
import flags.FeatureFlagsComponent
import session.SessionComponentHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.EntryPoints
import session.SessionComponent

class AddEditEventViewModel(
    initialState: AddEditEventViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory,
    private val userManager: UserManager
) : BaseViewModel<AddEditEventViewState>(initialState) {

    /**
     * Both repositories come from the session-scoped entry point. They are resolved once, when the
     * view model is built, and reused for every later call.
     */
    private val eventRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).eventRepo()
    private val clubRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).clubRepo()

    private val featureFlags = EntryPoints
        .get(sessionComponentHandler, FeatureFlagsComponent::class.java)
        .featureFlags()

    init {
        // Each action is handled in arrival order inside viewModelScope, so collection stops when
        // the view model is cleared.
        actions.onEach {
            when (it) {
                is Reload -> {
                    // Reload takes the update path when state.isEditing is true and the create
                    // path otherwise.
                    withState { state ->
                        if (state.isEditing) {
                            setState {
                                copy(loading = true)
                            }
                            // This nested withState runs after the queued loading = true is
                            // applied. The event copy carries the form's current name,
                            // description, club and start time, with a null name or description
                            // turned into an empty string.
                            withState { state ->
                                val eventToEdit = state.eventForEditing?.copy(
                                    description = state.description ?: "",
                                    name = state.name ?: "",
                                    club = state.selectedHostClub,
                                    timeStart = state.dateTime
                                )
                                // When eventForEditing is null, eventToEdit is null and no update
                                // is sent, so loading stays true.
                                eventToEdit?.let { event ->
                                    suspend {
                                        // Host ids drop users with a null id, and a null dateTime
                                        // gives a null epoch-second start.
                                        eventRepo.updateEvent(
                                            id = event.id,
                                            name = event.name ?: "",
                                            hostUserIds = state.hosts.mapNotNull { user -> user.id },
                                            clubId = state.selectedHostClub?.id,
                                            isMemberOnly = state.isMemberOnly,
                                            description = event.description ?: "",
                                            startTime = event.timeStart?.toInstant()?.epochSecond,
                                            enableRecord = state.replaysEnabled
                                        )
                                    }.execute { response ->
                                        if (response is Success) {
                                            // With reloadAfterUpdate set, the event is fetched
                                            // again through LoadEvent, which then emits
                                            // EventWasCreated. Otherwise EventWasUpdated is sent
                                            // with the locally built copy.
                                            if (state.reloadAfterUpdate) {
                                                dispatch(LoadEvent(eventId = event.id))
                                            } else {
                                                sendEvent(EventWasUpdated(event))
                                            }
                                        } else if (response is Fail) {
                                            sendEvent(ErrorMessage(errorMessageFactory.createErrorMessage(response.error)))
                                        }
                                        // loading stays true while the call is Loading and turns
                                        // false on Success or Fail.
                                        copy(
                                            loading = response is Loading,
                                        )
                                    }
                                }
                            }
                        } else {
                            // The !state.loading check drops a create request while an earlier
                            // call is still marked as loading. The editing branch above has no
                            // such check.
                            withState { state ->
                                if (!state.loading) {
                                    setState {
                                        copy(loading = true)
                                    }
                                    suspend {
                                        // The own id comes first, or 0 when userSelf or its id is
                                        // null, followed by the non-null ids of state.hosts.
                                        val hostIds = arrayListOf(state.userSelf?.id ?: 0) + state.hosts.mapNotNull { user -> user.id }
                                        eventRepo.createEvent(
                                            name = state.name ?: "",
                                            hosts = hostIds,
                                            clubId = state.selectedHostClub?.id,
                                            isMemberOnly = state.isMemberOnly,
                                            description = state.description ?: "",
                                            startTime = state.dateTime?.toInstant()?.epochSecond,
                                            enableRecord = state.replaysEnabled
                                        )
                                    }.execute { response ->
                                        if (response is Success) {
                                            // After a successful create, the new event id is
                                            // loaded so that the full event reaches the UI through
                                            // EventWasCreated.
                                            dispatch(LoadEvent(eventId = response().eventId))
                                        } else if (response is Fail) {
                                            sendEvent(ErrorMessage(errorMessageFactory.createErrorMessage(response.error)))
                                        }
                                        copy(
                                            loading = response is Loading,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                is LoadEvent -> {
                    // The loading flag is set before the fetch, and the reducer below clears it
                    // once the call ends.
                    setState { copy(loading = true) }

                    withState { _ ->
                        suspend { eventRepo.getEvent(it.eventId, null, null, null) }.execute { response ->
                            if (response is Success) {
                                val data = response()
                                // EventWasCreated is sent for any successful load, including the
                                // reload that follows an edit.
                                sendEvent(EventWasCreated(data.event))
                            } else if (response is Fail) {
                                // A failed load sends only DismissDialog and no error message.
                                sendEvent(DismissDialog)
                            }
                            copy(
                                loading = response is Loading,
                            )
                        }
                    }
                }
                is UpdateName -> setState {
                    copy(name = it.newName)
                }
                is UpdateDescription -> setState {
                    copy(description = it.newDescription)
                }
                is UpdateDateTime -> setState {
                    copy(dateTime = it.newDateTime)
                }
                is UpdateHosts -> setState {
                    copy(hosts = it.newHosts)
                }
                is UpdateMemberOnly -> setState {
                    copy(isMemberOnly = it.isMemberOnly)
                }
                is ConfirmRemoveHost -> setState {
                    // Removes every host equal to it.user. The list is unchanged if that user is
                    // not present.
                    copy(hosts = this.hosts - it.user)
                }
                // Closes both pickers.
                MuteAllToggle -> setState {
                    copy(
                        showDatePicker = false,
                        showTimePicker = false
                    )
                }
                // Flips the time picker and closes the date picker, so at most one picker is open.
                StopMixingAction -> setState {
                    copy(
                        showDatePicker = false,
                        showTimePicker = !this.showTimePicker
                    )
                }
                // Flips the date picker and closes the time picker.
                ToggleRecordAction -> setState {
                    copy(
                        showDatePicker = !this.showDatePicker,
                        showTimePicker = false
                    )
                }
                is SubmitEvent -> {
                    // loading is raised only when there is an event to delete. For a new event,
                    // SubmitEvent leaves the state as it is and makes no call.
                    setState { if (eventForEditing != null) copy(loading = true) else this }

                    withState { state ->
                        if (state.eventForEditing != null) {
                            val eventId = state.eventForEditing.id
                            // The id and event are captured from this snapshot, so the
                            // EventWasRemoved payload is the event as it was when the action
                            // arrived.
                            suspend { eventRepo.deleteEvent(eventId = eventId) }.execute { response ->
                                if (response is Success) {
                                    sendEvent(EventWasRemoved(state.eventForEditing))
                                } else if (response is Fail) {
                                    sendEvent(
                                        ErrorMessage(
                                            errorMessageFactory.createErrorMessage(
                                                response.error
                                            )
                                        )
                                    )
                                }
                                copy(
                                    loading = response is Loading,
                                )
                            }
                        }
                    }
                }
                is SelectHostClub -> {
                    setState { copy(selectedHostClub = it.selectedHostClub) }
                }
                is UpdateReplay -> {
                    // This writes replaysSwitchEnabled, the same field that the second init block
                    // seeds from the feature flag.
                    setState { copy(replaysSwitchEnabled = it.isEnabled) }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Runs after the action collector is launched and after the repository and flag fields above
     * are set, because Kotlin runs property initializers and init blocks in declaration order.
     */
    init {
        setState {
            // Reads the user flow's current value once. Later user changes do not update userSelf
            // or the host order.
            val self = userManager.userFlow.value
            val selfInHosts = hosts.firstOrNull {
                self != null && it.id == self.id
            }
            // Put myself on top of hosts
            val selfHosts = listOfNotNull(selfInHosts)
            // Example: with hosts [A, Me, B] and self Me, selfHosts is [Me] and the result is [Me,
            // A, B]. If self is null or not in hosts, selfHosts is empty and the order is kept.
            copy(hosts = selfHosts + (hosts - selfHosts), userSelf = self)
        }

        withState {
            // The replay switch is seeded only for a new event. An edited event keeps the value
            // from its initial state.
            if (it.eventForEditing == null) {
                setState {
                    copy(replaysSwitchEnabled = !featureFlags.isEnabled(Flag.ReplaysDefaultOff))
                }
            }
        }

        withState {
            // Clubs are requested with fast = true. Only a Success writes hostClubs, and null
            // clubs become an empty list.
            suspend { clubRepo.getClubs(fast = true) }.execute { asyncClubs ->
                if (asyncClubs is Success) {
                    setState {
                        copy(hostClubs = asyncClubs().clubs ?: emptyList())
                    }
                }
                // Returning this leaves the state unchanged for Loading and Fail, so a failed club
                // load shows no error.
                this
            }
        }
    }

    /**
     * Mavericks builds the view model and its initial state through this companion. Both calls are
     * passed to a MavericksFactoryDelegate created for this class.
     */
    companion object : MavericksViewModelFactory<AddEditEventViewModel, AddEditEventViewState> {
        private val factory =
            ClassReference<AddEditEventViewModel, AddEditEventViewState>(AddEditEventViewModel::class.java)

        override fun create(
            viewModelContext: ViewModelContext,
            state: AddEditEventViewState
        ): AddEditEventViewModel = factory.create(viewModelContext, state)

        override fun initialState(viewModelContext: ViewModelContext): AddEditEventViewState =
            factory.initialState(viewModelContext)
    }
}
