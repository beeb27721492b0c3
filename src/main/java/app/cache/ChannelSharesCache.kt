package app.cache

import com.lanvitia.android.data.models.remote.response.GetChannelSharesResponse

/**
 * One channel's share pages, keyed by the channel id and the page cursor; ChannelRepo drops a
 * channel's entry after a share is added or deleted.
 */
class ChannelSharesCache : TimedCache<GetChannelSharesResponse>()
