package com.lanvitia.android.ui.hallway.feed

import androidx.paging.PagingData
import androidx.paging.filter
import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.ui.hallway.feed.list.items.ChannelFeedItem
import com.lanvitia.android.ui.hallway.feed.list.items.FeedItem
import com.lanvitia.android.ui.hallway.feed.list.items.HangoutBarFeedItem
import com.lanvitia.android.ui.hallway.feed.list.items.LanguagePickerFeedItem
import com.lanvitia.android.ui.shared.user.User
import com.lanvitia.wave.data.models.local.ReceivedWave
import m1.b.b.o

/**
 * Immutable view state for the hallway feed. Every visible item set is derived from rawFeedItems
 * plus the hide flags, so changing any field yields a fresh filtered feed.
 */
data class FeedState(
    internal val rawFeedItems: PagingData<FeedItem>? = null,
    val hiddenChannels: Set<ChannelInFeed> = linkedSetOf(),
    val hiddenClubs: Set<Club> = emptySet(),
    val hiddenUsers: Set<User> = emptySet(),
    val receivedWaves: List<ReceivedWave> = emptyList(),
    val hideLanguagesFeedItem: Boolean = false,
    val hasOnlineBuddies: Boolean = false,
    val isReportRoomEnabled: Boolean = false,
    val isNSFWToggleEnabled: Boolean = false,
    val hideNSFWRooms: Boolean = false,
    val profileSetupProgress: Int = 0,
    val currentUserId: Int? = null
) : o {
    /**
     * This is derived at construction, so it only reflects the receivedWaves list this state was
     * built with.
     */
    val hasReceivedWaves = receivedWaves.isNotEmpty()
    /**
     * Computed once per state instance, as a property initializer. A null rawFeedItems yields
     * PagingData.empty() instead of null, so collectors always get a stream.
     */
    val feedItems = rawFeedItems?.filter {
        if (hideLanguagesFeedItem) {
            // Filter out the LanguagePickerFeedItem if it's hidden
            it !is LanguagePickerFeedItem
        } else {
            // Otherwise keep every item
            true
        }
    }?.filter {
        // Only ChannelFeedItem entries whose channel is flagged NSFW are dropped. Other item
        // types, and channels whose isNSFW is null, pass through.
        if (hideNSFWRooms) {
            // Filter out the ChannelFeedItem
            // if NSFW rooms are hidden and the channel is NSFW
            (it as? ChannelFeedItem)?.channel?.isNSFW != true
        } else {
            // Otherwise keep every item
            true
        }
    }?.filter {
        // Filter out HangoutBarFeedItem
        // Only display hangout bar while the profileSetup is not done
        it !is HangoutBarFeedItem || profileSetupProgress < 100
    }
        // Then, add filter for hidden clubs
        ?.filterHiddenClubs(hiddenClubs)
        // Then add filter for hidden users
        ?.filterHiddenUsers(hiddenUsers)
        // Then add the filter for hidden channels
        ?.filterHiddenChannels(hiddenChannels) ?: PagingData.empty()
}
