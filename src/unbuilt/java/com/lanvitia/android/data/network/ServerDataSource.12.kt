package com.lanvitia.android.data.network

import com.lanvitia.android.data.models.remote.request.AddEmailRequest
import com.lanvitia.android.data.models.remote.request.AddTopicRequest
import com.lanvitia.android.data.models.remote.request.ChannelRequest
import com.lanvitia.android.data.models.remote.request.ChannelUserRequest
import com.lanvitia.android.data.models.remote.request.ClubUserRequest
import com.lanvitia.android.data.models.remote.request.GetClubRequest
import com.lanvitia.android.data.models.remote.request.InviteContactToAppRequest
import com.lanvitia.android.data.models.remote.request.InviteToAppRequest
import com.lanvitia.android.data.models.remote.request.UpdateBioRequest
import com.lanvitia.android.data.models.remote.response.ChannelAudienceResponse
import com.lanvitia.android.data.models.remote.response.GetChannelReplayersResponse
import com.lanvitia.android.data.models.remote.response.GetChannelSharesResponse
import com.lanvitia.android.data.models.remote.response.GetClubResponse
import com.lanvitia.android.data.models.remote.response.InviteContactToAppResponse
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.data_core.network.AbstractDataSource
import result.ApiResult

// Network calls that forward requests to the API client and wrap each result.
class ServerDataSource(
	@JvmField val api: ClubhouseApi,
) : AbstractDataSource() {

	/**
	 * Every method in this class hands its API call to safeCall with a label of the form
	 * "ServerDataSource.<method>" and returns the ApiResult that safeCall builds. Keep each label
	 * matching its method name when renaming.
	 */
	suspend fun getChannelAudience(request: ChannelRequest): ApiResult<ChannelAudienceResponse> {
		return safeCall("ServerDataSource.getChannelAudience") {
			api.getChannelAudience(request = request)
		}
	}

	suspend fun inviteSpeaker(request: ChannelUserRequest): ApiResult<EmptySuccessResponse> =
		safeCall("ServerDataSource.inviteSpeaker") {
			api.inviteSpeaker(request = request)
		}

	suspend fun unsaveReplay(replayId: String): ApiResult<EmptySuccessResponse> =
		safeCall("ServerDataSource.unsaveReplay") {
			// Callers pass only the replay id. It fills the first ChannelRequest argument, and the
			// second argument is always null here.
			api.unsaveReplay(request = ChannelRequest(replayId, null))
		}

	suspend fun addClubMember(request: ClubUserRequest): ApiResult<EmptySuccessResponse> =
		safeCall("ServerDataSource.addClubMember") {
			api.addClubMember(request = request)
		}

	/**
	 * Unlike most calls here, the channel id goes straight to the API call rather than inside a
	 * request object.
	 */
	suspend fun getChannelReplayers(channelId: String): ApiResult<GetChannelReplayersResponse> =
		safeCall("ServerDataSource.getChannelReplayers") {
			api.getChannelReplayers(channelId)
		}

	suspend fun inviteToApp(request: InviteToAppRequest): ApiResult<EmptySuccessResponse> =
		safeCall("ServerDataSource.inviteToApp") {
			api.inviteToApp(request)
		}

	suspend fun updateBio(request: UpdateBioRequest): ApiResult<EmptySuccessResponse> {
		return safeCall("ServerDataSource.updateBio") {
			api.updateBio(request)
		}
	}

	suspend fun addEmail(request: AddEmailRequest): ApiResult<EmptySuccessResponse> {
		return safeCall("ServerDataSource.addEmail") {
			api.addEmail(request)
		}
	}

	/**
	 * The cursor must be a non-null String. It is forwarded unchanged; this layer never builds or
	 * checks it.
	 */
	suspend fun getChannelShares(
		channelId: String,
		cursor: String
	): ApiResult<GetChannelSharesResponse> {
		return safeCall("ServerDataSource.getChannelShares") {
			api.getChannelShares(channelId, cursor)
		}
	}

	suspend fun inviteToAppAndChannel(request: InviteContactToAppRequest): ApiResult<InviteContactToAppResponse> {
		return safeCall("ServerDataSource.inviteToAppAndChannel") {
			api.inviteToAppAndChannel(request)
		}
	}

	suspend fun updateChannelMessagesSetting(
		channelId: String,
		enabled: Boolean
	): ApiResult<EmptySuccessResponse> {
		return safeCall("ServerDataSource.updateChannelMessagesSetting") {
			api.channelMessagesSetting(
				channel_id = channelId,
				is_private_disabled = enabled
			)
		}
	}

	suspend fun addUserTopic(request: AddTopicRequest): ApiResult<EmptySuccessResponse> {
		return safeCall("ServerDataSource.addUserTopic") {
			api.addUserTopic(request)
		}
	}

	suspend fun getClub(request: GetClubRequest): ApiResult<GetClubResponse> {
		return safeCall("ServerDataSource.getClub") {
			api.getClub(request)
		}
	}
}
