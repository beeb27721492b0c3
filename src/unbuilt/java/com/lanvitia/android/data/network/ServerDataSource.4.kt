package com.lanvitia.android.data.network

import com.lanvitia.android.data.models.remote.request.ChannelRequest
import com.lanvitia.android.data.models.remote.request.CreateClipRequest
import com.lanvitia.android.data.models.remote.request.CreateEventRequest
import com.lanvitia.android.data.models.remote.request.OnboardingRequest
import com.lanvitia.android.data.models.remote.request.RemoveLinkRequest
import com.lanvitia.android.data.models.remote.request.UpdateUserTopicRequest
import com.lanvitia.android.data.models.remote.request.UpdateUsernameRequest
import com.lanvitia.android.data.models.remote.request.UserRequest
import com.lanvitia.android.data.models.remote.response.CreateClipResponse
import com.lanvitia.android.data.models.remote.response.CreateEventResponse
import com.lanvitia.android.data.models.remote.response.GetCreateClubResponse
import com.lanvitia.android.data.models.remote.response.GetProfileResponse
import com.lanvitia.android.data.models.remote.response.OnboardingSuggestedClubsResponse
import com.lanvitia.android.data.models.remote.response.OnboardingSuggestedTopicsResponse
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.data_core.network.AbstractDataSource
import h70.x_2
import pa.a_2

// Forwards suspend calls to the Clubhouse API, each one run through
// executeRequest under a "ServerDataSource.<name>" tag.
class ServerDataSource(
    val api: ClubhouseApi
) : AbstractDataSource() {

    /**
     * Each tag is "ServerDataSource." plus the method's own name, so no two calls here share a
     * tag; a new method should keep that pattern.
     */
    suspend fun updateUserTopic(request: UpdateUserTopicRequest): a_2<EmptySuccessResponse> = executeRequest("ServerDataSource.updateUserTopic") {
        api.updateUserTopic(request)
    }

    suspend fun createClip(request: CreateClipRequest): a_2<CreateClipResponse> = executeRequest("ServerDataSource.createClip") {
        api.createClip(request)
    }

    /**
     * Shares OnboardingRequest with getOnboardingSuggestedTopics, so one request value can feed
     * both suggestion calls.
     */
    suspend fun getOnboardingSuggestedClubs(request: OnboardingRequest): a_2<OnboardingSuggestedClubsResponse> = executeRequest("ServerDataSource.getOnboardingSuggestedClubs") {
        api.getOnboardingSuggestedClubs(request)
    }

    suspend fun rejectSpeakerInvite(request: ChannelRequest): a_2<EmptySuccessResponse> = executeRequest("ServerDataSource.rejectSpeakerInvite") {
        api.rejectSpeakerInvite(request)
    }

    suspend fun updateUsername(request: UpdateUsernameRequest): a_2<EmptySuccessResponse> = executeRequest("ServerDataSource.updateUsername") {
        api.updateUsername(request)
    }

    /**
     * x_2 is also the request type of createIncident, so a change to its shape reaches both calls.
     */
    suspend fun createClub(request: x_2): a_2<GetCreateClubResponse> = executeRequest("ServerDataSource.createClub") {
        api.createClub(request)
    }

    suspend fun getOnboardingSuggestedTopics(request: OnboardingRequest): a_2<OnboardingSuggestedTopicsResponse> = executeRequest("ServerDataSource.getOnboardingSuggestedTopics") {
        api.getOnboardingSuggestedTopics(request)
    }

    /**
     * The only call here that takes no request object.
     */
    suspend fun rejectWelcomeChannel(): a_2<EmptySuccessResponse> = executeRequest("ServerDataSource.rejectWelcomeChannel") {
        api.rejectWelcomeChannel()
    }

    suspend fun createEvent(request: CreateEventRequest): a_2<CreateEventResponse> = executeRequest("ServerDataSource.createEvent") {
        api.createEvent(request)
    }

    suspend fun getProfile(request: UserRequest): a_2<GetProfileResponse> = executeRequest("ServerDataSource.getProfile") {
        api.getProfile(request)
    }

    suspend fun removeChannelLink(request: RemoveLinkRequest): a_2<EmptySuccessResponse> = executeRequest("ServerDataSource.removeChannelLink") {
        api.removeChannelLink(request)
    }

    /**
     * Takes the same x_2 request type as createClub, but the result is typed as an
     * EmptySuccessResponse instead of a club response.
     */
    suspend fun createIncident(request: x_2): a_2<EmptySuccessResponse> = executeRequest("ServerDataSource.createIncident") {
        api.createIncident(request)
    }

}
