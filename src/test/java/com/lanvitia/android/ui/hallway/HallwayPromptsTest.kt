package com.lanvitia.android.ui.hallway

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.google.gson.JsonObject
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.profile.settings.SettingsFragment
import com.lanvitia.app.R
import com.lanvitia.dralerex.ui.EvneBexListFragment
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Server prompts the hallway shows besides the interstitial: a toast as a banner, a social club's welcome as a dialog. */
@RunWith(RobolectricTestRunner::class)
class HallwayPromptsTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Signs a new user in and launches the activity on the hallway. */
    private fun launch(phone: String, prepare: (Int) -> Unit = {}): ClubhouseActivity {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val repo = component.onboardingRepoProvider.get()
        runBlocking {
            repo.startPhoneNumberAuth(phone, false)
            repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
            repo.setName("Hal Way")
            repo.updateUsername("hall" + phone.takeLast(3))
        }
        prepare(component.userManagerProvider.get().userId!!)
        return Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
    }

    private fun View.withText(text: String): View? =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }

    @Test
    fun aToastPromptShowsAsABannerThatItsButtonCloses() {
        val activity = launch("+15550811") { me ->
            server.addPrompt(me, "toast", "Rooms are live now", "Drop in", "dismiss", "Later")
        }
        val decor = activity.window.decorView
        await { decor.withText("Rooms are live now") }
        await { decor.withText("Later") }.performClick()
        await { decor.takeIf { it.withText("Rooms are live now") == null } }
    }

    @Test
    fun aSocialClubsWelcomePromptShowsItsClubAndItsButtonOpensTheClubsTab() {
        val activity = launch("+15550812")
        val dialog = welcome(7L, "Chess House", null)
        assertEquals("Welcome to Chess House", dialog.findViewById<TextView>(R.id.title)!!.text.toString())
        await { dialog.findViewById<View>(R.id.social_club_single_item)!!.withText("Chess House") }
        dialog.findViewById<View>(R.id.go_button)!!.performClick()
        await {
            (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? MainTabFragment)
                ?.childFragmentManager?.fragments?.firstOrNull { it is EvneBexListFragment && it.isResumed }
        }
        assertEquals(false, dialog.isShowing)
    }

    /** The signed-in user's welcome to a club, pushed on their channel again until the hallway, subscribed by then, shows it. */
    private fun welcome(clubId: Long, club: String, link: String?): AlertDialog {
        val me = component.userManagerProvider.get().userId!!
        var pushedAt = 0L
        return await {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } ?: run {
                if (System.currentTimeMillis() - pushedAt > 3_000) {
                    server.pushPrompt(me, clubId, club, "Welcome to $club", link)
                    pushedAt = System.currentTimeMillis()
                }
                null
            }
        }
    }

    /** Deep links: a welcome prompt's link to a screen, not a room, opens that screen in the main navigation. */
    @Test
    fun aWelcomePromptsSettingsLinkOpensTheSettings() {
        val activity = launch("+15550815")
        welcome(9L, "Tea House", "lanvitia://settings").findViewById<View>(R.id.go_button)!!.performClick()
        await { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? SettingsFragment }
    }

    /** Deep links (NavigationViewModel.DeeplinkEffect): a prompt's room link opens that room in the room sheet. */
    @Test
    fun aWelcomePromptsRoomLinkOpensTheRoom() {
        val repo = component.onboardingRepoProvider.get()
        runBlocking {
            repo.startPhoneNumberAuth("+15550813", false)
            repo.completePhoneNumberAuth(server.sentCode("+15550813")!!, "+15550813")
        }
        val host = component.userManagerProvider.get().userId!!
        val channel = server.roomCall(host, "create_channel", JsonObject().apply { addProperty("topic", "Open mic") }).get("channel").asString
        val activity = launch("+15550814")
        val button = welcome(8L, "Mic House", "lanvitia://room/$channel").findViewById<TextView>(R.id.go_button)!!
        assertEquals(app.getString(R.string.ok), button.text.toString())
        button.performClick()
        val room = await { activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()?.takeIf { it.view?.isShown == true } }
        assertEquals(channel, room.args.channel)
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
