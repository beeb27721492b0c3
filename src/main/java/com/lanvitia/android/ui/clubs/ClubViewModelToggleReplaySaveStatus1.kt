/*
 * Forwards the replay id and saved flag to the replay repository unchanged.
 */
package com.lanvitia.android.ui.clubs

internal suspend fun toggleReplaySaveStatus(
  viewModel: ClubViewModel,
  replayId: String,
  saved: Boolean
) =
  viewModel.replayRepo.setReplaySaved(
    replayId,
    saved
  )
