package com.lanvitia.android.ui.onboarding.topics

import app.onboarding.OnboardingTopicsState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.topic.SimpleTopic
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.OnboardingRepo
import com.lanvitia.android.data.repos.TopicRepo
import com.lanvitia.android.ui.onboarding.OnboardingStepDone
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import onboarding.AdvanceToNext
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

/**
 * The onboarding step that picks interests: the server's suggested topics, tapped on and off; going
 * on follows the picked ones (skipping follows none) and moves to the next step.
 */
class OnboardingTopicsViewModel(
    initialState: OnboardingTopicsState,
    private val onboardingRepo: OnboardingRepo,
    private val topicRepo: TopicRepo,
    private val errorMessageFactory: ErrorMessageFactory,
) : BaseViewModel<OnboardingTopicsState>(initialState) {

    /** Picks a topic, or unpicks it when picked. */
    data class ToggleTopic(val topicId: Int) : Action

    /** Whether going on is under way, so a second tap doesn't skip a step. */
    private var advancing = false

    init {
        suspend { onboardingRepo.getSuggestedTopics() }.execute { result ->
            when (result) {
                is Success -> copy(loading = false, topics = result().topics.map { SimpleTopic(it.id, it.title, it.abbreviatedTitle, it.loggingContext) })
                is Fail -> copy(loading = false, topics = emptyList())
                else -> copy(loading = true)
            }
        }
        actions.onEach { action ->
            when (action) {
                is ToggleTopic -> setState { copy(selected = if (action.topicId in selected) selected - action.topicId else selected + action.topicId) }
                is AdvanceToNext -> advance(action.userSkipped)
            }
        }.launchIn(viewModelScope)
    }

    private fun advance(skipped: Boolean) = withState { state ->
        if (advancing) return@withState
        advancing = true
        setState { copy(loading = true) }
        viewModelScope.launch {
            try {
                if (!skipped) state.topics.orEmpty().filter { it.id in state.selected }.forEach { topicRepo.addUserTopic(it.id, it.loggingContext) }
                sendEvent(OnboardingStepDone(onboardingRepo.nextDestination(SourceLocation.UNKNOWN)))
            } catch (e: Exception) {
                sendEvent(ErrorMessage(errorMessageFactory.create(e)))
                advancing = false
            }
            setState { copy(loading = false) }
        }
    }

    companion object : MavericksViewModelFactory<OnboardingTopicsViewModel, OnboardingTopicsState> by HiltMavericksViewModelFactory<OnboardingTopicsViewModel, OnboardingTopicsState>(OnboardingTopicsViewModel::class.java)
}
