package app.logging

/**
 * Both methods take an optional throwable that defaults to null.
 */
interface Logger {
  fun info(msg: String, e: Throwable? = null)
  fun debug(msg: String, e: Throwable? = null)
}
