// Stand-in for Epoxy's paging3 controller (epoxy-paging3 is not served by the registry): an EpoxyController
// that takes PagingData, builds one model per loaded item through buildItemModel and hands them to addModels.
package com.airbnb.epoxy.paging3

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

abstract class PagingDataEpoxyController<T : Any> : EpoxyController() {

    private val differ = AsyncPagingDataDiffer(
        diffCallback = object : DiffUtil.ItemCallback<T>() {
            // Items are compared as values; buildItemModel gives each model its id.
            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
        },
        updateCallback = object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = requestModelBuild()
            override fun onRemoved(position: Int, count: Int) = requestModelBuild()
            override fun onMoved(fromPosition: Int, toPosition: Int) = requestModelBuild()
            override fun onChanged(position: Int, count: Int, payload: Any?) = requestModelBuild()
        },
        // Diffs run on the main thread too, like Epoxy's default diffing handler: a diff that left it could be
        // cancelled by the next submission after the list was swapped, and its update (the model build) lost.
        mainDispatcher = Dispatchers.Main,
        workerDispatcher = Dispatchers.Main
    )

    val loadStateFlow: Flow<CombinedLoadStates> get() = differ.loadStateFlow

    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    open fun addModels(models: List<EpoxyModel<*>>) {
        super.add(models)
    }

    final override fun buildModels() {
        addModels((0 until differ.itemCount).map { buildItemModel(it, differ.getItem(it)) })
    }

    suspend fun submitData(pagingData: PagingData<T>) = differ.submitData(pagingData)

    /** Builds every row again; this stand-in keeps no built models to drop first. */
    fun requestForcedModelBuild() = requestModelBuild()

    fun refresh() = differ.refresh()

    fun retry() = differ.retry()

    fun snapshot(): ItemSnapshotList<T> = differ.snapshot()

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = differ.addLoadStateListener(listener)

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) = differ.removeLoadStateListener(listener)
}
