package com.lanvitia.pelvatia

/**
 * What SafeReactNativeFragment does once its React view is gone. React Native releases its root view itself;
 * nothing of the app's is held for the view, so there is nothing more to release.
 */
object ReactFragmentCleanup {
    fun onViewDestroyed() = Unit
}
