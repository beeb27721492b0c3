package com.instabug.terminations.sync

import com.instabug.library.AppContextProvider
import com.instabug.terminations.di.TerminationsDependencies
import terminationdata.Termination

/**
 * Callback given to the rate limiter in TerminationLimiterProvider: it clears the termination's
 * upload error and writes the updated record back through the caching manager.
 */
internal object TerminationLimitHandler : (Termination) -> Unit {
    override fun invoke(item: Termination) {
        item.uploadError = null
        // Without an application context the error is still cleared in memory but the change is
        // not persisted.
        val ctx = AppContextProvider.getApplicationContext() ?: return
        TerminationsDependencies.cachingManager().update(ctx, item)
    }
}
