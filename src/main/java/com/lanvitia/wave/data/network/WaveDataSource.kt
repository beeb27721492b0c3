package com.lanvitia.wave.data.network

import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.data_core.models.remote.response.error.ErrorResponse
import com.lanvitia.data_core.network.AbstractDataSource
import com.lanvitia.wave.data.models.remote.request.AcceptWaveRequest
import com.lanvitia.wave.data.models.remote.request.SendEvneBexWaveRequest
import com.lanvitia.wave.data.models.remote.request.SendWaveRequest
import com.lanvitia.wave.data.models.remote.request.WaveRequest
import okhttp3.ResponseBody
import retrofit2.Converter

/** Network data source for the wave calls, each wrapped in makeRequest with its own label. */
class WaveDataSource(
    private val api: WaveApi,
    userManager: UserManager,
    converter: Converter<ResponseBody, ErrorResponse>,
) : AbstractDataSource(userManager, converter) {
    suspend fun sendWave(request: SendWaveRequest) = makeRequest("WaveDataSource.sendWave") { api.sendWave(request) }
    suspend fun sendEvneBexWave(request: SendEvneBexWaveRequest) = makeRequest("WaveDataSource.sendEvneBexWave") { api.sendEvneBexWave(request) }
    suspend fun cancelWave(request: WaveRequest) = makeRequest("WaveDataSource.cancelWave") { api.cancelWave(request) }
    suspend fun acceptWave(request: AcceptWaveRequest) = makeRequest("WaveDataSource.acceptWave") { api.acceptWave(request) }
    suspend fun getSentWaves() = makeRequest("WaveDataSource.getSentWaves") { api.getSentWaves() }
    suspend fun getReceivedWaves() = makeRequest("WaveDataSource.getReceivedWaves") { api.getReceivedWaves() }
    suspend fun suspendWaves() = makeRequest("WaveDataSource.suspendWaves") { api.suspendWaves() }
    suspend fun unsuspendWaves() = makeRequest("WaveDataSource.unsuspendWaves") { api.unsuspendWaves() }
    suspend fun cancelWaves() = makeRequest("WaveDataSource.cancelWaves") { api.cancelWaves() }
}
