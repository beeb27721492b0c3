package com.lanvitia.android.data.network

import com.lanvitia.android.data.models.local.replay.ReplaySummary
import com.lanvitia.android.data.models.remote.request.AudienceReplyRequest
import com.lanvitia.android.data.models.remote.request.ChannelRequest
import com.lanvitia.android.data.models.remote.request.GetClubsRequest
import com.lanvitia.android.data.models.remote.request.JoinChannelRequest
import com.lanvitia.android.data.models.remote.request.LeaveChannelRequest
import com.lanvitia.android.data.models.remote.request.LeaveReplayChannelRequest
import com.lanvitia.android.data.models.remote.request.UpdateClubRulesRequest
import com.lanvitia.android.data.models.remote.request.UpdateClubTopicsRequest
import com.lanvitia.android.data.models.remote.request.UpdateContactUploadStatusRequest
import com.lanvitia.android.data.models.remote.request.UserRequest
import com.lanvitia.android.data.models.remote.response.AudienceReplyResponse
import com.lanvitia.android.data.models.remote.response.GetCreateChannelTargetsResponse
import com.lanvitia.android.data.models.remote.response.GetCreateGameChannelTargetsResponse
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.data_core.network.AbstractDataSource

// Forwards each call to the ClubhouseApi, wrapped under a name that identifies the call.
class ServerDataSource(
    val api: ClubhouseApi
) : AbstractDataSource() {

    /**
     * Each label is the class name plus the method name; keep it in step when renaming a method,
     * since the label is what identifies the call.
     */
    suspend fun getClubs(request: GetClubsRequest):
        pa.ApiResult<com.lanvitia.android.data.models.remote.response.GetClubsResponse> = makeRequest("ServerDataSource.getClubs") { api.getClubs(request) }
    /**
     * Takes a JoinChannelRequest, but the result is typed as the local ReplaySummary model rather
     * than a remote response class.
     */
    suspend fun joinReplayChannel(request: JoinChannelRequest):
        pa.ApiResult<ReplaySummary> = makeRequest("ServerDataSource.joinReplayChannel") { api.joinReplayChannel(request) }
    suspend fun updateClubRules(request: UpdateClubRulesRequest):
        pa.ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.updateClubRules") { api.updateClubRules(request) }
    suspend fun audienceReply(request: AudienceReplyRequest):
        pa.ApiResult<AudienceReplyResponse> = makeRequest("ServerDataSource.audienceReply") { api.audienceReply(request) }
    /**
     * Takes no arguments, so nothing from the caller shapes this request.
     */
    suspend fun getCreateChannelTargets():
        pa.ApiResult<GetCreateChannelTargetsResponse> = makeRequest("ServerDataSource.getCreateChannelTargets") { api.getCreateChannelTargets() }
    /**
     * The success value is an EmptySuccessResponse, so there is no data to read beyond the
     * outcome.
     */
    suspend fun leaveChannel(request: LeaveChannelRequest):
        pa.ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.leaveChannel") { api.leaveChannel(request) }
    suspend fun updateClubTopics(request: UpdateClubTopicsRequest):
        pa.ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.updateClubTopics") { api.updateClubTopics(request) }
    suspend fun becomeSpeaker(request: ChannelRequest):
        pa.ApiResult<com.lanvitia.android.data.models.remote.response.BecomeSpeakerResponse> = makeRequest("ServerDataSource.becomeSpeaker") { api.becomeSpeaker(request) }
    /**
     * The tag goes to the api unchanged, with no request object around it, so an empty tag is
     * forwarded as is.
     */
    suspend fun getCreateGameChannelTargets(tag: String):
        pa.ApiResult<GetCreateGameChannelTargetsResponse> = makeRequest("ServerDataSource.getCreateGameChannelTargets") { api.getCreateGameChannelTargets(tag) }
    /**
     * Replay leaves use their own LeaveReplayChannelRequest type, not the LeaveChannelRequest used
     * by leaveChannel.
     */
    suspend fun leaveReplayChannel(request: LeaveReplayChannelRequest):
        pa.ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.leaveReplayChannel") { api.leaveReplayChannel(request) }
    suspend fun updateContactUploadStatus(request: UpdateContactUploadStatusRequest):
        pa.ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.updateContactUploadStatus") { api.updateContactUploadStatus(request) }
    suspend fun block(request: UserRequest):
        pa.ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.block") { api.block(request) }

}
