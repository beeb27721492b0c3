package com.lanvitia.android.ui.hallway.feed

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import app.feed.items.ChannelFeedItem
import app.feed.items.ClubSuggestionsFeedItem
import app.feed.items.FeedContent
import app.feed.items.HangoutBarFeedItem
import app.feed.items.HiddenChannelFeedItem
import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.club.Club
import app.feed.items.FeedUserContent
import app.feed.items2.UserItem
import following.FollowingStatus

/** The feed list's view of the raw feed (FeedListState.feedItems): what the user hid, and fresh social-club counts. */

/** Suggested clubs the user dismissed leave their row; a row left empty goes. */
fun PagingData<FeedContent>.filterHiddenClubs(hiddenClubs: Set<Club>): PagingData<FeedContent> =
    if (hiddenClubs.isEmpty()) this else map { item ->
        if (item is ClubSuggestionsFeedItem) item.copy(clubs = item.clubs.filterNot { club -> hiddenClubs.any { it.id == club.id } }) else item
    }.filter { it !is ClubSuggestionsFeedItem || it.clubs.isNotEmpty() }

/** People the user dismissed leave the row of suggested people; a row left empty goes. */
fun PagingData<FeedContent>.filterHiddenUsers(hiddenUsers: Set<UserItem>): PagingData<FeedContent> =
    if (hiddenUsers.isEmpty()) this else map { item ->
        if (item is FeedUserContent) item.copy(users = item.users.filterNot { user -> hiddenUsers.any { it.user.id == user.user.id } }) else item
    }.filter { it !is FeedUserContent || it.users.isNotEmpty() }

/** The suggested people show the follow status the app last knew for them (a follow from the row, or elsewhere). */
fun PagingData<FeedContent>.updateFollowingStatus(statuses: Map<Int, FollowingStatus>): PagingData<FeedContent> =
    if (statuses.isEmpty()) this else map { item ->
        if (item !is FeedUserContent) item else item.copy(users = item.users.map { it.copy(followingStatus = statuses[it.user.id] ?: it.followingStatus) })
    }

/** A room the user hid stays in place as a hidden row, which can bring it back. */
fun PagingData<FeedContent>.filterHiddenChannels(hiddenChannels: Set<ChannelInFeed>): PagingData<FeedContent> =
    if (hiddenChannels.isEmpty()) this else map { item ->
        if (item is ChannelFeedItem && hiddenChannels.any { it.channel == item.channel.channel }) HiddenChannelFeedItem(item.channel) else item
    }

/** The hangout bar's social clubs show the unread counts the user's badges last reported. */
fun PagingData<FeedContent>.updateEvneBexUnreadMessageCount(counts: Map<Long, Int>): PagingData<FeedContent> =
    if (counts.isEmpty()) this else map { item ->
        if (item !is HangoutBarFeedItem) item else item.copy(items = item.items.map { bar ->
            if (bar is HangoutBarFeedItem.EvneBexHangoutBarItem && counts.containsKey(bar.evneBex.evneBexId)) {
                bar.copy(evneBex = bar.evneBex.copy(numUnreadMessages = counts[bar.evneBex.evneBexId]))
            } else bar
        })
    }
