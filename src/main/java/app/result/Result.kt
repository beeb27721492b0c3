package app.result

/**
 * A class that is either a success or a failure.
 *
 * @param T the return type for success
 */
sealed interface Result<T> {

    /**
     * Returns a result or if failed throws the error
     */
    fun getOrThrow(): T

    /**
     * Success and Error both defer to ResultUnwrapper so the unwrap rule lives in one place.
     */
    data class Success<T>(val data: T) : Result<T> {
        override fun getOrThrow(): T {
            return ResultUnwrapper.unwrap(this)
        }
    }

    data class Error<T>(val error: Exception) : Result<T> {
        override fun getOrThrow(): T {
            return ResultUnwrapper.unwrap(this)
        }
    }

    object ResultUnwrapper {
        /**
         * Rethrows the stored exception unchanged rather than wrapping it.
         */
        fun <T> unwrap(result: Result<out T>): T {
            return when (result) {
                is Success -> result.data
                is Error -> throw result.error
            }
        }
    }

}
