/*
 * Loads suggested club members one cursor page at a time for the Paging library. Each query call
 * fetches a page from the data source for the club and cursor, wraps each user as a member item,
 * and returns the server's cursor as the next key. Instances come from the assisted Factory, which
 * supplies the club id while the data source is injected.
 */
package com.lanvitia.lib.dralerex.data.paging

import androidx.paging.PagingSource
import com.lanvitia.android.data.models.local.social_club.EvneBexMember
import com.lanvitia.android.data.network.paging.AbstractCursorPagingSource
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexMembersResponse
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import members.SocialClubMemberItem
import states.MemberState

public class GetEvneBexSuggestedMembersPagingSource @AssistedInject constructor(
  @Assisted private val evneBexId: Long?,
  private val dataSource: EvneDorDataSource
) : AbstractCursorPagingSource<SocialClubMemberItem>() {
  public override suspend fun query(cursor: String?, pageSize: Int):
      PagingSource.LoadResult<String, SocialClubMemberItem> {
    val response = dataSource.getSuggestedMembers(evneBexId, cursor).body() as
        GetEvneBexMembersResponse
    // A null isCofollower maps to false, and every item starts unselected in the initial state.
    val entities = response.users.map { user ->
      SocialClubMemberItem(
        EvneBexMember(
          userId = user.userId,
          name = user.name,
          username = user.username,
          photoUrl = user.photoUrl,
          lastActiveMinutes = user.lastActiveMinutes,
          bio = user.bio,
          isAdmin = user.isAdmin,
          hasBeenInvited = user.hasBeenInvited,
          isCofollower = user.isCofollower == true
        ), isSelected = false, state = MemberState.Initial, false
      )
    }
    // A null previous key means pages load only forward from the first one.
    return PagingSource.LoadResult.Page(entities, null, response.cursor)
  }

  @AssistedFactory
  public interface Factory {
    public
        fun create(evneBexId: Long?): GetEvneBexSuggestedMembersPagingSource
  }
}
