package app.dralerex

import app.cache.TimedCache
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneDorResponse

/**
 * Starts empty, with TimedCache's default clock and validity (both defaults taken).
 */
class EvneDorRequest : TimedCache<GetEvneDorResponse>()
