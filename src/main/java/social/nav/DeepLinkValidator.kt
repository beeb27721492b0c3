/*
 * Accepts a URI only when its host is listed and its first path segment is non-empty.
 */
package social.nav

import android.net.Uri

object DeepLinkValidator {
    val allowedHosts = setOf("channel", "replay", "room")

    fun isAllowedDeepLink(uri: Uri): Boolean {
        val host = uri.host
        return host in allowedHosts &&
            uri.pathSegments.firstOrNull()?.isNotEmpty() == true
    }
}
