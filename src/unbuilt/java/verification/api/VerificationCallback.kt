/*
 * An ApiCallback that only logs. A success logs the received data at debug level, and a failure
 * logs the throwable at error level; nothing is passed on.
 */
package verification.api

import app.network.callbacks.ApiCallback
import logging.loggerFor
import retrofit2.Response

class VerificationCallback<T> : ApiCallback<T> {

    @JvmField
    val logger = loggerFor(this)

    override fun onSuccess(data: T, response: Response<T>) {
        logger.debug("onSuccess called with data: $data", null)
    }

    override fun onFailure(throwable: Throwable) {
        logger.error("onError called with throwable: $throwable", null)
    }
}
