/*
 * Keeps a SocialClubNotificationState in step with two repository flows: the evneBex record for
 * the ID already in the initial state, and the paused flag from the notification settings. Both
 * collections start in init and run until viewModelScope is cancelled, and each emission copies
 * only its own field into state. The companion object passes creation and initial-state lookup to
 * a class-based factory, which Mavericks uses to build the view model.
 */
package com.lanvitia.dralerex.onboarding.notification

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import session.SessionComponent
import extensions.unboxBoolean
import factory.ViewModelClassFactory
import session.SessionComponentHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.EntryPoints
import instabug.EvneDorRepoProvider
import state.SocialClubNotificationState
import viewmodel.BaseViewModel

class EvneBexNotificationViewModel(
    initialState: SocialClubNotificationState,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<SocialClubNotificationState>(initialState) {

    /**
     * Resolved on first access, which is the observeEvneBex call in init, so the lookup still
     * happens during construction.
     */
    private val evneDorRepo by lazy {
        EntryPoints.get(sessionComponentHandler, EvneDorRepoProvider::class.java).evneDorRepo()
    }

    init {
        // Looked up only once, inside init. Unlike evneDorRepo, it is not kept as a field.
        val notificationRepo =
            EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).notificationRepo

        // Each emission replaces evneBex in state. Collection ends when viewModelScope is
        // cancelled.
        evneDorRepo.observeEvneBex(initialState.evneBexId)
            .onEach { setState { copy(evneBex = it) } }.launchIn(viewModelScope)

        // The settings value or its paused field can be null, so the nullable result goes through
        // unboxBoolean before it reaches state.
        notificationRepo.settingsFlow.onEach { setState { copy(paused = it?.paused.unboxBoolean) } }
            .launchIn(viewModelScope)
    }

    companion object ViewModelFactory :
        MavericksViewModelFactory<EvneBexNotificationViewModel, SocialClubNotificationState> {
        /**
         * Created once for the companion object and shared by every create and initialState call.
         */
        private val mavericksFactory =
            ViewModelClassFactory<EvneBexNotificationViewModel, SocialClubNotificationState>(
                EvneBexNotificationViewModel::class.java
            )

        override fun create(
            viewModelContext: ViewModelContext,
            state: SocialClubNotificationState
        ): EvneBexNotificationViewModel = mavericksFactory.create(viewModelContext, state)

        override fun initialState(viewModelContext: ViewModelContext): SocialClubNotificationState? =
            mavericksFactory.initialState(viewModelContext)
    }
}
