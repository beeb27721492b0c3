package com.lanvitia.android.ui.profile.settings

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.main.openSettings
import com.lanvitia.android.ui.main.tapSettingsGear
import com.lanvitia.android.ui.theming.AppThemeMode
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

/** Settings from the app's start: the profile tab's settings gear opens them; their links and back act, and the theme row opens the theme screen, whose pick is kept. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    @Test
    fun theLinksAndBackActAndTheThemeRowOpensTheThemeScreenWhereDarkIsPicked() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        runBlocking {
            val repo = component.onboardingRepoProvider.get()
            repo.startPhoneNumberAuth("+15550930", false)
            repo.completePhoneNumberAuth(server.sentCode("+15550930")!!, "+15550930")
            repo.setName("Nell")
            repo.updateUsername("u0930") // named, the launch goes past the onboarding to the main tabs
        }
        val activity = app.openSettings()
        val nav = activity.findNavController(R.id.main_nav_host)
        // The privacy and terms rows open their pages; back returns to the profile, whose gear opens settings again.
        val settings = await { (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? SettingsFragment)?.view }
        settings.findViewById<View>(R.id.privacy).performClick()
        assertEquals(app.getString(R.string.clubhouse_privacy_policy), await { shadowOf(activity).nextStartedActivity }.dataString)
        settings.findViewById<View>(R.id.terms).performClick()
        assertEquals(app.getString(R.string.clubhouse_terms_of_service), await { shadowOf(activity).nextStartedActivity }.dataString)
        settings.findViewById<View>(R.id.back).performClick()
        await { nav.currentDestination?.takeIf { it.id != R.id.settingsFragment } }
        activity.tapSettingsGear()
        await { activity.findViewById<View>(R.id.dark_mode) }.performClick()
        await { nav.currentDestination?.takeIf { it.id == R.id.themeSelectionFragment } }
        // A new night mode recreates every activity in AppCompat's static list, also those that earlier tests in this
        // JVM left undestroyed, whose receivers Robolectric has already reset: only this test's activity stays listed.
        forgetEarlierActivities(activity)
        // the theme screen's own dark row, beside its device row
        (await { activity.findViewById<View>(R.id.device_mode) }.parent as View).findViewById<View>(R.id.dark_mode).performClick()
        await { component.themePreferencesProvider.get().themeMode.value.takeIf { it == AppThemeMode.DARK } }
    }

    /** AppCompat's night mode is static: later test classes in this JVM start in the device's mode again. */
    @After
    fun deviceModeAgain() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Suppress("UNCHECKED_CAST")
    private fun forgetEarlierActivities(activity: ClubhouseActivity) {
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null)
        (delegates as MutableIterable<WeakReference<AppCompatDelegate>>).removeAll { it.get() !== activity.delegate }
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    companion object {
        private lateinit var server: StubApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
            System.setProperty(Environment.PUBSUB_ORIGIN_PROPERTY, server.pubSub().origin())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
            System.clearProperty(Environment.PUBSUB_ORIGIN_PROPERTY)
        }
    }
}
