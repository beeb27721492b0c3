/*
 * Marks each paged feed item with the viewer's local state: whether a user is the viewer, follow
 * and block status, event RSVP, club membership and topic following. The pager's flow is cached in
 * the given scope, then each page passes once through the self, follow and block annotations. Each
 * page is then chained through combineTransform with one cache flow after another, so a change in
 * any cache re-annotates the latest page. Under combine semantics nothing is emitted until every
 * one of those cache flows has emitted at least once.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import cache.ClubCache
import cache.TopicCache
import com.lanvitia.android.data.models.local.topic.AnnotatedTopic
import com.lanvitia.android.data.models.remote.response.TopicCategory
import com.lanvitia.android.data.repos.ClubMembership
import com.lanvitia.android.data.repos.EventRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.auth.UserManager
import app.feed.items2.ClubItem
import app.feed.items2.EventItem
import app.feed.items2.FeedItem as PagingItem
import app.feed.items2.UserBaseItem
import app.feed.items2.TopicCategoryItem
import app.feed.items2.TopicItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.map

/**
 * Key and Item come from the supplied pager, but the output is widened to the base feed item type
 * so annotated copies can be emitted.
 */
class EntityAwarePagingDataSource<Key : Any, Item : PagingItem>(
  private val eventRepo: EventRepo,
  private val userRepo: UserRepo,
  private val clubCache: ClubCache,
  private val topicCache: TopicCache,
  private val userManager: UserManager,
  coroutineScope: CoroutineScope,
  pager: Pager<Key, Item>,
) {
  // Paged items annotated with local state, re-annotated whenever one of the caches changes.
  val flow: Flow<PagingData<PagingItem>> =
    pager.flow.cachedIn(coroutineScope).map { response ->
      response.map { item ->
        if (item is UserBaseItem && item.user.id == userManager.currentUserId()) {
          UserBaseItem.copy(item, isSelf = true)
        } else {
          item
        }
      }
    }.map { response ->
      response.map {
        applyFollowStatus(it)
      }
    }
      .map { response ->
        response.map {
          applyBlockStatus(it)
        }
      }.combineTransform(
        userRepo.userCache.statusMap
      ) { paging, _ ->
        emit(paging.map { applyFollowStatus(it) })
      }.combineTransform(
        userRepo.userCache.idSet
      ) { paging, _ ->
        emit(paging.map { applyBlockStatus(it) })
      }.combineTransform(
        eventRepo.eventCache.goingStatuses
      ) { paging, _ ->
        emit(paging.map {
          if (it is EventItem) {
            // A missing entry compares as not true, so an event absent from the cache is shown as
            // not RSVPed.
            val checkStatusCache = eventRepo.eventCache.goingStatuses.value[it.event.id] == true
            it.copy(event = it.event.copy(isRsvped = checkStatusCache))
          } else {
            it
          }
        })
      }.combineTransform(
        clubCache.membershipUpdates
      ) { paging, _ ->
        emit(paging.map {
          if (it is ClubItem) {
            val clubWithJoinStatus = it.club
            // Reads the current memberships map rather than the emitted update; a club with no
            // entry falls back to None.
            val clubWithMembershipStatus = clubCache.memberships.value[it.club.id] ?: ClubMembership.None
            it.copy(
              club = clubWithJoinStatus,
              clubMembership = clubWithMembershipStatus
            )
          } else {
            it
          }
        })
      }.combineTransform(
        topicCache.followingList
      ) { paging, _ ->
        emit(paging.map { applyFollowStatus(it) })
      }

  private fun applyBlockStatus(item: PagingItem): PagingItem {
    return when (item) {
      is UserBaseItem -> {
        // A user with a null id is never marked as blocked.
        UserBaseItem.copy(item, isBlockedBySelf = item.user.id?.let { userRepo.isBlocked(it) } == true)
      }
      else -> item
    }
  }

  private fun applyFollowStatus(item: PagingItem): PagingItem {
    return when (item) {
      is UserBaseItem -> {
        // If the id is null or the lookup gives null, the item's existing followingStatus is kept.
        UserBaseItem.copy(item, followingStatus = item.user.id?.let { userRepo.getFollowingStatus(it) } ?: item.followingStatus)
      }
      is TopicItem -> {
        val isFollowing = topicCache.isFollowing(item.topic.id)
        // Null means the cache does not know this topic, so the item is left unchanged.
        if (isFollowing != null) {
          val copy = AnnotatedTopic.withFollowing(item.topic, isFollowing)
          item.copy(topic = copy)
        } else {
          item
        }
      }
      is TopicCategoryItem -> {
        item
          .topicCategory
          .topics
          .map {
            // Unlike a single topic, a topic unknown to the cache here is marked as not followed.
            AnnotatedTopic.withFollowing(it, topicCache.isFollowing(it.id) == true)
          }.run {
            // Rebuilds the category with the same id and title, holding only the annotated topics.
            item.copy(
              topicCategory = TopicCategory(item.topicCategory.id, item.topicCategory.title, this)
            )
          }
      }
      else -> item
    }
  }
}
