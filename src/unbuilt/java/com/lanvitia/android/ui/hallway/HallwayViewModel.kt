/*
 * Runs the hallway screen's state for the MvRx framework. Actions from the screen are handled by a
 * collector started in init. The same init copies the signed-in user, wave counts and notification
 * counts into HallwayState, and reads a feature flag and an experiment into it once. It also uses
 * the fragment's arguments to publish one-time events: the opened channel, a chat room to show,
 * and the acceptance of a wave. Repositories come from the user ComponentHandler, and the
 * backchannel and wave repos are fetched lazily.
 */
package com.lanvitia.android.ui.hallway

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.analytics.actiontrail.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.Experiment
import com.lanvitia.android.shared.FeatureFlags
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.Key
import com.lanvitia.app.channel.events.ChannelOpened
import viewmodel.BaseViewModel
import com.lanvitia.app.core.viewmodel.ErrorEvent
import com.lanvitia.app.di.data.DataComponent
import com.lanvitia.app.di.viewmodel.ViewModelFactory
import errors.ErrorMessageFactory
import com.lanvitia.app.session.ExperimentsComponent
import com.lanvitia.app.session.FeatureFlagsComponent
import com.lanvitia.app.session.component.ComponentHandler
import com.lanvitia.app.session.prefs.UserPrefs
import com.lanvitia.app.ui.hallway.BuddyListToggled
import com.lanvitia.app.ui.hallway.HallwayArgs
import com.lanvitia.app.ui.hallway.HallwayState
import com.lanvitia.app.ui.hallway.NavigateToWaves
import com.lanvitia.app.ui.hallway.NavigateWaves
import com.lanvitia.app.ui.hallway.NotificationCounts
import com.lanvitia.app.ui.hallway.OpenBuddyListSheet
import com.lanvitia.app.ui.hallway.OpenNotifications
import com.lanvitia.app.ui.hallway.ShowBuddyList
import com.lanvitia.app.ui.hallway.ShowChatRoom
import com.lanvitia.app.ui.hallway.ShowNotifications
import com.lanvitia.app.ui.hallway.ShowWavesNux
import com.lanvitia.app.ui.hallway.actions.RefreshRequested
import com.lanvitia.backchannel.chat.ChatArgs
import com.lanvitia.messaging.di.BackchannelComponent
import com.lanvitia.waves.di.WaveComponent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HallwayViewModel(
    initialState: HallwayState,
    private val errorMessageFactory: ErrorMessageFactory,
    userComponentHandler: ComponentHandler,
    userManager: UserManager,
    actionTrailRecorder: ActionTrailRecorder,
    private val userPrefs: UserPrefs
) : BaseViewModel<HallwayState>(initialState) {
  private val dataComponent: DataComponent =
      userComponentHandler.get(DataComponent::class.java)
  private val featureFlags: FeatureFlags =
      userComponentHandler.get(FeatureFlagsComponent::class.java).featureFlags
  private val experiments = userComponentHandler.get(ExperimentsComponent::class.java).experiments

  private val userRepo: UserRepo = dataComponent.getUserRepo()
  private val channelRepo: ChannelRepo = dataComponent.getChannelRepo()
  /**
   * Although lazy, this repo is resolved during construction, because init subscribes to its
   * notification count.
   */
  private val backchannelRepo by lazy {
    userComponentHandler.get(BackchannelComponent::class.java).backchannelRepo
  }
  /**
   * Only acceptWave's request touches this, so WaveComponent is fetched only when a wave is
   * actually accepted.
   */
  private val waveRepo by lazy {
    userComponentHandler.get(WaveComponent::class.java).waveRepo
  }

  init {
    // Handles actions sent from the hallway screen.
    actions.onEach { action ->
      when (action) {
        is OpenBuddyListSheet -> withState { state ->
          if (state.showWaveBar) {
            setState { copy(isBuddyListOpen = true) }
            actionTrailRecorder.record("BUDDY_LIST_OPENED")
            publish(ShowBuddyList)
            showWavesNuxIfNeeded()
          }
        }
        is NavigateWaves -> withState {
          publish(NavigateToWaves(action.target))
        }
        is BuddyListToggled -> {
          // Closing only updates the state; opening also records the trail event and may show the
          // one-time wave explainer.
          setState { copy(isBuddyListOpen = action.isOpen) }
          if (action.isOpen) {
            actionTrailRecorder.record("BUDDY_LIST_OPENED")
            showWavesNuxIfNeeded()
          }
        }
        is RefreshRequested -> userRepo.refresh()
        is OpenNotifications -> publish(ShowNotifications)
      }
    }.launchIn(viewModelScope)

    // Null users are dropped, so a null emission leaves the last known user in state rather than
    // clearing it.
    userManager.userFlow.filterNotNull().onEach { self ->
      setState { copy(self = Success(self)) }
    }.launchIn(viewModelScope)

    // An explicit channel name in the arguments wins and carries its location and trimmed
    // description. Otherwise the repo's current channel is reported with an UNKNOWN source, and if
    // that is null nothing is published.
    val channelName = initialState.args.channelName
    if (channelName != null) {
      publish(
        ChannelOpened(
          channelId = channelName,
          source = SourceLocation.from(initialState.args.location),
          description = initialState.args.description?.trimIndent()
        )
      )
    } else {
      channelRepo.state.value?.let { channel ->
        publish(ChannelOpened(channel, SourceLocation.UNKNOWN, null))
      }
    }

    initialState.args.chatId?.let { chatId ->
      publish(ShowChatRoom(ChatArgs(chatId)))
    }

    // Both the user id and the token must be present to accept a wave; a waveUserId that is not a
    // decimal integer is ignored.
    initialState.args.waveUserId?.let { waveUserId ->
      initialState.args.waveToken?.let { waveToken ->
        val userId = waveUserId.toIntOrNull() ?: return@let
        // For example, waveUserId "123" with a token calls acceptWave(123, token, location), while
        // "12a" or a missing token skips it.
        acceptWave(userId, waveToken, SourceLocation.from(initialState.args.location))
      }
    }

    // Each emitted count replaces waveCount in the state.
    backchannelRepo.notificationCount().onEach { waveCount ->
      setState { copy(waveCount = waveCount) }
    }.launchIn(viewModelScope)

    subscribeToNotificationCount()

    // showWaveBar follows the experiment: enabling WaveBarInHallway shows the bar and so enables
    // OpenBuddyListSheet.
    setState {
      // Both values are read once here, so later flag or experiment changes are not reflected
      // until a new view model is built.
      copy(
          showDebugMenu = featureFlags.isEnabled(Flag.EnableHallwayDebugMenu),
          showWaveBar = experiments.isEnabled(Experiment.WaveBarInHallway))
    }
  }

  private fun showWavesNuxIfNeeded() = withState {
    // The preference defaults to false, so the explainer is published on the first buddy-list open
    // and the flag is then set. Every later call sees true and returns without publishing.
    if (!userPrefs.getBoolean(Key.SHOW_WAVE_BUDDY_LIST_NUX, false)) {
      publish(ShowWavesNux)
      userPrefs.setBoolean(Key.SHOW_WAVE_BUDDY_LIST_NUX, true)
    }
  }

  private fun acceptWave(userId: Int, token: String, sourceLocation: SourceLocation) =
      withState { state ->
        if (!state.isLoading) {
          suspend {
            waveRepo.acceptWave(userId, token, sourceLocation)
          }.execute { response ->
            when (response) {
              is Success -> {
                val channel = response()
                // The channel's loggingContext is passed as the event's description.
                publish(ChannelOpened(channel, sourceLocation, channel.loggingContext))
              }
              is Fail -> publish(ErrorEvent(errorMessageFactory.getErrorMessage(response.error)))
            }
            copy(isLoading = response is Loading)
          }
        }
      }

  private fun subscribeToNotificationCount() {
    viewModelScope.launch {
      val notificationState = userRepo.notificationState
      // combine waits until both flows have emitted once, then emits a fresh pair whenever either
      // one changes. For example, hasNew true and count 3 become NotificationCounts(true, 3).
      combine(notificationState.hasNew, notificationState.count) { hasNew, count ->
        NotificationCounts(hasNew, count)
      }.collectLatest { notificationCounts ->
        setState { copy(notifications = Success(notificationCounts)) }
      }
    }
  }

  companion object :
      ViewModelFactory<HallwayViewModel, HallwayState>(HallwayViewModel::class.java) {
    const val ZERO = 0

    override fun initialState(viewModelContext: ViewModelContext): HallwayState? {
      // The cast expects the view model to be created from a fragment. The state is built from
      // that fragment's argument bundle, and null is returned when it has no arguments.
      return (viewModelContext as FragmentViewModelContext).fragment.arguments?.let {
        HallwayState(HallwayArgs.fromBundle(it))
      }
    }
  }
}
