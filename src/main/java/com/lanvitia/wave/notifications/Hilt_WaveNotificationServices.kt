package com.lanvitia.wave.notifications

import androidx.lifecycle.LifecycleService
import app.di.AppComponent
import dagger.hilt.internal.GeneratedComponentManager

/** The wave notification services' injecting bases, as Hilt makes them: fields are set from the app's component before the service is created. */
abstract class Hilt_PersistentWaveNotificationService : LifecycleService() {
    override fun onCreate() {
        ((application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).inject(this as PersistentWaveNotificationService)
        super.onCreate()
    }
}

abstract class Hilt_AcceptedWaveCallNotificationService : LifecycleService() {
    override fun onCreate() {
        ((application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).inject(this as AcceptedWaveCallNotificationService)
        super.onCreate()
    }
}
