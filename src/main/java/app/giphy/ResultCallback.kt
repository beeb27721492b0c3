/*
 * Receives a result of type T or a throwable; either may be null.
 */
package app.giphy

interface ResultCallback<T> {
  fun onResult(result: T?, e: Throwable?)
}
