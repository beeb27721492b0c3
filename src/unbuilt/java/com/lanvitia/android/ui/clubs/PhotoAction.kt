/*
 * Uploads a new club photo, but first sets the local photo URL so the image shows at once. Only
 * failure is handled, with an error banner; success and loading leave state as is.
 */
package com.lanvitia.android.ui.clubs

import android.net.Uri
import com.airbnb.mvrx.Fail
import viewmodel.ErrorMessage
import app.club.ui.ClubViewState

class PhotoAction(
  private val viewModel: ClubViewModel,
  private val photo: Uri
) : (ClubViewState) -> Unit {
  override fun invoke(state: ClubViewState) {
    // Show the new photo right away, before the upload has finished
    viewModel.setState {
      // If no club is loaded, club stays null and nothing changes.
      copy(
        club = this.club?.copy(
          club = this.club.club.copy(
            photoUrl = photo.toString()
          )
        )
      )
    }

    with(viewModel) {
      suspend {
        val clubId = requireNotNull(state.clubId).toInt()
        viewModel.clubRepo.updatePhoto(clubId, photo)
      }.execute {
        when (it) {
          is Fail -> {
            viewModel.showBanner(ErrorMessage(viewModel.errorMapper.map(it.error)))
            this
          }
          else -> this
        }
      }
    }
  }
}
