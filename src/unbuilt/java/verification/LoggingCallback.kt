/*
 * Result callback that only logs. Success data goes to debug level and errors go to error level,
 * with no other handling.
 */
package verification

import app.diagnostics.loggerFor
import app.logging.Logging
import callbacks.ResultCallback
import retrofit2.Response

internal class LoggingCallback<Data> : ResultCallback<Data> {
  private val logger = loggerFor(this) as Logging.Logger
  override fun onSuccess(data: Data, response: Response<Data>) {
    logger.debug("onSuccess called with data: $data", null)
  }

  override fun onError(t: Throwable) {
    logger.error("onError called with throwable: $t", null)
  }
}
