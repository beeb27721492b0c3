/*
 * Turns Paging 3 load states and Epoxy model builds into one stream of ActionResults, and adds
 * adapter observers that scroll a list back to its top. observeState maps each load state to a
 * result or null, combines it with results sent from a model-build listener, and emits only
 * non-null values that differ from the last one. The listener is added when collection starts and
 * removed when it stops. The scroll helpers register an AdapterDataObserver on the controller's
 * adapter and scroll only when a change touches position 0.
 */
package com.lanvitia.android.ui.common.paging

import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import kotlin.math.min
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import app.epoxy.listing.ActionResult
import app.epoxy.listing.EmptyStateCallback

/**
 * Observes the load state of this controller as ActionResults, combined with
 * the result reported after each model build.
 */
fun <T : Any> PagingDataEpoxyController<T>.observeState(): Flow<ActionResult> = loadStateFlow
    .map { state ->
        when {
            // The order of these checks sets priority: refresh loading wins over append loading,
            // and refresh errors win over append errors. For example, refresh NotLoading with
            // append Loading gives LoadingMore.
            state.source.refresh is LoadState.Loading -> ActionResult.Loading
            state.source.append is LoadState.Loading -> ActionResult.LoadingMore
            state.source.refresh is LoadState.Error -> ActionResult.ErrorResult((state.source.refresh as LoadState.Error).error)
            state.source.append is LoadState.Error -> ActionResult.ErrorResult((state.source.append as LoadState.Error).error)
            // Only the end of pagination yields a final result, Empty or Success depending on
            // whether the snapshot has items; other idle states map to null and add nothing.
            state.source.append is LoadState.NotLoading && (state.source.append as LoadState.NotLoading).endOfPaginationReached -> {
                if (snapshot().isEmpty()) ActionResult.Empty else ActionResult.Success
            }
            else -> null
        }
    }
    .combine(
        channelFlow<ActionResult?> {
            // combine waits for both flows to emit, so this first null lets load results pass
            // before any model build happens.
            trySend(null)
            val modelBuildMapped = EmptyStateCallback(this, this@observeState)
            addModelBuildListener(modelBuildMapped)
            // When collection is cancelled, the listener is removed.
            awaitClose { removeModelBuildListener(modelBuildMapped) }
        },
        transform = { load, modelBuild ->
            // The model build result is used when there is no load result, or when it differs from a Success.
            when {
                modelBuild == null -> load
                // Example: load Success with modelBuild Empty gives Empty, while load Loading
                // always beats a non-null modelBuild.
                load == null || (load is ActionResult.Success && modelBuild != ActionResult.Success) -> modelBuild
                else -> load
            }
        }
    )
    .distinctUntilChanged()
    .filterNotNull()

/**
 * Scrolls the list to the top whenever items are changed, inserted, moved or
 * removed at the first position.
 */
fun EpoxyController.scrollToTopOnDataChange(recyclerView: EpoxyRecyclerView) {
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            scrollToTopIfStart(positionStart)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            scrollToTopIfStart(positionStart)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            // Using the lower of the two positions scrolls for moves both into and out of the top
            // slot.
            scrollToTopIfStart(min(fromPosition, toPosition))
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            scrollToTopIfStart(positionStart)
        }

        private fun scrollToTopIfStart(position: Int) {
            if (position == 0) recyclerView.scrollToPosition(0)
        }
    })
}

/**
 * Scrolls the list to the top whenever items are inserted at the first position.
 */
fun EpoxyController.scrollToTopOnInsert(recyclerView: EpoxyRecyclerView) {
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // Unlike scrollToTopOnDataChange, only insertions at the head trigger a scroll here.
            if (positionStart == 0) recyclerView.scrollToPosition(0)
        }
    })
}
