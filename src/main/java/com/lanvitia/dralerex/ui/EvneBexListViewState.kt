package com.lanvitia.dralerex.ui

import androidx.paging.PagingData
import androidx.paging.map
import com.airbnb.mvrx.MavericksState

import com.lanvitia.android.data.models.local.social_club.EvneBexWithLoggingContext
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User

/**
 * evneBexPageData is computed in the constructor, so copy() with a new map or page data derives
 * it again.
 */
data class EvneBexListViewState(
    val args: EvneBexListArgs? = null,
    val userSelf: User? = null,
    val enableExplanationRow: Boolean = false,
    val hasSeenExplanationRow: Boolean = false,
    val hasHandledInitialDeeplink: Boolean = false,
    val showEmptyState: Boolean = false,
    val inviteCode: String? = null,
    val slugId: String? = null,
    val action: String? = null,
    val showEvneBexRecommendations: Boolean = true,
    val evneBexTitle: String? = null,
    val sourceLocation: SourceLocation? = null,
    val unreadEvneBexMap: Map<Long, Int> = emptyMap(),
    val rawEvneBexPageData: PagingData<EvneBexWithLoggingContext> = PagingData.empty(),
    val enableHouseValueProp: Boolean = false,
) : MavericksState {
    // Same page data with each club's unread count taken from unreadEvneBexMap.
    val evneBexPageData =
        rawEvneBexPageData.map {
            // A club absent from the map shows 0 and does not keep its incoming count.
            it.copy(numUnreadMessages = unreadEvneBexMap[it.evneBexId] ?: 0)
        }

    /**
     * Copies the navigation values into state, and every other field keeps its default.
     */
    constructor(evneBexArgs: EvneBexListArgs) : this(
        args = evneBexArgs,
        inviteCode = evneBexArgs.inviteCode,
        slugId = evneBexArgs.slugId,
        action = evneBexArgs.action,
        sourceLocation = evneBexArgs.sourceLocation,
    )
}
