package com.lanvitia.android.ui.profile.settings

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.main.openSettings
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexNotificationsRequest
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings' notification screen from the app's start: the profile tab's settings gear, then settings' notifications row opens it, and its room switch turns room notifications off on the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsScreenTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    @Test
    fun theRoomSwitchTurnsRoomNotificationsOff() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        signIn("+15551950")
        val activity = app.openSettings()
        val nav = activity.findNavController(R.id.main_nav_host)
        await { activity.findViewById<View>(R.id.notification_settings_row) }.performClick()
        await { nav.currentDestination?.takeIf { it.id == R.id.notificationSettingsFragment } }
        // the server's settings have loaded once the switch shows room notifications on
        val room = await { activity.findViewById<SwitchMaterial>(R.id.room_notifications_switch)?.takeIf { it.isChecked } }
        room.isPressed = true
        room.performClick()
        await { runBlocking { component.notificationRepo().getSettings() }.takeIf { !it.enableRoom } }
    }

    @Test
    fun aMutedHouseIsListedAndOpensItsOwnNotificationSettings() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        signIn("+15551951")
        runBlocking {
            val houses = AppComponent.createEvneDorDataSource(component)
            val house = houses.meldaVex(MeldaVexRequest("Bakers")).getOrThrow().evneBex.clubId
            houses.updateEvneBexNotifications(UpdateEvneBexNotificationsRequest(house, muteNotifications = true)).getOrThrow()
        }
        val activity = app.openSettings()
        await { activity.findViewById<View>(R.id.notification_settings_row) }.performClick()
        val list = await { activity.findViewById<View>(R.id.dralerex_list)?.takeIf { it.isShown } }
        val name = await { list.findViewById<TextView>(R.id.social_club_name)?.takeIf { it.text.toString() == "Bakers" } }
        generateSequence<View>(name) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The house's own sheet, over the settings screen: its title, and its pause switch on.
        val sheet = await { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.fragments?.filterIsInstance<NotificationSettingsEvneBexFragment>()?.firstOrNull()?.view }
        await { ArrayList<View>().also { sheet.findViewsWithText(it, "Bakers", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
        await { sheet.findViewById<SwitchMaterial>(R.id.pause_notifications_switch)?.takeIf { it.isChecked } }
    }

    /** Signs up through the app's onboarding repo, named, so that the launch goes past the onboarding to the main tabs. */
    private fun signIn(phone: String) = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName("Nell")
        repo.updateUsername("u" + phone.takeLast(4))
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
