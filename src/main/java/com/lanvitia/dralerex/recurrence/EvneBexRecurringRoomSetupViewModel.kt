/*
 * View model for a screen that sets up a recurring room for one EvneBex, kept as Mavericks-style
 * state. UI actions arrive on the actions flow and are reduced into the view state; save runs as
 * an async call whose progress drives isSaving. At start it reads the EvneBex once from
 * EvneDorRepo to prefill day, time, cadence and date, and it keeps observing two feature flags
 * that toggle the biweekly and monthly options. Saving either removes the recurring room or sends
 * the edited schedule, depending on the enabled toggle.
 */
package com.lanvitia.dralerex.recurrence

import factory.MavericksFactoryDelegate as ClassReference
import session.SessionComponent
import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import com.lanvitia.android.shared.Flag
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import errors.ErrorMessageFactory
import dagger.hilt.EntryPoints as ComponentLocator
import session.SessionComponent as FeatureFlagsProvider
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import session.SessionComponent as EvneDorRepoProvider
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import evnedor.EvneBexRecurringRoomSetupViewState
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class EvneBexRecurringRoomSetupViewModel(
    initialState: EvneBexRecurringRoomSetupViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory
) : BaseViewModel<EvneBexRecurringRoomSetupViewState>(initialState) {
    /**
     * EvneDorRepoProvider and FeatureFlagsProvider are both aliases of SessionComponent, so every
     * lookup here resolves the same entry point type.
     */
    private val sessionComponent: SessionComponent =
        ComponentLocator.get(sessionComponentHandler, SessionComponent::class.java)
    /**
     * Unlike the other lookups, this one uses the resolved sessionComponent rather than the
     * handler.
     */
    private val evneDorRepo: EvneDorRepo =
        ComponentLocator.get(sessionComponent, EvneDorRepoProvider::class.java).evneDorRepo()

    init {
        actions.onEach { action ->
            when (action) {
                BackClicked -> postEvent(NavigateBack)
                SaveClicked -> {
                    // The reducer runs for each async state; isSaving is true only while the call
                    // is Loading and turns false again on Success or Fail.
                    suspend { onSaveClicked() }.execute { response ->
                        if (response is Success) {
                            postEvent(SaveSucceeded)
                        } else if (response is Fail) {
                            // On failure no state field records the error; it only reaches the UI
                            // as a posted message.
                            postEvent(
                                ErrorMessage(errorMessageFactory.create(response.error))
                            )
                        }
                        copy(isSaving = response is Loading)
                    }
                }
                ToggleRoomEnabledClicked -> setState {
                    copy(isRecurringRoomEnabled = !isRecurringRoomEnabled)
                }
                is OnDayOfWeekChanged -> {
                    val newDayOfWeek = action.dayOfWeek
                    val newWeekOfMonth = action.weekOfMonth
                    val epoch = action.epochDate
                    // Null fields in the action keep the current values. For example,
                    // OnDayOfWeekChanged(MONDAY) with weekOfMonth 2 already in state leaves
                    // weekOfMonth at 2 and changes only the day.
                    withState { state ->
                        val newWeek = newWeekOfMonth
                            ?: state.weekOfMonth
                        val newDate = epoch ?: state.epochDateSeconds

                        setState {
                            copy(
                                dayOfWeek = newDayOfWeek,
                                epochDateSeconds = newDate,
                                weekOfMonth = newWeek
                            )
                        }
                    }
                }
                is OnTimeOfDayChanged -> setState {
                    copy(timeOfDay = action.timeOfDay)
                }
                is OnRecurrenceCadenceChanged -> setState {
                    copy(recurringRoomCadence = action.recurrenceType)
                }
            }
        }.launchIn(viewModelScope)

        withState { state ->
            val evneBexId = state.evneBexId
            // take(1) prefills from the first emission only, so later repo updates never overwrite
            // the user's edits.
            evneDorRepo.observeEvneBex(evneBexId).take(1).onEach { club ->
                if (club == null) {
                    // A missing EvneBex closes the screen; the factory is given a null error.
                    postEvent(
                        CloseWithError(errorMessageFactory.create(null))
                    )
                } else {
                    val recurringRoomInfo = club.recurringRoomInfo

                    setState {
                        if (recurringRoomInfo == null) {
                            // No recurring room yet: only the toggle is set and the other schedule
                            // fields keep their initial values.
                            copy(isRecurringRoomEnabled = false)
                        } else {
                            // Converting to the device zone can move the day. For example, 23:30
                            // UTC viewed in a UTC+2 zone becomes 01:30 on the next day, so
                            // dayOfWeek advances by one.
                            val zoned = recurringRoomInfo.nextOccurrenceTime
                                .atZoneSameInstant(ZoneId.systemDefault())
                            copy(
                                isRecurringRoomEnabled = true,
                                dayOfWeek = zoned.dayOfWeek,
                                timeOfDay = zoned.toLocalTime(),
                                recurringRoomCadence = club.recurringRoomInfo
                                    ?.recurrenceType
                                    ?: RecurrenceType.UNKNOWN,
                                epochDateSeconds = zoned.toEpochSecond()
                            )
                        }
                    }
                }
            }.launchIn(viewModelScope)
        }

        // Cadence feature flags
        val featureFlagsProvider = ComponentLocator.get(sessionComponentHandler, FeatureFlagsProvider::class.java)
        featureFlagsProvider.featureFlags().run {
            // These flag flows are not limited by take, so each later change in a flag updates the
            // state for as long as viewModelScope lives.
            observeEnabled(Flag.EnableBiWeeklyRooms).onEach { enabled ->
                setState {
                    copy(isBiweeklyRecurringRoomEnabled = enabled)
                }
            }.launchIn(viewModelScope)

            observeEnabled(Flag.EnableMonthlyRooms).onEach { enabled ->
                setState {
                    copy(isMonthlyRecurringRoomEnabled = enabled)
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Returns the repo call's result untyped, and execute only uses it to tell Success from Fail.
     */
    private suspend fun onSaveClicked(): Any? {
        val state = awaitState()
        // When disabled, the other schedule fields are ignored and the room is removed.
        if (!state.isRecurringRoomEnabled) {
            return evneDorRepo.removeEvneBexRecurringRoom(state.evneBexId)
        }

        val recurringRoomCadence = state.recurringRoomCadence
        // dayOfWeek and timeOfDay hold device-local values, so the device zone is sent with them.
        val systemZone = ZoneId.systemDefault()
        // weekOfMonth is sent only for MONTHLY; any other cadence sends null even if the state
        // holds a value.
        val weekOfMonth = if (recurringRoomCadence == RecurrenceType.MONTHLY) {
            state.weekOfMonth
        } else {
            null
        }

        return evneDorRepo.setEvneBexRecurringRoom(
            state.evneBexId,
            state.dayOfWeek,
            state.timeOfDay,
            systemZone,
            recurringRoomCadence,
            state.epochDateSeconds,
            weekOfMonth
        )
    }

    object BackClicked : Action

    object SaveClicked : Action

    object ToggleRoomEnabledClicked : Action

    /**
     * weekOfMonth and epochDate default to null, which the reducer treats as "keep the current
     * value".
     */
    data class OnDayOfWeekChanged(
        val dayOfWeek: DayOfWeek,
        val weekOfMonth: Int? = null,
        val epochDate: Long? = null
    ) : Action

    data class OnTimeOfDayChanged(val timeOfDay: LocalTime) : Action

    data class OnRecurrenceCadenceChanged(val recurrenceType: RecurrenceType) : Action

    object NavigateBack : BannerEvent

    object SaveSucceeded : BannerEvent

    /**
     * Posted only when the initial load finds no EvneBex.
     */
    data class CloseWithError(val message: CharSequence) : BannerEvent

    companion object ViewModelFactory :
        MavericksViewModelFactory<EvneBexRecurringRoomSetupViewModel, EvneBexRecurringRoomSetupViewState> {
        const val DEFAULT_INDEX = 0

        /**
         * Construction and initial state are both handed off to this delegate for this view model
         * class.
         */
        private val delegate = ClassReference<EvneBexRecurringRoomSetupViewModel, EvneBexRecurringRoomSetupViewState>(EvneBexRecurringRoomSetupViewModel::class.java)

        override fun create(
            viewModelContext: ViewModelContext,
            state: EvneBexRecurringRoomSetupViewState
        ): EvneBexRecurringRoomSetupViewModel = delegate.create(viewModelContext, state)

        override fun initialState(viewModelContext: ViewModelContext): EvneBexRecurringRoomSetupViewState? = delegate.initialState(viewModelContext)
    }
}
