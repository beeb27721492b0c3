package uploads

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/** An image picked on the device, sent as a form part straight from its content [uri]. */
open class AttachmentRequestBody(private val contentResolver: ContentResolver, private val uri: Uri) : RequestBody() {
    override fun contentType(): MediaType? = (contentResolver.getType(uri) ?: "image/jpeg").toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        requireNotNull(contentResolver.openInputStream(uri)) { "Cannot open $uri" }.source().use { sink.writeAll(it) }
    }
}
