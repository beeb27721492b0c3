/*
 * Serves as an error callback that cancels the held coroutine scope and ignores the throwable
 * itself.
 */
package com.lanvitia.android.channels.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class ProvideCoroutineScopeErrorHandler(val scope: CoroutineScope) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        scope.cancel()
    }
}
