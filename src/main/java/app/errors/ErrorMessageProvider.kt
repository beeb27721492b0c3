package app.errors

import android.content.Context
import android.net.ConnectivityManager
import com.lanvitia.app.R
import errors.ErrorMessageHolder as ServerException

class ErrorMessageProvider(val context: Context) {

    /**
     * Both strings are loaded up front even though only one is returned.
     */
    fun getErrorMessage(e: Throwable): String {
        val tryAgain = tryAgainMessage
        val connectionFailed = context.getString(R.string.common_error_network)
        return e.chooseMessage(tryAgain, connectionFailed).toString()
    }

    /** [chooseMessage] for [e], as the screens that show it in an error banner call it. */
    fun chooseMessage(e: Throwable, tryAgain: CharSequence, connectionFailed: CharSequence): String =
        e.chooseMessage(tryAgain, connectionFailed).toString()

    val tryAgainMessage: CharSequence
        get() = context.getString(R.string.common_error_try_again)

    // Server errors show their own message when present; other errors report a missing connection when offline.
    fun Throwable.chooseMessage(
        tryAgain: CharSequence,
        connectionFailed: CharSequence
    ): CharSequence =
        if (this is ServerException)
        /**
         * A blank or empty server message falls back to the try-again text.
         */
        errorMessage?.takeIf { !it.isNullOrBlank() } ?: tryAgain
        else {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A connecting network also counts as online, so those errors show try-again instead
            // of a connection message.
            if (connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true) {
                tryAgain
            } else connectionFailed
        }
}
