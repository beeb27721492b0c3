/*
 * Saves a new club description through the club repository, throwing IllegalArgumentException when
 * the state holds no club id.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

internal suspend fun updateDescription(
  viewModel: ClubViewModel,
  state: ClubViewState,
  description: String
) =
  viewModel.clubRepo.updateDescription(requireNotNull(state.clubId), description)
