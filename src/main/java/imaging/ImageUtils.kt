package imaging

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Image files of the app's cache. */
object ImageUtils {
    /** Writes [bitmap] as a JPEG named [fileName] into the external cache dir, where saveScreenIntoCache expects it. */
    fun saveBitmapToCache(context: Context, bitmap: Bitmap, fileName: String) {
        val dir = context.externalCacheDir ?: return
        FileOutputStream(File(dir.path, fileName)).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}
