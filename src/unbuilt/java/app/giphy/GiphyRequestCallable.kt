/*
 * When called, puts client.c.d into params as random_id, builds headers with a User-Agent, passes
 * everything with GET to client.b.c and returns .a.call() of its result.
 */
package app.giphy

import android.net.Uri
import com.giphy.sdk.core.network.api.GPHApiClient
import java.util.concurrent.Callable

class GiphyRequestCallable<V>(
  val client: GPHApiClient,
  val params: MutableMap<String, Any?>?,
  val uri: Uri,
  val path: String,
  val responseType: Class<*>
) : Callable<Any?> {
  val method: GPHApiClient.HTTPMethod = GPHApiClient.HTTPMethod.GET

  override fun call(): Any? {
    val randomId: String = client.c.d
    val paramsMap = params
    // Send the client's random id along with the request parameters.
    paramsMap?.put("random_id", randomId)
    // Copied into a new map, so adding User-Agent leaves ui.a_2.b unchanged.
    val headers: MutableMap<String, String> = ui.a_2.b.toMutableMap().apply {
      put(
        "User-Agent",
        "Android ${ui.a_2.c} v${ui.a_2.d}"
      )
    }

    return client.b.c(uri, path, method, responseType, paramsMap, headers).a.call()
  }
}
