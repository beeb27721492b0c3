/*
 * Sets the visibility of the search screen's empty icon, empty message, loading indicator and
 * results list from the latest paging load result and the current query.
 */
package com.lanvitia.android.ui.search

import com.lanvitia.android.extensions.setInvisible
import com.lanvitia.android.extensions.setVisible
import app.epoxy.listing.ActionResult
import state.withState

suspend fun UniversalSearchFragment.configurePagingControllers(result: ActionResult<Unit>)
    {
        // withState reads the current view model state. If the adapter is null, itemCount is null,
        // which never equals 0, so the empty message stays hidden.
        withState(viewModel) { state ->
            setVisible(binding.emptyIcon, result is ActionResult.Success && state.query.isEmpty())
            // The empty message shows only once loading finished without any results
            setVisible(binding.empty, result is ActionResult.Success &&
                binding.resultsList.adapter?.itemCount == 0)
            // While loading, the spinner shows and the list is hidden. Any other result shows the
            // list again.
            setVisible(binding.loading, result is ActionResult.Loading)
            setInvisible(binding.resultsList, result is ActionResult.Loading)
        }
    }
