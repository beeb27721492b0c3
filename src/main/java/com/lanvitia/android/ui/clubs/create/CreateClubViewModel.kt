/*
 * Keeps the state of the club creation form and turns each incoming action into a state update, a
 * one-off event or a create request. Update actions each replace one field through setState,
 * ShowTopicsInClub emits a ShowTopicsComposer event, and NoOpAction submits the current state to
 * the club repository and tracks that call in state.request.
 */
package com.lanvitia.android.ui.clubs.create

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.hilt.EntryPoints
import viewmodel.BaseViewModel
import app.clubs.create.CreateClubViewState
import app.clubs.create.NoOpAction
import app.clubs.create.ShowTopicsComposer
import app.clubs.create.ShowTopicsInClub
import app.clubs.create.UpdateDescription
import app.clubs.create.UpdateIsAskToJoinAllowed
import app.clubs.create.UpdateIsCommunity
import app.clubs.create.UpdateIsMemberlistPrivate
import app.clubs.create.UpdateIsMembershipOpen
import app.clubs.create.UpdateName
import app.clubs.create.UpdatePhoto
import app.clubs.create.UpdateTopics
import session.SessionComponent
import factory.MavericksFactoryDelegate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.SessionComponentHandler

class CreateClubViewModel(
  initialState: CreateClubViewState,
  sessionComponentHandler: SessionComponentHandler,
) : BaseViewModel<CreateClubViewState>(initialState) {

  /**
   * Resolved from the session's Hilt component at construction; property initializers run before
   * the init block, so the repository exists before any action is collected.
   */
  private val clubRepo = EntryPoints.get(
    sessionComponentHandler,
    SessionComponent::class.java
  ).clubRepo()

  init {
    // Collected on viewModelScope, so actions stop being handled once the view model is cleared.
    actions.onEach { action ->
      when (action) {
        is NoOpAction -> withState { state ->
          // Ignore repeated submits while a create request is still running
          if (state.request is Loading) return@withState

          // The request uses the state snapshot read by withState, so field updates that arrive
          // while it runs do not change what is sent.
          suspend {
            // Only the topic ids are sent; with no topics chosen this is an empty list.
            val topicIds = state.topics.map { it.id }
            // execute writes Loading into request before the call, then Success with the result or
            // Fail with the thrown error, which is the value the guard above checks.
            clubRepo.createClub(
              name = state.name,
              description = state.description,
              topicIds = topicIds,
              isCommunity = state.isCommunity,
              isMembershipOpen = state.isMembershipOpen,
              isMemberlistPrivate = state.isMemberlistPrivate,
              isAskToJoinAllowed = state.isAskToJoinAllowed,
              photoUri = state.photoUri
            )
          }.execute { copy(request = it) }
        }
        is UpdateName -> setState {
          copy(name = action.name)
        }

        is UpdateDescription -> setState {
          copy(description = action.description)
        }

        is UpdateIsCommunity -> setState {
          copy(isCommunity = action.isCommunity)
        }

        is UpdateIsAskToJoinAllowed -> setState {
          copy(isAskToJoinAllowed = action.isAskToJoinAllowed)
        }

        is UpdateIsMembershipOpen -> setState {
          copy(isMembershipOpen = action.isMembershipOpen)
        }

        is UpdateIsMemberlistPrivate -> setState {
          copy(isMemberlistPrivate = action.isMemberlistPrivate)
        }

        is UpdatePhoto -> setState {
          copy(photoUri = action.photoUri)
        }

        is UpdateTopics -> setState {
          copy(topics = action.topics)
        }

        is ShowTopicsInClub -> sendEvent(
          ShowTopicsComposer(action.topics)
        )
      }
    }.launchIn(viewModelScope)
  }


  companion object :
    MavericksViewModelFactory<CreateClubViewModel, CreateClubViewState> by MavericksFactoryDelegate(
      CreateClubViewModel::class.java
    ) {
    const val DEFAULT_INDEX = 0
  }


}
