/*
 * Fetches the current user's profile from the server, records an analytics event if the call
 * reports an error, and returns the unwrapped result.
 */
package com.lanvitia.android.data.network

import analytics.core.api.Analytics
import com.lanvitia.android.data.models.remote.request.UserRequest
import com.lanvitia.android.data.models.remote.response.GetProfileResponse
import com.lanvitia.android.shared.auth.UserManager

class UserProfileDataSource(
    val fetcher: ServerDataSource,
    var userManager: UserManager,
    val analytics: Analytics
) :
    RefreshableDataSource<GetProfileResponse>(0L) {

    override suspend fun makeRequest(): GetProfileResponse {
        val userId = userManager.currentUserId()
        // The error handler only tracks the failure. It sends a UserId property when an id exists
        // and an empty map when it is null, and get() still runs afterwards.
        val result = fetcher.getProfile(
            UserRequest(userId)
        ).also { result ->
            result.handle { exception ->
                analytics.track("Server-GetProfile-Error", userId?.let { id -> mapOf("UserId" to id) } ?: emptyMap())
            }
        }

        return result.get()
    }
}
