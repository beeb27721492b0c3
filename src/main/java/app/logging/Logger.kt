package app.logging

import timber.log.Timber

/**
 * Both methods take an optional throwable that defaults to null.
 */
interface Logger {
  fun info(msg: String, e: Throwable? = null)
  fun debug(msg: String, e: Throwable? = null)

  /** The app's logger, which callers reach as Logger.debug(...) and Logger.logException(e); it writes to Timber. */
  companion object : Logger {
    override fun info(msg: String, e: Throwable?) = Timber.i(e, msg)

    override fun debug(msg: String, e: Throwable?) = Timber.d(e, msg)

    fun logException(e: Throwable) = Timber.e(e)
  }
}
