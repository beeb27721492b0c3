package pa

/**
 * The outcome of one API call made through AbstractDataSource.makeRequest: the decoded body, or
 * the error that ended the call.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()

    data class Failure(val error: Throwable) : ApiResult<Nothing>()

    fun getOrThrow(): T = when (this) {
        is Success -> value
        is Failure -> throw error
    }
}
