package app.cache

import com.lanvitia.android.data.models.remote.response.GetCreateGameChannelTargetsResponse

/** The game picker's pages, keyed by their cursor. */
class ChannelGamesCache : TimedCache<GetCreateGameChannelTargetsResponse>()
