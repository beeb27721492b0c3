package app.dralerex

import app.cache.TimedCache
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneDorResponse

/**
 * Starts with no cached value (null) and passes 3 as the timing argument to TimedCache.
 */
class EvneDorRequest : TimedCache<GetEvneDorResponse>(null, 3)
