/*
 * Drives an onboarding flow for one evneBexId by combining the item, notification settings, a
 * house question and the notification permission into an ordered list of screens, and by mirroring
 * selected fields into Mavericks state. Events arriving on eventFlow then walk that list by index,
 * emit screen-change or finish effects, set an alert flag, or unpause notifications before
 * advancing. The screens list is shared between the combine collector and the event handler, both
 * running in viewModelScope. It is rebuilt from scratch on every combined emission.
 */
package com.lanvitia.dralerex.onboarding

import android.Manifest
import android.content.Context
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.notification.NotificationPause
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import session.SessionComponent
import di.getEntryPoint
import extensions.orFalse
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import onboarding.LaunchFlowEvent
import onboarding.OnboardingEffect
import onboarding.OnboardingEvent
import onboarding.OnboardingFinishedEvent
import onboarding.PendingEvent
import onboarding.ScreenAdvanceEvent
import onboarding.ScreenChangedEvent
import onboarding.EvneBexOnboardingState
import onboarding.UnpauseEvent
import permissions.hasPermission
import session.SessionComponentHandler
import instabug.EvneDorRepoProvider
import viewmodel.BaseViewModel

class EvneBexOnboardingViewModel(
    initialState: EvneBexOnboardingState,
    context: Context,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<EvneBexOnboardingState>(initialState) {

    /**
     * Although lazy, it is resolved during construction, because the init block below reads it
     * immediately.
     */
    val evneDorRepo: EvneDorRepo by lazy {
        getEntryPoint(sessionComponentHandler, EvneDorRepoProvider::class.java).evneDorRepo()
    }

    val notificationRepo = getEntryPoint(sessionComponentHandler, SessionComponent::class.java).notificationRepo()

    /**
     * Positions in this list are the indices stored in state and carried by ScreenAdvanceEvent.
     */
    private val screens = arrayListOf<OnboardingScreenState>()

    init {
        // Emits only after every source has produced a value, then re-runs on any change; the
        // permission flow emits exactly once, so later permission changes never reach this block.
        combine(
            evneDorRepo.observeEvneBex(initialState.evneBexId),
            notificationRepo.settingsFlow,
            evneDorRepo.evneDorCache.observeHouseQuestion(initialState.evneBexId),
            //TODO: How to find out when user allows/disallows
            flowOf(hasPermission(context, Manifest.permission.POST_NOTIFICATIONS))
        ) { sc, settings, question, hasNotifications ->
            screens.clear()

            // A null item and a null invite count both count as zero invites.
            val invites = (sc?.numInvite ?: 0) > 0
            // The notifications screen is shown when notifications are paused or the permission is missing
            val notificationAlert = settings?.paused.orFalse() || !hasNotifications
            val recurringInfo = sc?.recurringRoomInfo != null
            val houseQuestion = !question.isBlank()

            // WELCOME always comes first, then the optional screens in a fixed order; for example,
            // paused notifications with two invites and no recurring info or question gives
            // WELCOME, NOTIFICATIONS, INVITE_FRIENDS.
            screens.add(OnboardingScreenState.WELCOME)
            if (notificationAlert) {
                screens.add(OnboardingScreenState.NOTIFICATIONS)
            }
            if (recurringInfo) {
                screens.add(OnboardingScreenState.ADD_TO_CALENDAR)
            }
            if (invites) {
                screens.add(OnboardingScreenState.INVITE_FRIENDS)
            }
            if (houseQuestion) {
                screens.add(OnboardingScreenState.HOUSE_QUESTION_PROMPT)
            }

            // The paused flag defaults to false when settings are null.
            setState {
                copy(
                    club = sc,
                    hasQuery = question.isNotEmpty(),
                    pending = hasNotifications,
                    paused = settings?.paused.orFalse()
                )
            }

        }.launchIn(viewModelScope)

        // Launched separately so the refresh runs alongside the collection above instead of
        // blocking init.
        viewModelScope.launch {
            notificationRepo.refreshSettings()
        }

        viewModelScope.launch {
            //preFetch query view
            evneDorRepo.getEvneBexQuestion(initialState.evneBexId)
        }

        eventFlow.onEach {
            when (it) {
                is ScreenAdvanceEvent -> {
                    withState {
                        // Steps one past the event's index; in a three-screen list, index 1 moves
                        // to screens[2], while index 2 reaches size 3 and finishes the flow.
                        val index = it.index + 1
                        if (index >= screens.size) {
                            sendEvent(OnboardingFinishedEvent)
                        } else {
                            // The effect is sent before the state update, and both use the same
                            // screen read from the shared list.
                            sendEvent(ScreenChangedEvent(screens[index]))
                            setState {
                                copy(
                                    screen = screens[index],
                                    index = index
                                )
                            }
                        }
                    }
                }
                is OnboardingEvent -> sendEvent(OnboardingEffect)
                is LaunchFlowEvent -> {
                    withState {
                        // Jumps straight to the event's screen without changing the index held in
                        // state.
                        sendEvent(ScreenChangedEvent(it.screen))
                    }
                }
                is PendingEvent -> setState { copy(showAlert = it.showAlert) }

                is UnpauseEvent -> {
                    // Only a successful pause update advances the flow and clears paused; the
                    // reducer is also called with Loading and Fail results, and those fall to the
                    // else branch, which keeps the state unchanged.
                    suspend { notificationRepo.updateNotificationPause(NotificationPause.UNPAUSE) }.execute { async ->
                        when (async) {
                            is Success -> {
                                processAction(ScreenAdvanceEvent)
                                copy(paused = false)
                            }
                            else -> {
                                this
                            }
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Mavericks creates this view model through the Hilt-based factory bound to this class.
     */
    companion object :
        MavericksViewModelFactory<EvneBexOnboardingViewModel, EvneBexOnboardingState> by HiltMavericksViewModelFactory(
            EvneBexOnboardingViewModel::class.java
        )
}
