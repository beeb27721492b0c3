/*
 * Integer-page version of the cursor base: load turns a null key into 1, calls the subclass query,
 * and logs any thrown Exception before returning it as LoadResult.Error.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.logging.Logger

abstract class AbstractPagingSource<T : Any> : PagingSource<Int, T>() {
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return getInitialKey(state)
    }

    /**
     * Subclasses can override this to refresh from another page; by default a refresh restarts at
     * page 1.
     */
    open fun getInitialKey(state: PagingState<Int, T>): Int? = 1

    abstract suspend fun query(key: Int, loadSize: Int): LoadResult<Int, T>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val key = params.key ?: 1
        return try {
            query(key, params.loadSize)
        } catch (e: Exception) {
            Logger.logException(e)
            LoadResult.Error(e)
        }
    }
}
