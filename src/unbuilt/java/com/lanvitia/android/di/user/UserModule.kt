/*
 * Builds a Default-dispatcher scope whose SupervisorJob keeps one failing child from cancelling
 * the others, and cancels it when the listener's job completes.
 */
package com.lanvitia.android.di.user

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import x4.ApplicationClosedListener

object UserModule {
    fun provideCoroutineScope(releaseCompletable: ApplicationClosedListener): CoroutineScope {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // If that job has already completed, the handler runs at once and the scope is returned
        // already cancelled.
        releaseCompletable.job.invokeOnCompletion {
            scope.cancel()
        }
        return scope
    }
}
