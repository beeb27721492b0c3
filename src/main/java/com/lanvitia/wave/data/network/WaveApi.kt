package com.lanvitia.wave.data.network

import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoomWithAccess
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.wave.data.models.remote.request.AcceptWaveRequest
import com.lanvitia.wave.data.models.remote.request.SendEvneBexWaveRequest
import com.lanvitia.wave.data.models.remote.request.SendWaveRequest
import com.lanvitia.wave.data.models.remote.request.WaveRequest
import com.lanvitia.wave.data.models.remote.response.ReceivedWavesResponse
import com.lanvitia.wave.data.models.remote.response.SendWaveResponse
import com.lanvitia.wave.data.models.remote.response.SentWavesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The wave endpoints. */
interface WaveApi {
    @POST("send_wave")
    suspend fun sendWave(@Body request: SendWaveRequest): Response<SendWaveResponse>

    @POST("send_social_club_wave")
    suspend fun sendEvneBexWave(@Body request: SendEvneBexWaveRequest): Response<SendWaveResponse>

    @POST("cancel_wave")
    suspend fun cancelWave(@Body request: WaveRequest): Response<EmptySuccessResponse>

    @POST("accept_wave")
    suspend fun acceptWave(@Body request: AcceptWaveRequest): Response<RemoteChannelInRoomWithAccess>

    @GET("get_sent_waves")
    suspend fun getSentWaves(): Response<SentWavesResponse>

    @GET("get_received_waves")
    suspend fun getReceivedWaves(): Response<ReceivedWavesResponse>

    @POST("suspend_waves")
    suspend fun suspendWaves(): Response<EmptySuccessResponse>

    @POST("unsuspend_waves")
    suspend fun unsuspendWaves(): Response<EmptySuccessResponse>

    @POST("cancel_waves")
    suspend fun cancelWaves(): Response<EmptySuccessResponse>
}
