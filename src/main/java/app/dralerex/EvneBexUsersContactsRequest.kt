package app.dralerex

import app.cache.TimedCache
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexUsersContactsResponse

/**
 * Starts empty, with TimedCache's default clock and validity (both defaults taken).
 */
class EvneBexUsersContactsRequest : TimedCache<GetEvneBexUsersContactsResponse>()
