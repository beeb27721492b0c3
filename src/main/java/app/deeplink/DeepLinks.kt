package app.deeplink

import android.net.Uri

/**
 * Hosts accepted by isRoomLink; any other host is rejected.
 */
val hosts = setOf("channel", "replay", "room")

// A room link has one of the known hosts and a non-empty first path segment
fun isRoomLink(uri: Uri): Boolean {
    return uri.host in hosts && uri.pathSegments.firstOrNull()?.isNotEmpty() == true
}
