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
import speakers.RecentSpeaker

/** The feed list's view of the raw feed (FeedListState.feedItems): what the user hid, and fresh social-club counts. */

/** Suggested clubs the user dismissed leave their row; a row left empty goes. */
fun PagingData<FeedContent>.filterHiddenClubs(hiddenClubs: Set<Club>): PagingData<FeedContent> =
    if (hiddenClubs.isEmpty()) this else map { item ->
        if (item is ClubSuggestionsFeedItem) item.copy(clubs = item.clubs.filterNot { club -> hiddenClubs.any { it.id == club.id } }) else item
    }.filter { it !is ClubSuggestionsFeedItem || it.clubs.isNotEmpty() }

/** No feed item of this build lists suggested users (the user-suggestion row is missing), so nothing is dropped. */
fun PagingData<FeedContent>.filterHiddenUsers(hiddenUsers: Set<RecentSpeaker>): PagingData<FeedContent> = this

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
