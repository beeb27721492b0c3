package app.cache

import com.lanvitia.android.data.models.remote.response.PaginatedActivityResponse

/**
 * The activity feed's pages, keyed by the list's prefix and the page cursor (ActivityPagingSource).
 */
class ActivityCache : TimedCache<PaginatedActivityResponse>()
