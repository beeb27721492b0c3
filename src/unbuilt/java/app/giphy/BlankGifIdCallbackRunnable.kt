/*
 * When run, passes execute on client.b.b() a block reporting a null result and a blank-gifId
 * IllegalArgumentException.
 */
package app.giphy

import com.giphy.sdk.core.network.api.GPHApiClient

class BlankGifIdCallbackRunnable(
  val client: GPHApiClient,
  val callback: ResultCallback<Any?>
) : Runnable {
  override fun run() {
    client.b.b().execute {
      callback.onResult(
        null,
        IllegalArgumentException("gifId must not be blank")
      )
    }
  }
}
