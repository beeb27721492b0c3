/*
 * Each TaggedLogger call notifies every listener in the shared listeners set through the callback
 * for its level; the message, throwable and tag are not passed on.
 */
package app.logging

object Log2 {
  class TaggedLogger(val tag: String): Logger {
    fun error(msg: String, e: Throwable?) {
      listeners.forEach { it.onError() }
    }

    fun warn(msg: String, e: Throwable?) {
      listeners.forEach { it.onWarn() }
    }

    override fun info(msg: String, e: Throwable?) {
      listeners.forEach { it.onInfo() }
    }

    override fun debug(msg: String, e: Throwable?) {
      listeners.forEach { it.onDebug() }
    }
  }

  val listeners = mutableSetOf<LogListener>()
}
