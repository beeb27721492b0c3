package app.cache

import com.lanvitia.android.data.models.remote.response.GetCreateChannelTargetsResponse

/**
 * The targets offered when creating a room, stored under the cache's own class name.
 */
class ChannelTargetsCache : TimedCache<GetCreateChannelTargetsResponse>()
