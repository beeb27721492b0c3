/*
 * Fetches images for Fresco over OkHttp with per-request headers. When the image request is a
 * HeadersImageRequest whose headers are a ReadableMap, each entry becomes a request header. The
 * uncached GET is then handed to the base class's fetchWithRequest.
 */
package network.fetch

import android.os.SystemClock
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.producers.NetworkFetcher
import com.facebook.react.bridge.ReadableMap
import okhttp3.CacheControl
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.ExecutorService

class HeadersNetworkFetcher(config: OkHttpClient) : OkHttpNetworkFetcher(config) {
    @JvmField
    val executorService: ExecutorService = config.dispatcher.executorService


    override fun fetch(state: OkHttpNetworkFetcher.OkHttpNetworkFetchState, callback: NetworkFetcher.Callback) {
        // Stores the start time on the shared state before the request is built.
        state.submitTime = SystemClock.elapsedRealtime()
        val uri = state.uri
        // Headers attached to the image request, if any
        val config = state.context.imageRequest as? HeadersImageRequest
        val headers = config?.headers

        var map: Map<String, String>? = null
        if (headers != null && headers is ReadableMap) {
            val it = headers.keySetIterator()
            val headerMap = HashMap<String, String>()
            map = headerMap
            while (it.hasNextKey()) {
                val key = it.nextKey()
                // A null value makes the !! throw, so every header needs a string value.
                headerMap[key] = headers.getString(key)!!
            }
        }

        // Without usable headers, the request still goes out with no extra header lines.
        if (map == null) map = emptyMap<String, String>()


        // no-store keeps OkHttp's cache from both serving and saving this response.
        val builderData = Request.Builder()
            .cacheControl(
                CacheControl.Builder()
                    .noStore()
                    .build()
            )
            .url(uri.toString())
            .headers(map.toHeaders())
            .method("GET", null)

        val request: Request = builderData.build()
        fetchWithRequest(state, callback, request);
    }


}
