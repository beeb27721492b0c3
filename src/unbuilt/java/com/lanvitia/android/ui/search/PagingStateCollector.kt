/*
 * Reads the view model's current state and applies the empty-state binder to it with the given
 * paging load state.
 */
package com.lanvitia.android.ui.search

import com.airbnb.mvrx.withState
import com.lanvitia.android.ui.common.paging.PagingLoadState

suspend fun ExploreFragment.collectPagingLoadState(value: PagingLoadState) {
    withState(viewModel, PagingEmptyStateBinder(this, value))
}
