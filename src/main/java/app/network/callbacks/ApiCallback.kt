package app.network.callbacks

import retrofit2.Response

/**
 * Success always carries a non-null body; failure carries a transport error, a decoded API
 * error, an HTTP error with the response's code and message, or the lack of a body.
 */
interface ApiCallback<T : Any> {
    fun onSuccess(data: T, response: Response<T>)
    fun onFailure(error: Throwable)
}
