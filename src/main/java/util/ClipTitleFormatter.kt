package util

import app.feed.items2.ChannelItem
import app.feed.items2.ClubItem
import app.feed.items2.EventItem
import app.feed.items2.EvneBexItem
import app.feed.items2.FeedItem
import app.feed.items2.ReplayItem
import app.feed.items2.TopicItem
import app.feed.items2.UserItem
import app.serializers.OffsetDateTimeSerializer
import com.lanvitia.android.data.models.local.SearchItem
import com.lanvitia.android.data.models.local.social_club.EvneBexInSearchItem
import com.lanvitia.android.data.models.local.social_club.EvneBexInSearchResponse
import com.lanvitia.android.data.models.remote.request.SearchItemType
import com.lanvitia.android.di.ApiModule
import java.time.OffsetDateTime
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.modules.serializersModuleOf

/** Turns the search results the server sends (a kind and a raw item) into feed rows. */
object ClipTitleFormatter {
    private val json = ApiModule().provideJson(serializersModuleOf(OffsetDateTime::class, OffsetDateTimeSerializer))

    @JvmStatic
    fun toFeedItem(searchItem: SearchItem): FeedItem = searchItem.item.let {
        when (searchItem.type) {
            SearchItemType.USERS -> UserItem(json.decodeFromJsonElement(it))
            SearchItemType.CLUBS -> ClubItem(json.decodeFromJsonElement(it))
            SearchItemType.CHANNELS -> ChannelItem(json.decodeFromJsonElement(it), null)
            SearchItemType.REPLAYS -> ReplayItem(json.decodeFromJsonElement(it))
            SearchItemType.EVENTS -> EventItem(json.decodeFromJsonElement(it), null)
            SearchItemType.TOPICS -> TopicItem(json.decodeFromJsonElement(it))
            SearchItemType.DRALEREX -> json.decodeFromJsonElement<EvneBexInSearchResponse>(it).let { house ->
                EvneBexItem(EvneBexInSearchItem(house.evneBexId, house.name, house.photoUrl, house.subtitle, house.evneBexMembershipStatus))
            }
        }
    }
}
