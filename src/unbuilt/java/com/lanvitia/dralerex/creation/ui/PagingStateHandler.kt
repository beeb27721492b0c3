/*
 * Maps a paging LoadState onto the empty view and an error banner, reading the view state only in
 * the NotLoading case. NotLoading shows the empty view exactly when showNoResults is set, and
 * every other state hides it.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.paging.LoadState
import social.create.MeldaVexViewState
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setVisible
import helpers.CoroutineScopes

class PagingStateHandler(
    private val pagingState: LoadState,
    private val fragment: MeldaVexFragment,
) : Function1<MeldaVexViewState, Unit> {
    public override fun invoke(state: MeldaVexViewState) {
        when (pagingState) {
            is LoadState.NotLoading -> {
                setVisible(fragment.binding.emptyView, state.showNoResults)
            }
            is LoadState.Loading -> {
                fragment.binding.emptyView.hide()
            }
            is LoadState.Error -> {
                fragment.binding.emptyView.hide()
                CoroutineScopes.showNegativeBanner(
                    fragment = fragment,
                    builder = PagingErrorBannerAction(fragment, pagingState),
                )
            }
            else -> {
                fragment.binding.emptyView.hide()
            }
        }
    }
}
