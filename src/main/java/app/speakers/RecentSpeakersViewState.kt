/*
 * Mavericks state holding paged feed items; it starts empty until paging data arrives.
 */
package app.speakers

import androidx.paging.PagingData
import app.feed.items2.FeedItem
import com.airbnb.mvrx.MavericksState

data class RecentSpeakersViewState(val recentSpeakersData: PagingData<FeedItem> = PagingData.empty()) : MavericksState
