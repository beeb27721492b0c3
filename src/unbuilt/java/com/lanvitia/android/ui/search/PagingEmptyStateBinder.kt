/*
 * Makes the Explore empty view visible only once paging has loaded and the view state asks for an
 * empty state, and passes false otherwise.
 */
package com.lanvitia.android.ui.search

import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.ui.common.paging.PagingLoadState

class PagingEmptyStateBinder(private val fragment: ExploreFragment, private val value: PagingLoadState) : (ExploreViewState) -> Unit {
    override fun invoke(viewState: ExploreViewState) {
        val binding = fragment.binding
        binding.empty.setVisible(value is PagingLoadState.Loaded && viewState.showEmptyState)
    }
}
