/*
 * Keeps buddy-list state in step with the session's wave repository and turns user actions into
 * repository calls. Received waves are merged with the user presence map, and sent waves are
 * copied into state, each by a flow collected in viewModelScope. Accepting a wave runs through
 * Mavericks execute, which drives the waveChannelLoading flag and posts either a channel event or
 * an error message. Sending a wave posts only errors. The repository is taken lazily from a
 * session component looked up through Hilt EntryPoints at construction.
 */
package com.lanvitia.android.ui.hallway.buddyList

import android.content.Context
import android.content.res.Resources
import factory.HiltMavericksViewModelFactory
import session.SessionComponent
import com.lanvitia.android.data.models.local.user.SourceLocation
import errors.ErrorMessageFactory
import dagger.hilt.EntryPoints
import app.wave.AcceptWave as AcceptWaveAction
import app.wave.BuddyListState
import app.wave.SendWave as SendWaveAction
import wave.WaveRepo as WaveRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import app.navigation.NavigateToChannel as DismissEvent
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class BuddyListViewModel(
  initialState: BuddyListState,
  appContext: Context,
  private val errorMessageFactory: ErrorMessageFactory,
  sessionComponentHandler: SessionComponentHandler,
  resources: Resources
) :
  BaseViewModel<BuddyListState>(initialState) {

  /**
   * Looked up once per view model; both waveRepo and userRepo below come from it.
   */
  private val sessionComponent: SessionComponent =
    EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)

  private val waveRepo: WaveRepository by lazy {
    sessionComponent.waveRepo()
  }

  init {
    // Attach each sender's current presence value to the received waves
    waveRepo.receivedWaves.combine(sessionComponent.userRepo().userPresence) { waves, presenceMap ->
      val mappedWaves = waves.map { wave ->
        val countForUser = presenceMap[wave.fromUser.id]?.count
        // A sender missing from the presence map gets a null presenceCount instead of keeping an
        // older value.
        wave.copy(fromUser = wave.fromUser.copy(presenceCount = countForUser))
      }
      setState { copy(receivedWaves = mappedWaves) }
    }.launchIn(viewModelScope)

    waveRepo.sentWaves.onEach {
      setState { copy(sentWaves = it) }
    }.launchIn(viewModelScope)

    actions.onEach {
      when (it) {
        is AcceptWaveAction -> {
          withState { state ->
            if (state.waveChannelLoading.not()) {
              suspend {
                waveRepo.acceptWave(
                  it.wave.fromUser.id,
                  it.wave.waveId,
                  SourceLocation.BUDDY_LIST
                )
              }.execute { response ->
                if (response is Success) {
                  // The dismiss event carries the join result and the sender's name.
                  val event = DismissEvent.forRoomChannel(
                    response(),
                    SourceLocation.BUDDY_LIST,
                    it.wave.fromUser.name
                  )
                  postEvent(event)
                } else if (response is Fail) {
                  postEvent(ErrorMessage(errorMessageFactory.create(response.error)))
                }
                // execute calls this reducer first with Loading and then with the result, so the
                // flag goes true and then false.
                copy(waveChannelLoading = response is Loading)
              }
            }
          }
        }
        is SendWaveAction -> {
          suspend { waveRepo.sendWave(it.user, SourceLocation.BUDDY_LIST) }.execute { response ->
            if (response is Fail) {
              postEvent(ErrorMessage(errorMessageFactory.create(response.error)))
            }
            // Returning the same state sets no loading flag, so repeated sends are not blocked.
            this
          }
        }
      }
    }.launchIn(viewModelScope)
  }

  /**
   * Lets Mavericks build this view model through Hilt instead of a hand-written factory.
   */
  companion object :
    MavericksViewModelFactory<BuddyListViewModel, BuddyListState> by HiltMavericksViewModelFactory<BuddyListViewModel, BuddyListState>(
      BuddyListViewModel::class.java
    )
}
