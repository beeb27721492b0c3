package textutil

import android.content.res.Resources
import androidx.core.text.HtmlCompat

object SpannableUtil {
    /** The string [id] formatted with [args], its html (bold ...) turned into spans. */
    fun getFormattedText(resources: Resources, id: Int, vararg args: Any?): CharSequence =
        HtmlCompat.fromHtml(resources.getString(id, *args), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
