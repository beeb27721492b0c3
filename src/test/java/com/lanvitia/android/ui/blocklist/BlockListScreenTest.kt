package com.lanvitia.android.ui.blocklist

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.google.android.material.button.MaterialButton
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.main.openSettings
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The block list from the app's start (the profile tab's settings gear): settings' block list shows the blocked user, whose Unblock unblocks them
 * and whose Block blocks them again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BlockListScreenTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    private fun signIn(phone: String, name: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        repo.updateUsername("u" + phone.takeLast(4)) // named, the launch goes past the onboarding to the main tabs
        component.userManagerProvider.get().userId!!
    }

    @Test
    fun theBlockListFromSettingsUnblocksAUser() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val other = signIn("+15551650", "Bea Blocked")
        val me = signIn("+15551651", "Nell Nearby")
        runBlocking { component.userRepo().blockUser(other) }
        val activity = app.openSettings()
        val nav = activity.findNavController(R.id.main_nav_host)
        await { activity.findViewById<View>(R.id.block_list)?.takeIf { it.width > 0 } }.performClick()
        await { nav.currentDestination?.takeIf { it.id == R.id.blockListFragment } }
        fun button() = await { row(activity, "Bea Blocked")?.findViewById<TextView>(R.id.blocked_button) }
        await { button().takeIf { it.text == "Unblock" } }.performClick()
        await { runBlocking { component.userRepo().getBlockedUsers(me) }.users.orEmpty().takeIf { it.isEmpty() } }
        await { button().takeIf { it.text == "Block" } }.performClick()
        // blocked again, the row's Unblock shows on a fill unlike its white text
        val unblock = await { button().takeIf { it.text == "Unblock" } } as MaterialButton
        assertNotEquals(unblock.currentTextColor, unblock.backgroundTintList?.defaultColor)
    }

    /** The shown row (re-looked-up each time: the list may rebind it in a new view) that names [name]. */
    private fun row(activity: ClubhouseActivity, name: String): View? {
        val found = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }
        var view = found.firstOrNull { it.isShown }
        while (view != null && view.findViewById<View>(R.id.blocked_button) == null) view = view.parent as? View
        return view
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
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
