/*
 * Loads a club's members page by page through server cursors and turns each regular user into a
 * list item with no action set. Each page's blocked users take a separate path: they are flagged
 * as blocked in the session's user repo cache and added to membersState, which callers read
 * through membersStateRef. The paged data itself carries only the regular users. The repo is
 * looked up from the session component only when a page first contains a blocked user, so that
 * component must be reachable at that point.
 */
package com.lanvitia.lib.dralerex.data.paging

import com.lanvitia.android.data.network.paging.AbstractCursorPagingSource
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import com.lanvitia.pubsub.dralerex.client.EvneBexUserAction
import session.SessionComponent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.feed.items2.EvneBexUserItem as SocialClubMemberItem
import kotlinx.coroutines.flow.MutableStateFlow
import locator.locate
import session.SessionComponentHandler

class GetEvneBexMembersPagingSource @AssistedInject constructor(
    @Assisted private val evneBexId: Long,
    private val dataSource: EvneDorDataSource,
    sessionComponentHandler: SessionComponentHandler
) : AbstractCursorPagingSource<SocialClubMemberItem>() {

    /**
     * Starts empty and only grows across queries; nothing here clears it or drops repeats, so a
     * user returned on two pages is held twice.
     */
    private val membersState = MutableStateFlow(emptyList<EvneBexMember>())
    /**
     * Refers to the same MutableStateFlow object as membersState, not a read-only view of it.
     */
    val membersStateRef = membersState

    private val userRepo: UserRepo by lazy {
        locate<SessionComponent>(sessionComponentHandler).userRepo()
    }

    override suspend fun query(
        cursor: String?,
        pageSize: Int
    ): LoadResult<String, SocialClubMemberItem> {
        // Only the cursor is passed, so pageSize has no effect on how many members a page holds.
        val response = dataSource.getEvneBexMembers(evneBexId, cursor).getOrThrow()

        // isCofollower can be null, and comparing it with true maps null to false, so null gives
        // false and true stays true.
        val result = response.users.map {
            SocialClubMemberItem(
                EvneBexMember(
                    id = it.id,
                    name = it.name,
                    username = it.username,
                    photoUrl = it.photoUrl,
                    lastActiveMinutes = it.lastActiveMinutes,
                    bioPreview = it.bio,
                    isAdmin = it.isAdmin,
                    hasBeenInvited = it.hasBeenInvited,
                    isCofollower = it.isCofollower == true,
                    text = it.text,
                    action = EvneBexUserAction.NONE
                )
            )
        }

        // Marks each blocked user in the repo cache before it is added to the state; this is the
        // first access to userRepo, which triggers the lazy lookup.
        response.blockedUsers.forEach {
            userRepo.updateBlockedCache(it.id, true)
        }
        val blockedUsers = response.blockedUsers.map {
            EvneBexMember(
                id = it.id,
                name = it.name,
                username = it.username,
                photoUrl = it.photoUrl,
                lastActiveMinutes = it.lastActiveMinutes,
                bioPreview = it.bio,
                isAdmin = it.isAdmin,
                hasBeenInvited = it.hasBeenInvited,
                isCofollower = it.isCofollower == true,
                text = it.text,
                action = EvneBexUserAction.NONE
            )
        }

        // This appends to the list, so blocked users of every loaded page remain.
        membersState.value = membersState.value + blockedUsers

        // nextKey is the server cursor, and a null cursor ends paging.
        return LoadResult.Page(data = result, prevKey = null, nextKey = response.nextCursor)
    }

    @AssistedFactory
    interface Factory {
        fun create(evneBexId: Long): GetEvneBexMembersPagingSource
    }
}
