/*
 * Sends a new club description by running UpdateDescriptionRequest and handing its async result to
 * UpdateDescriptionResult as the reducer.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

class UpdateDescriptionAction(
  private val viewModel: ClubViewModel,
  private val description: String
) : (ClubViewState) -> Unit {
  override fun invoke(state: ClubViewState) {
    with(viewModel) {
      suspend {
        UpdateDescriptionRequest(viewModel, state, description).invoke()
      }.execute(reducer = UpdateDescriptionResult(description, viewModel))
    }
  }
}
