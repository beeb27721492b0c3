package com.lanvitia.android.data.network

import com.lanvitia.android.data.models.remote.request.CompletePhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.ProfileSetupClearActionRequest
import com.lanvitia.android.data.models.remote.request.RecordActionTrailsRequest
import com.lanvitia.android.data.models.remote.request.RecordExternalChannelShareRequest
import com.lanvitia.android.data.models.remote.request.UpdateNotificationsRequest
import com.lanvitia.android.data.models.remote.response.CompleteActivityRequest
import com.lanvitia.android.data.models.remote.response.CompletePhoneNumberAuthResponse
import com.lanvitia.android.data.models.remote.response.GetHandraiseQueueResponse
import com.lanvitia.android.data.models.remote.response.GetPaymentRegistrationResponse
import com.lanvitia.android.data.models.remote.response.PaginatedUsersInListResponse
import com.lanvitia.android.data.models.remote.response.UpdatePhotoResponse
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.data_core.network.AbstractDataSource
import h70.t_2
import h70.x_2

/**
 * Every call is wrapped in safeApiCall under a "ServerDataSource.<method>" label naming its call.
 */
class ServerDataSource(val api: ClubhouseApi) : AbstractDataSource() {

    suspend fun clearSetupAction(request: ProfileSetupClearActionRequest) = safeApiCall("ServerDataSource.clearSetupAction") {
        api.clearFinishSetupAction(request)
    }

    suspend fun updateNotifications(request: UpdateNotificationsRequest) = safeApiCall("ServerDataSource.updateNotifications") {
        api.updateNotifications(request = request)
    }

    suspend fun recordExternalChannelShare(request: RecordExternalChannelShareRequest) = safeApiCall("ServerDataSource.recordExternalChannelShare") {
        api.recordExternalChannelShare(request = request)
    }

    suspend fun completeActivity(activityId: String, actionType: Int) = safeApiCall("ServerDataSource.completeActivity") {
        // Argument order must match CompleteActivityRequest: activity id first, then action type.
        api.completeActivity(CompleteActivityRequest(activityId, actionType))
    }

    suspend fun getHandraiseQueue(channelId: String) = safeApiCall("ServerDataSource.getHandraiseQueue") {
        api.getHandraiseQueue(channelId = channelId)
    }

    /**
     * Page and limit are passed through unchecked, so range checks belong to the caller or the
     * server.
     */
    suspend fun getFollowing(userId: Int, page: Int, limit: Int) = safeApiCall("ServerDataSource.getFollowing") {
        api.getFollowing(userId, page, limit)
    }

    suspend fun getFollowersFromNotification(notificationId: Long, page: Int, limit: Int) = safeApiCall("ServerDataSource.getFollowersFromNotification") {
        api.getFollowersForNotification(notificationId, page, limit)
    }

    /**
     * Overloads are chosen by argument type. This one goes to the club photo endpoint, while the
     * x_2 overload updates the user's photo, yet both use the same label.
     */
    suspend fun updatePhoto(request: t_2.c_2) = safeApiCall("ServerDataSource.updatePhoto") {
        api.updateClubPhoto(request)
    }
    suspend fun updatePhoto(photo: x_2) = safeApiCall("ServerDataSource.updatePhoto") {
        api.updatePhoto(photo)
    }

    suspend fun registerForDirectPayment() = safeApiCall("ServerDataSource.registerForDirectPayment") {
        api.registerForDirectPayment()
    }

    suspend fun recordActionTrails(token: String, request: RecordActionTrailsRequest) = safeApiCall("ServerDataSource.recordActionTrails") {
        // The token is sent with a "Token " prefix added here, so callers pass the bare value; an
        // already-prefixed token would become "Token Token ...".
        api.recordActionTrails("Token $token", request)
    }

    suspend fun completeFlashcallAuth(request: CompletePhoneNumberAuthRequest) = safeApiCall("ServerDataSource.completeFlashcallAuth") {
        api.completeFlashCallAuth(request)
    }

}
