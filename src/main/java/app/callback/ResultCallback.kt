/*
 * Has one method for a successful result, whose type must be Identifiable, and one for a Throwable
 * on error.
 */
package app.callback

interface ResultCallback<T : Identifiable> {
  fun onSuccess(result: T)

  fun onError(throwable: Throwable)
}
