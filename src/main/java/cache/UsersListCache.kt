package cache

import com.lanvitia.android.data.models.remote.response.PaginatedUsersInListResponse

/**
 * User-list pages by request key (suggested speakers, user search), kept for the session so a
 * list that is opened again is served without a request.
 */
class UsersListCache {
    private val entries = HashMap<String, PaginatedUsersInListResponse>()

    @Synchronized
    fun get(key: String): PaginatedUsersInListResponse? = entries[key]

    @Synchronized
    fun put(key: String, value: PaginatedUsersInListResponse?) {
        if (value != null) entries[key] = value
    }
}
