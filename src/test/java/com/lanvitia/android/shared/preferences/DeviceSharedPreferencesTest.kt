package com.lanvitia.android.shared.preferences

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.AppModule
import app.di.AppComponent
import analytics.AnalyticsModule
import checkbox.CheckboxSettingModule
import core.CoreModule
import lifecycle.LifecycleModule
import messaging.ChatModule
import modules.ApplicationModule
import network.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import overrides.DynamicAppSettingOverrideModule
import scheduler.CoroutineSchedulerModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceSharedPreferencesTest {
    private fun component() = AppComponent(
        ChatModule(), ApplicationModule(ApplicationProvider.getApplicationContext()), CoreModule(), NetworkModule(),
        AppModule(), AnalyticsModule(), CoroutineSchedulerModule(0), LifecycleModule(), AppModule(),
        CheckboxSettingModule(), NetworkModule(), DynamicAppSettingOverrideModule()
    )

    @Test
    fun deviceIdIsKeptAcrossLaunches() {
        val first = component()
        val prefs = first.deviceSharedPrefsProvider.get()
        assertSame(prefs, first.deviceSharedPrefsProvider.get())
        // A new component stands for the next launch: the id is read back, not made again.
        assertEquals(prefs.deviceId, component().deviceSharedPrefsProvider.get().deviceId)
    }
}
