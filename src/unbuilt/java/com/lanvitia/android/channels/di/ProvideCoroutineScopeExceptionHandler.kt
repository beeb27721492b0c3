/*
 * A Throwable callback that ignores the cause and calls applicationView on its scope.
 */
package com.lanvitia.android.channels.di

import kotlinx.coroutines.CoroutineScope
import scopes.applicationView

internal class ProvideCoroutineScopeExceptionHandler(private val scope: CoroutineScope) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        scope.applicationView()
    }
}
