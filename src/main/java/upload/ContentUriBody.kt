package upload

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * The file behind a content URI (a photo the user picked), sent as a request body; it is read from
 * [contentResolver] as the request is written, on the caller's (IO) thread.
 */
class ContentUriBody(private val contentResolver: ContentResolver, private val uri: Uri) : RequestBody() {
    override fun contentType(): MediaType? = (contentResolver.getType(uri) ?: "image/jpeg").toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        requireNotNull(contentResolver.openInputStream(uri)) { "No photo at $uri" }.source().use { sink.writeAll(it) }
    }
}
