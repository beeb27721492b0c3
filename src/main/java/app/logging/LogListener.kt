/*
 * Receives one callback per log level, carrying no message or throwable.
 */
package app.logging

interface LogListener {
  fun onDebug()
  fun onInfo()
  fun onWarn()
  fun onError()
}
