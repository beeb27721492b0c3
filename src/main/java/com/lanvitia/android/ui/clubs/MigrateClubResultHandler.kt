/*
 * Reducer for a club migration call that returns the state unchanged and acts only through events:
 * a success with no error message dismisses the sheet, while a success carrying a message or a
 * failure shows the migration error dialog.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState
import app.club.ui.DismissSheet
import app.club.ui.ShowMigrationErrorDialog
import com.lanvitia.android.data.models.remote.request.ClubMigrationResponse
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Fail

internal class MigrateClubResultHandler(
    private val viewModel: ClubViewModel,
) : Function2<ClubViewState, Async<*>, ClubViewState> {
    override fun invoke(
        state: ClubViewState,
        result: Async<*>,
    ): ClubViewState {
        if (result is Success<*>) {
            val message = (result() as ClubMigrationResponse).errorMsg
            // A null errorMsg and an empty one are both treated as a completed migration, so no
            // dialog is shown.
            if (message.isNullOrEmpty()) {
                viewModel.postEvent(DismissSheet)
            } else {
                viewModel.postEvent(ShowMigrationErrorDialog(message))
            }
        }
        (result as? Fail<*>)?.let {
            // Loading and uninitialized results reach neither branch and post nothing.
            viewModel.postEvent(ShowMigrationErrorDialog(viewModel.errorFormatter.create(it.error)))
        }
        return state
    }
}
