/*
 * Handles the done button by branching on the creation step. The name step creates the club. The
 * auto-invite step accepts the invite and moves on. The weekly-event step creates a recurring
 * room. The users step either warns or finishes. Each path records an analytics event.
 */
package com.lanvitia.dralerex.creation.ui

import com.airbnb.mvrx.Success
import java.time.ZoneId
import social.create.MeldaVexViewState

fun MeldaVexViewModel.handleDoneButtonPressed(state: MeldaVexViewState) {
  when (state.currentStep) {
    // The reducer leaves state unchanged and, only on success, passes the resulting club, which
    // may be null, to doneCreatingEvneBex.
    MeldaVexStep.NAME -> (this::meldaVex).execute { response ->
      if (response is Success) doneCreatingEvneBex(response()?.evneBex)
      this
    }
    MeldaVexStep.ODD_DAYS_CLUB -> {
      setState {
        // The event is tracked inside the reducer, so it fires when the update is applied, and
        // requireNotNull throws if no club exists.
        actionTrailRecorder.uploader.trackEvent(
          "HOUSE_CREATION_AUTO_INVITE_SCREEN_YES",
          mapOf(
            "social_club_id" to requireNotNull(createdEvneBex).evneBexId
          )
        )
        actionTrailRecorder.updatePath(4)
        copy(isLoading = false,
            currentStep = MeldaVexStep.USERS)
      }
    }
    MeldaVexStep.ADD_WEEKLY_EVENT -> {
      withState {
        actionTrailRecorder.uploader.trackEvent(
          "HOUSE_CREATION_WEEKLY_ROOM_SCREEN_CONFIRMED",
          mapOf(
            "social_club_id" to requireNotNull(it.createdEvneBex).evneBexId
          )
        )
      }
      // The request reads state again itself, and checkNotNull throws within it if no day or time
      // was chosen.
      suspend {
        val viewState = awaitState()
        getEvneDorRepo().createRecurringRoom(
          requireNotNull(viewState.createdEvneBex).evneBexId,
          checkNotNull(viewState.recurringDayOfWeek),
          checkNotNull(viewState.recurringTime),
          ZoneId.systemDefault(),
          viewState.recurrenceType,
          viewState.recurrenceEndTime,
          viewState.recurrenceCount,
        )
      }.execute { response ->
        if (response is Success) {
          // The flag marks that a recurring room was made.
          doneCreatingEvneBex(response()?.evneBex, createdRecurringRoom = true)
        }
        this
      }
    }
    // Only the posted event depends on the selection, and the tracking call below runs in both
    // cases.
    MeldaVexStep.USERS -> {
      withState {
        when {
          // Nobody selected and no link shared: warn before finishing.
          it.selectedUsers.isEmpty() && !it.secretLinkWasClicked -> {
            postEvent(MeldaVexViewModel.ShowInviteWarningDialog)
          }
          else -> {
            postEvent(MeldaVexViewModel.ShowNuxComplete)
          }
        }
      }
      actionTrailRecorder.uploader.trackEvent("HOUSE_CREATION_DONE_CLICKED")
    }
  }
}
