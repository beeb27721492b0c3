package com.lanvitia.android.ui.onboarding

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.OnboardingRepo
import com.lanvitia.android.data.repos.UserRepo
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import onboarding.AdvanceToNext
import onboarding.FollowSuggestionsAction
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

/**
 * Onboarding's people step: the server's suggested people, all picked at first; going on follows
 * the picked ones in one call (follow_multiple) and moves to the next step.
 */
class FollowSuggestionsViewModel(
    initialState: FollowSuggestionsState,
    private val onboardingRepo: OnboardingRepo,
    private val userRepo: UserRepo,
    private val errorMessageFactory: ErrorMessageFactory,
) : BaseViewModel<FollowSuggestionsState>(initialState) {

    /** Picks [userId] to follow, or unpicks them when picked. */
    data class ToggleUser(val userId: Int) : Action

    /** Whether going on is under way, so a second tap doesn't skip a step. */
    private var advancing = false

    init {
        suspend { userRepo.getSuggestedFollows(false, ONBOARDING_STATE, 50, 1) }.execute { result ->
            when (result) {
                is Success -> copy(loading = false, users = result().users, selected = result().users.map { it.id }.toSet())
                is Fail -> copy(loading = false, users = emptyList())
                else -> copy(loading = true)
            }
        }
        actions.onEach { action ->
            when (action) {
                is ToggleUser -> setState { copy(selected = if (action.userId in selected) selected - action.userId else selected + action.userId) }
                FollowSuggestionsAction -> setState { copy(selected = if (allSelected) emptySet() else users.orEmpty().map { it.id }.toSet()) }
                is AdvanceToNext -> advance()
            }
        }.launchIn(viewModelScope)
    }

    private fun advance() = withState { state ->
        if (advancing) return@withState
        advancing = true
        setState { copy(loading = true) }
        viewModelScope.launch {
            try {
                if (state.selected.isNotEmpty()) userRepo.followMultiple(state.selected.toList(), SourceLocation.UNKNOWN)
                sendEvent(OnboardingStepDone(onboardingRepo.nextDestination(SourceLocation.UNKNOWN)))
            } catch (e: Exception) {
                sendEvent(ErrorMessage(errorMessageFactory.create(e)))
                advancing = false
            }
            setState { copy(loading = false) }
        }
    }

    companion object : MavericksViewModelFactory<FollowSuggestionsViewModel, FollowSuggestionsState> by HiltMavericksViewModelFactory<FollowSuggestionsViewModel, FollowSuggestionsState>(FollowSuggestionsViewModel::class.java) {
        /** The onboarding state get_suggested_follows_all is asked with. */
        const val ONBOARDING_STATE = "onboarding"
    }
}
