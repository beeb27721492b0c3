/*
 * Feeds recent-search paging data to the suggestions controller, with one header, titled by the
 * recent string, placed before the list.
 */
package com.lanvitia.android.ui.search

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import com.lanvitia.app.R
import items.PagingHeader
import items.PagingItem

private suspend fun UniversalSearchFragment.submitRecentSearches(it: PagingData<PagingItem>) {
    suggestionsController.submitData(
        it.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before, after ->
            when {
                // Before is null only ahead of the first item, so the header appears once;
                // FULLY_COMPLETE holds it until both ends finish loading, and an empty list gets
                // none.
                before == null && after != null -> PagingHeader(getString(R.string.recent))
                else -> null
            }
        }
    )
}
