// Stand-in for React Native's host, part of the stand-in for React Native's renderer (see ReactFragment here).
package com.facebook.react

import android.app.Application

/** The application's React Native host: its packages and its one instance manager. */
abstract class ReactNativeHost protected constructor(application: Application) {
    val reactInstanceManager: ReactInstanceManager by lazy { ReactInstanceManager() }

    abstract fun getUseDeveloperSupport(): Boolean

    protected abstract fun getPackages(): List<ReactPackage>
}
