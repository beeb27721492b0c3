package errors

import android.content.Context
import androidx.fragment.app.Fragment
import banners.showNegativeBanner
import com.lanvitia.app.R
import javax.inject.Inject

/**
 * Turns a failed call's error into the text an error banner shows: the server's message, else the
 * error's own message, or a generic one when it has none.
 */
class ErrorMessageFactory @Inject constructor(private val context: Context) {
    fun create(error: Throwable?): String =
        ((error as? ErrorMessageHolder)?.errorMessage ?: error?.message)?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.common_error_try_again)

    fun getErrorMessage(error: Throwable?): String = create(error)

    fun getMessage(error: Throwable?): String = create(error)

    /** As [create], but with [fallback] (a body under a [title]) when the error has no message of its own. */
    fun getMessage(error: Throwable?, title: String, fallback: String): String =
        ((error as? ErrorMessageHolder)?.errorMessage ?: error?.message)?.takeIf { it.isNotBlank() } ?: fallback

    fun toMessage(error: Throwable?): String = create(error)

    fun toMessageOrDefault(error: Throwable?, title: String, fallback: String): String = getMessage(error, title, fallback)

    fun create(throwable: Throwable?, defaultErrorMessage: String, fallbackText: String): String =
        getMessage(throwable, defaultErrorMessage, fallbackText)

    fun messageFor(error: Throwable?): String = create(error)

    fun get(error: Throwable?): String = create(error)

    fun createErrorMessage(error: Throwable?): String = create(error)

    operator fun invoke(error: Throwable?): String = create(error)

    /** Shown when the server says too many requests came from this number or device. */
    fun rateLimitMessage(): String = context.getString(R.string.rate_limit_error)

    /** Shows [message] in an error banner over [fragment]. */
    fun showError(fragment: Fragment, message: String?) {
        fragment.showNegativeBanner { message(message) }
    }
}
