package fo

import android.content.Context
import dagger.hilt.EntryPoints

/** Looks up an entry point of the application's component. */
object ChannelActions {
    fun <T : Any> entryPoint(context: Context, entryPoint: Class<T>): T = EntryPoints.get(context, entryPoint)
}
