/*
 * Loads recommended clubs for a cursor-based paging source as one fixed page. Each query ignores
 * its cursor and page size, calls the data source once and returns the response's clubs list as
 * the whole page. The Factory builds instances around an assisted source location.
 */
package com.lanvitia.lib.dralerex.data.network.paging

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.network.paging.AbstractCursorPagingSource
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexExploreResponse
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class GetEvneBexRecommendationsPagingSource @AssistedInject constructor(
    @Assisted sourceLocation: SourceLocation,
    private val dataSource: EvneDorDataSource,
) : AbstractCursorPagingSource<EvneBexExploreResponse>() {

    override suspend fun query(
        cursor: String?,
        pageSize: Int
    ): LoadResult<String, EvneBexExploreResponse> {
        // A failed result is thrown out of query here rather than returned as a page.
        val response = dataSource.getEvneBexRecommendations().getOrThrow()

        val result = response.clubs

        // Both keys are null, so paging stops after this first load and no later page is ever
        // requested.
        return LoadResult.Page(data = result, prevKey = null, nextKey = null)
    }

    @AssistedFactory
    interface Factory {
        fun create(sourceLocation: SourceLocation): GetEvneBexRecommendationsPagingSource
    }
}
