package com.lanvitia.android.shared.review

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.shared.preferences.SystemKey
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.stubs.server.StubApiServer
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.UserSharedPreferences

/** Rating the app: once the user has spent more than 15 minutes in rooms, the activity asks Play for its review, once. */
@RunWith(RobolectricTestRunner::class)
class AppReviewTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val userPrefs = UserSharedPreferences(app.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE))

    private fun startSignedIn(phone: String, minutesInRooms: Long, flags: List<String>) = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        val id = repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
        server.setFeatureFlags(id, flags)
        component.featureFlags().updateFeatureFlags(flags)
        userPrefs.putLong(SystemKey.TOTAL_CONNECTED_MILLIS, TimeUnit.MINUTES.toMillis(minutesInRooms))
        app.onCreate()
        Robolectric.buildActivity(ClubhouseActivity::class.java).setup()
        id
    }

    private fun prompted() = userPrefs.getBoolean(SystemKey.HAVE_PROMPTED_FOR_REVIEW, false)

    private fun awaitPrompted() {
        val end = System.currentTimeMillis() + 60_000
        while (!prompted()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    @Test
    fun moreThanFifteenMinutesInRoomsAsksPlayForAReview() {
        startSignedIn("+15550911", 16, emptyList())
        awaitPrompted()
    }

    @Test
    fun theDisableFlagKeepsTheReviewFromBeingAskedUntilItTurnsOff() {
        val id = startSignedIn("+15550912", 16, listOf("disable_in_app_review"))
        repeat(50) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        assertFalse(prompted())
        server.setFeatureFlags(id, emptyList())
        component.featureFlags().updateFeatureFlags(emptyList())
        awaitPrompted()
    }

    companion object {
        private lateinit var server: StubApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
        }
    }
}
