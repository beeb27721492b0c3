package entrypoint

import android.os.Handler

/** The activity's entry point to the main-thread handler its fragment transactions are retried on. */
interface ApiResponse {
    fun handler(): Handler
}
