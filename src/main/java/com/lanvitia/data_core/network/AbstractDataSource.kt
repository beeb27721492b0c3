package com.lanvitia.data_core.network

import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.data_core.models.remote.response.error.ErrorResponse
import com.lanvitia.data_core.models.remote.response.error.ForceLogoutErrorResponse
import com.lanvitia.data_core.network.exception.ErrorResponseException
import com.lanvitia.data_core.network.exception.NetworkException
import kotlinx.coroutines.CancellationException
import okhttp3.ResponseBody
import pa.ApiResult
import retrofit2.Converter
import retrofit2.Response

/**
 * Base of the data sources: makeRequest runs one Retrofit call and turns its answer into an
 * ApiResult. An error body is decoded with errorConverter; a force-logout error ends the session.
 */
abstract class AbstractDataSource(
    private val userManager: UserManager,
    private val errorConverter: Converter<ResponseBody, ErrorResponse>,
) {
    /**
     * The API's declared body may be nullable (Response<X?>), and so may the Response itself; a
     * missing body or response is a failure.
     */
    protected suspend fun <T : Any> makeRequest(label: String, call: suspend () -> Response<out T?>?): ApiResult<T> {
        val response = try {
            call() ?: return ApiResult.Failure(NetworkException("$label: no response", 0))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkException("$label: ${e.message}", e, 0))
        }
        if (response.isSuccessful) {
            val body = response.body() ?: return ApiResult.Failure(NetworkException("$label: empty body", response.code()))
            return ApiResult.Success(body)
        }
        val error = try {
            response.errorBody()?.let { errorConverter.convert(it) }
        } catch (e: Exception) {
            null
        } ?: return ApiResult.Failure(NetworkException("$label: ${response.message()}", response.code()))
        val exception = ErrorResponseException(label, error, response.code())
        if (error is ForceLogoutErrorResponse) userManager.setError(exception)
        return ApiResult.Failure(exception)
    }
}
