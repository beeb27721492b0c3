package app.network.callbacks

import com.sinch.verification.core.internal.error.ApiCallException
import com.sinch.verification.core.internal.error.ApiErrorData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

class ApiCallbackAdapter<T : Any>(
    private val retrofit: Retrofit,
    private val callback: ApiCallback<T>
) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            val data = response.body()
            // A successful response with an empty body is reported as a failure.
            if (data != null) callback.onSuccess(data, response) else callback.onFailure(NullPointerException("Response body is null"))
        } else {
            // Error bodies are decoded as ApiErrorData by Retrofit's converters; with no body, or
            // one that decodes to null or not at all, the response's code and message are reported.
            response.errorBody()?.let {
                val errorData = runCatching {
                    retrofit.responseBodyConverter<ApiErrorData>(ApiErrorData::class.java, arrayOfNulls<Annotation>(0)).convert(
                        it
                    )
                }.getOrNull()
                if (errorData != null) {
                    callback.onFailure(ApiCallException(errorData))
                    return
                }
            }
            callback.onFailure(HttpException(response))
        }
    }

    /**
     * Transport failures from Retrofit pass through unchanged.
     */
    override fun onFailure(call: Call<T>, t: Throwable) = callback.onFailure(t)

}
