package com.lanvitia.android.data.network

import com.lanvitia.android.data.models.remote.request.ClubNominationRequest
import com.lanvitia.android.data.models.remote.request.CompletePhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.data.models.remote.request.GetClubRequest
import com.lanvitia.android.data.models.remote.request.UpdateReceivingPaymentsEnabledRequest
import com.lanvitia.android.data.models.remote.request.UpdateTwitterProfileRequest
import com.lanvitia.android.data.models.remote.request.UserRequest
import com.lanvitia.android.data.models.remote.response.CompletePhoneNumberAuthResponse
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.data_core.network.AbstractDataSource
import payload.RequestPayload
import result.ApiResult

// Forwards each request to the API client, wrapped by the base class under a named call.
class ServerDataSource(
  val api: ClubhouseApi,
) : AbstractDataSource() {

  /**
   * Each label is "ServerDataSource." plus the method name; update the string whenever a method is
   * renamed.
   */
  suspend fun getMutualFollows(
    userId: Int,
    num_followers: Int,
    num_followed: Int,
  ) =
    b("ServerDataSource.getMutualFollows") {
      // Both counts are Ints passed by position, so swapping num_followers and num_followed still
      // compiles; keep this order matching the api call.
      api.getMutualFollows(
        userId,
        num_followers,
        num_followed,
      )
    }

  suspend fun createChannelPermalink() =
    b("ServerDataSource.createChannelPermalink") {
      // Calls api.createPermalink under the shorter client name.
      api.createPermalink()
    }

  suspend fun getLanguagePreferences() =
    b("ServerDataSource.getLanguagePreferences") {
      api.getLanguagePreferences()
    }

  suspend fun createChannel(
    request: CreateChannelRequest,
  ) = b("ServerDataSource.createChannel") {
    api.createChannel(request)
  }

  suspend fun updateTwitterUsername(
    request: UpdateTwitterProfileRequest,
  ) = b("ServerDataSource.updateTwitterUsername") {
    api.updateTwitterUsername(request)
  }

  suspend fun getIncidentCategories(
    request: RequestPayload,
  ) =
    b("ServerDataSource.getIncidentCategories") {
      api.getIncidentCategories(request)
    }

  suspend fun rejectClubNomination(
    request: ClubNominationRequest,
  ) = b("ServerDataSource.rejectClubNomination") {
    api.rejectClubNomination(request)
  }

  suspend fun rejectAllClubNominations(
    request: GetClubRequest,
  ) = b("ServerDataSource.rejectAllClubNominations") {
    api.rejectAllClubNominations(request)
  }

  /**
   * The declared return type makes a change in the client's response type fail to compile here
   * instead of reaching callers.
   */
  suspend fun completePhoneNumberAuth(
    request: CompletePhoneNumberAuthRequest,
  ): ApiResult<CompletePhoneNumberAuthResponse> =
    b("ServerDataSource.completePhoneNumberAuth") {
      api.completePhoneNumberAuth(request)
    }

  suspend fun rejectFollowRequest(
    request: UserRequest,
  ): ApiResult<EmptySuccessResponse> =
    b("ServerDataSource.rejectFollowRequest") {
      // Calls api.rejectFollow under the shorter client name.
      api.rejectFollow(request)
    }

  suspend fun updateReceivingPaymentsEnabled(
    request: UpdateReceivingPaymentsEnabledRequest,
  ): ApiResult<EmptySuccessResponse> =
    b("ServerDataSource.updateReceivingPaymentsEnabled") {
      // Calls api.updateDirectPaymentUserEnabled even though this method has a different name, so
      // search for both when renaming.
      api.updateDirectPaymentUserEnabled(request)
    }
}
