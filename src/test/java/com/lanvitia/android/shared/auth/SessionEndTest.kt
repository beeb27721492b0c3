package com.lanvitia.android.shared.auth

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.main.openSettings
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the app's start (the profile tab's settings gear): logging out in settings ends the session, and SessionCoordinator leads back to the welcome screen. */
@RunWith(RobolectricTestRunner::class)
class SessionEndTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun loggingOutInSettingsLeadsBackToTheWelcomeScreen() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val repo = (app.generatedComponent() as AppComponent).onboardingRepoProvider.get()
        runBlocking {
            repo.startPhoneNumberAuth("+15550190", false)
            repo.completePhoneNumberAuth(server.sentCode("+15550190")!!, "+15550190")
            repo.setName("Lou")
            repo.updateUsername("u0190") // named, the launch goes past the onboarding to the main tabs
        }
        val activity = app.openSettings()
        await { activity.findViewById<TextView>(R.id.log_out) }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        await { activity.findViewById<TextView>(R.id.welcome_button) }
        assertEquals(null, app.userManager.userFlow.value)
        assertEquals(R.id.welcomeFragment, activity.findNavController(R.id.main_nav_host).currentDestination?.id)
    }

    companion object {
        private lateinit var server: StubApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
            System.setProperty(Environment.PUBSUB_ORIGIN_PROPERTY, server.pubSub().origin())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
            System.clearProperty(Environment.PUBSUB_ORIGIN_PROPERTY)
        }
    }
}
