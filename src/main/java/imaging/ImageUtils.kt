package imaging

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/** Images the app keeps on the device. */
object ImageUtils {
    /** Writes [bitmap] as a JPEG named [fileName] in the app's external cache folder; nothing when there is none. */
    @JvmStatic
    fun saveBitmapToCache(context: Context, bitmap: Bitmap, fileName: String) {
        val folder = context.externalCacheDir ?: return
        File(folder, fileName).outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }
}
