package com.lanvitia.android.data.network

import app.cache.TimedCache
import app.feed.items.ChannelFeedItem
import app.feed.items.ClubSuggestionsFeedItem
import app.feed.items.FeedContent
import app.feed.items.FeedUserContent
import app.feed.items2.UserItem
import com.lanvitia.android.data.models.local.user.UserInList
import following.FollowingStatus
import app.feed.items.FeedItems
import app.feed.items.HiddenChannelFeedItem
import app.feed.items.MiniCalFeedItem
import app.feed.items.ReplayFeedItem
import app.feed.items.ReplaySuggestionsFeedItem
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import pa.ApiResult

/**
 * Reads the home feed a page at a time. get_feed hands each entry as an object whose one key names
 * its kind ("channel", "hidden_channel", "replay", "minical": the upcoming events card, "replays": a titled row of replays, "clubs": a titled row of suggested clubs, "users": one of people to follow) and holds that kind's content; entries turn into
 * the feed item classes, and a kind this build doesn't know is skipped. Pages are kept a short time
 * for CACHE_IF_PRESENT and CACHE_ONLY reads.
 */
class FeedDataSource(
    private val serverDataSource: ServerDataSource,
    private val json: Json
) {
    private val cache = TimedCache<FeedItems>()

    suspend fun getFeed(cacheStrategy: CacheStrategy, cursor: String?, filter: Boolean?): ApiResult<FeedItems> {
        val key = "${cursor ?: ""}:$filter"
        val cached = if (cacheStrategy == CacheStrategy.NETWORK_ONLY) null else cache.get(key)
        return when {
            cached != null -> ApiResult.Success(cached)
            cacheStrategy == CacheStrategy.CACHE_ONLY -> ApiResult.Failure(RuntimeException("No cached data available"))
            else -> when (val result = serverDataSource.getFeed(filter, cursor)) {
                is ApiResult.Failure -> result
                is ApiResult.Success -> {
                    val page = FeedItems(result.value.items.mapNotNull(::toFeedContent), result.value.nextCursor)
                    cache.put(key, page)
                    ApiResult.Success(page)
                }
            }
        }
    }

    private fun toFeedContent(item: JsonObject): FeedContent? {
        val (kind, content) = item.entries.firstOrNull() ?: return null
        return when (kind) {
            "channel" -> ChannelFeedItem(json.decodeFromJsonElement(content))
            "hidden_channel" -> HiddenChannelFeedItem(json.decodeFromJsonElement(content))
            "replay" -> ReplayFeedItem(json.decodeFromJsonElement(content))
            "minical" -> content.jsonObject.let { card ->
                MiniCalFeedItem(json.decodeFromJsonElement(card.getValue("events")), card["subtitle"]?.jsonPrimitive?.contentOrNull)
            }
            "replays" -> content.jsonObject.let { row ->
                ReplaySuggestionsFeedItem(row.getValue("title").jsonPrimitive.content, json.decodeFromJsonElement(row.getValue("replays")))
            }
            "clubs" -> content.jsonObject.let { row ->
                ClubSuggestionsFeedItem(row.getValue("title").jsonPrimitive.content, json.decodeFromJsonElement<List<ClubWithAdmin>>(row.getValue("clubs")))
            }
            "users" -> content.jsonObject.let { row ->
                FeedUserContent(row.getValue("title").jsonPrimitive.content, json.decodeFromJsonElement<List<UserInList>>(row.getValue("users")).map { user ->
                    @Suppress("UNCHECKED_CAST")
                    UserItem(user, followingStatus = user.followingStatus?.let(FollowingStatus::from) ?: FollowingStatus.NotFollowing,
                        loggingContext = user.loggingContext?.filterValues { it != null } as Map<String, Any>?)
                })
            }
            else -> null
        }
    }
}
