package com.lanvitia.android.ui.profile.branoRen

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
import com.google.android.material.tabs.TabLayout
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu

/** Saved replays from the app's start (the main tabs' profile tab): the own profile's saved replays list the saved one, whose menu unsaves it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SavedReplaysScreenTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    private fun signIn(phone: String, name: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        repo.updateUsername("saver" + phone.takeLast(4))
        component.userManagerProvider.get().userId!!
    }

    private fun saved() = runBlocking { component.replayRepo().getBranoRen(CacheStrategy.NETWORK_ONLY) }.replays.map { it.channel.channel }

    @Test
    fun theProfilesSavedReplaysListTheReplayAndItsMenuUnsavesIt() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val host = signIn("+15551730", "Hal Host")
        signIn("+15551731", "Sue Saver")
        val replay = server.addReplay(host, "Chess openings", listOf(host), 30)
        runBlocking { component.replayRepo().setReplaySaved(replay, true) }
        val activity = openOwnProfile()
        val nav = activity.findNavController(R.id.main_nav_host)
        await { activity.findViewById<View>(R.id.saved_replays)?.takeIf { it.isShown } }.performClick()
        await { nav.currentDestination?.takeIf { it.id == R.id.branoRenFragment } }
        val title = await { activity.findViewById<TextView>(R.id.replay_title)?.takeIf { it.text == "Chess openings" } }
        (title.parent as View).findViewById<View>(R.id.replay_overflow).performClick()
        val menu = await { ShadowPopupMenu.getLatestPopupMenu() }
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.save_option))
        await { saved().takeIf { it.isEmpty() } }
        // the list then shows its empty state in place of the replay (the feed's replays suggested below it)
        await { activity.findViewById<View>(R.id.search_for_replays)?.takeIf { it.isShown } }
        check(activity.findViewById<View>(R.id.replay_title)?.isShown != true)
    }

    @Test
    fun withNoReplaySavedTheScreenSuggestsTheFeedsReplaysToSave() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val host = signIn("+15551732", "Hal Again")
        signIn("+15551733", "Sam Suggest")
        val replay = server.addReplay(host, "Tide tables", listOf(host), 30)
        val activity = openOwnProfile()
        val nav = activity.findNavController(R.id.main_nav_host)
        await { activity.findViewById<View>(R.id.saved_replays)?.takeIf { it.isShown } }.performClick()
        await { nav.currentDestination?.takeIf { it.id == R.id.branoRenFragment } }
        // below the empty state, the feed's replays with their save buttons
        fun card() = await {
            generateSequence(textView(activity.window.decorView, "Tide tables")) { it.parent as? View }
                .firstOrNull { it.findViewById<View>(R.id.save_option_button) != null }
        }
        await { textView(activity.window.decorView, "Suggested replays") }
        card().findViewById<View>(R.id.save_option_button).performClick()
        await { saved().takeIf { replay in it } }
        await { card().findViewById<TextView>(R.id.save_option_button).takeIf { it.text == app.getString(R.string.unsave) } }
    }

    /** The app launched as it starts, on the main tabs' profile tab (the own profile). */
    private fun openOwnProfile(): ClubhouseActivity {
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val main = await { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? MainTabFragment }
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.PROFILE.ordinal) }.select()
        await { main.childFragmentManager.findFragmentByTag(MainTab.PROFILE.name)?.takeIf { it.isResumed }?.view }
        return activity
    }

    private fun textView(root: View, text: String): View? =
        if (root is TextView && root.text.toString() == text && root.isShown) root
        else (root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }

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
