package entrypoint

import android.os.Handler
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The activity's handler, reached from an activity through Hilt's EntryPoints (FragmentExtensions' runTransactionSafely). */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface ApiResponse {
    fun handler(): Handler
}
