/*
 * Wraps a subclass query behind string-cursor paging: load hands it the key, which is null for the
 * first page, and any thrown Exception is logged and returned as LoadResult.Error.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.logging.Logger

abstract class AbstractCursorPagingSource<T : Any> : PagingSource<String, T>() {
    /**
     * A null refresh key makes every refresh restart from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, T>): String? = null

    abstract suspend fun query(query: String?, loadSize: Int): LoadResult<String, T>

    override suspend fun load(params: LoadParams<String>): LoadResult<String, T> {
        val query = params.key
        return try {
            query(query, params.loadSize)
        } catch (e: Exception) {
            Logger.logException(e)
            LoadResult.Error(e)
        }
    }
}
