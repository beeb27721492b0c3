package app.dralerex

import app.cache.TimedCache
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexUsersContactsResponse

/**
 * Same setup as EvneDorRequest: empty at start, with 3 as the timing argument.
 */
class EvneBexUsersContactsRequest : TimedCache<GetEvneBexUsersContactsResponse>(null, 3)
