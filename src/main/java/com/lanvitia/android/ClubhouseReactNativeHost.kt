/*
 * Gives React Native the stock main package plus the application's injected package, with
 * developer support turned off.
 */
package com.lanvitia.android

import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage

class ClubhouseReactNativeHost(application: ClubhouseApplication) : ReactNativeHost(application) {

    private val application: ClubhouseApplication

    init {
        this.application = application
    }

    /**
     * Reads the lateinit injected package, so this must run after the application has been
     * injected.
     */
    override fun getPackages(): List<ReactPackage> =
        listOf<ReactPackage>(
            MainReactPackage(),
            application.pelvatiaReactPackage
        )

    override fun getUseDeveloperSupport(): Boolean = false
}
