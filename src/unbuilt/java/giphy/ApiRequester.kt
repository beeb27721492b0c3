/*
 * Declares how requests go to the GIPHY API. Callers pass a base Uri, a path, an HTTP method, the
 * result class and optional query and body parameters, and get back an ApiResult of that class or
 * null. The overload without a body accepts null values in the query map, while the one with a
 * body does not.
 */
package giphy

import android.net.Uri
import com.giphy.sdk.core.network.api.GPHApiClient
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import network.ApiResult

interface ApiRequester {
    /**
     * Both executor properties are nullable, so callers must cope with an implementation that
     * provides neither.
     */
    val executorService: ExecutorService?

    val executor: Executor?

    fun <T> request(uri: Uri, path: String, method: GPHApiClient.HTTPMethod, clazz: Class<T>,
                    queryParams: Map<String, String?>?, bodyParams: Map<String, String>?): ApiResult<T>?

    // Variant that also carries a request body object
    fun <T> request(uri: Uri, path: String, method: GPHApiClient.HTTPMethod, clazz: Class<T>,
                    queryParams: Map<String, String>?, bodyParams: Map<String, String>?,
                    body: Any?): ApiResult<T>?
}
