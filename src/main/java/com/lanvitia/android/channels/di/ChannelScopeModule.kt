package com.lanvitia.android.channels.di

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import release.ReleaseCompletable

/** The per-room coroutine scope: cancelled when the room's holder completes (the room is released). */
object ChannelScopeModule {
    @JvmStatic
    fun provideScope(stateHolder: ReleaseCompletable): CoroutineScope {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, e -> timber.log.Timber.e(e) })
        stateHolder.completable.invokeOnCompletion { scope.cancel() }
        return scope
    }
}
