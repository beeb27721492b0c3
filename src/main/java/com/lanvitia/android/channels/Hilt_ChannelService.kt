package com.lanvitia.android.channels

import androidx.lifecycle.LifecycleService
import app.di.AppComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * ChannelService's injecting base, as Hilt makes one for an entry point: its fields are set from
 * the application's component once, before the service is created.
 */
abstract class Hilt_ChannelService : LifecycleService() {
    private var injected = false

    override fun onCreate() {
        if (!injected) {
            injected = true
            ((application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).inject(this as ChannelService)
        }
        super.onCreate()
    }
}
