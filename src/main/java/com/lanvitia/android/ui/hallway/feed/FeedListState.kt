package com.lanvitia.android.ui.hallway.feed

import androidx.paging.PagingData
import androidx.paging.filter
import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.wave.data.models.local.ReceivedWave
import app.feed.items.FeedContent as FeedItem
import app.feed.items.ProfileSetupBannerFeedItem as FeedPromptItem
import app.feed.items2.UserItem as RecentSpeaker
import following.FollowingStatus

/**
 * feedItems is a body property, so every constructor call and copy() recomputes it, and equals,
 * hashCode and toString leave it out. The default hiddenChannels set keeps insertion order, but
 * equality compares only its contents.
 */
data class FeedListState(
    internal val rawFeedItems: PagingData<FeedItem>? = null,
    val hiddenChannels: Set<ChannelInFeed> = LinkedHashSet(),
    val hiddenClubs: Set<Club> = emptySet(),
    val hiddenUsers: Set<RecentSpeaker> = emptySet(),
    /** The follow status of each user the app knows it for (the user cache), which the suggested people show. */
    val followingStatus: Map<Int, FollowingStatus> = emptyMap(),
    val receivedWaves: List<ReceivedWave> = emptyList(),
    val evneBexUnreadCounts: Map<Long, Int> =  emptyMap(),
    val profileSetupProgress: Int = 0,
    val currentUserId: Int? = null,
    val isDebugViewEnabled: Boolean = false,
    val shouldShowHousesValueProp: Boolean = false,
    /** The live room cards' menu shows (flag EnableReportRoomHallway), as FeedState's copy reads it. */
    val isReportRoomEnabled: Boolean = false,
) : MavericksState {
    /**
     * The feed shown in the UI: the raw items with hidden clubs, users and channels applied and
     * social club unread counts updated, or an empty feed while no raw items are loaded.
     */
    val feedItems: PagingData<FeedItem> = rawFeedItems?.filter {
        // Prompt items are only kept while the profile setup is below 100.
        if (it is FeedPromptItem) profileSetupProgress < 100 else true
    }?.filterHiddenClubs(hiddenClubs)?.filterHiddenUsers(hiddenUsers)?.updateFollowingStatus(followingStatus)?.filterHiddenChannels(hiddenChannels)?.updateEvneBexUnreadMessageCount(evneBexUnreadCounts) ?: PagingData.empty()
}
