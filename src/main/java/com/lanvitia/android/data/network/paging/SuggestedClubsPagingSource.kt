/*
 * Loads suggested clubs page by page with a string cursor. The cursor and pageSize go straight to
 * the server as cursor and limit. The returned nextCursor becomes the next key, so a null cursor
 * ends paging. The factory takes no arguments, since only the data source is injected.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource.LoadResult
import com.lanvitia.android.data.network.ServerDataSource
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.feed.items2.ClubItem

class SuggestedClubsPagingSource @AssistedInject constructor(
  private val dataSource: ServerDataSource
) : AbstractCursorPagingSource<ClubItem>() {

  @AssistedFactory
  interface Factory {
    fun create(): SuggestedClubsPagingSource
  }

  override suspend fun query(
    cursor: String?,
    pageSize: Int
  ): LoadResult<String, ClubItem> {
    return dataSource.getSuggestedClubs(
      cursor = cursor,
      limit = pageSize
    ).getOrThrow().let { response ->
      LoadResult.Page(
        data = response.clubs.map { club -> ClubItem(club = club) },
        prevKey = null,
        nextKey = response.nextCursor
      )
    }
  }
}
