/*
 * Shows the empty view or an error banner for each paging load result, reading the view model's
 * current state once per call.
 */
package com.lanvitia.dralerex.creation.ui

import banners.showNegativeBanner
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.showOrHide
import app.epoxy.listing.ActionResult
import viewstate.readState

suspend fun MeldaVexFragment.configurePagingController(actionResult: ActionResult) {
    readState(viewModel) { state ->
        when (actionResult) {
            is ActionResult.NothingFound -> binding.emptyView.showOrHide(state.showEmptyUserState)
            is ActionResult.Loading -> binding.emptyView.hide()
            is ActionResult.ErrorResult -> {
                // An error hides the empty view before showing the banner, so only the banner
                // signals the failure.
                binding.emptyView.hide()
                showNegativeBanner {
                    message(errorMessageFactory.create(actionResult.error))
                }
            }
            else -> binding.emptyView.hide()
        }
    }
}
