package com.lanvitia.android.ui.profile.settings

import android.os.Looper
import android.view.View
import android.view.inspector.WindowInspector
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.hallway.feed.FeedListFragment
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The feed's languages from settings: the languages row opens the feed's languages, where a tap picks one that the server keeps; settings confirms it, and the hallway then shows only rooms in it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FeedLanguagesTest {
    private val component = ApplicationProvider.getApplicationContext<ClubhouseApplication>().generatedComponent() as AppComponent

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun shownText(text: String) = await {
        WindowInspector.getGlobalWindowViews().firstNotNullOfOrNull { ArrayList<View>().also { list -> it.findViewsWithText(list, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown } }
    }

    /** The codes of the languages the server keeps for the user. */
    private fun picked(userId: Int) = server.call(userId, "get_language_preferences", JsonObject()).getAsJsonArray("language_preferences")
        .map { it.asJsonObject }.filter { it.get("selected").asBoolean }.map { it.get("code").asString }

    /** Another user, signed up as their own phone would sign up; gives the user's id. */
    private fun otherUser(phone: String): Int {
        server.call(null, "start_phone_number_auth", JsonObject().apply { addProperty("phone_number", phone) })
        return server.call(null, "complete_phone_number_auth", JsonObject().apply {
            addProperty("phone_number", phone)
            addProperty("verification_code", server.sentCode(phone))
        }).getAsJsonObject("user_profile").get("user_id").asInt
    }

    /** The hallway tab's feed list, once it shows. */
    private fun hallway(main: MainTabFragment) = await {
        main.childFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentById(R.id.feed_list_fragment) as? FeedListFragment }?.takeIf { it.isResumed }
    }

    private fun FeedListFragment.shows(text: String) =
        ArrayList<View>().also { requireView().findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }

    @Test
    fun settingsLanguagesRowOpensTheLanguagesWhereATapPicksOneAndSettingsConfirmsIt() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        // Another user's live rooms, one set in Spanish and one in English.
        val host = otherUser("+15550941")
        server.call(host, "create_channel", JsonObject().apply { addProperty("topic", "Tertulia"); addProperty("language", "es") })
        server.call(host, "create_channel", JsonObject().apply { addProperty("topic", "Tea time"); addProperty("language", "en") })
        val me = runBlocking {
            val repo = component.onboardingRepoProvider.get()
            repo.startPhoneNumberAuth("+15550940", false)
            repo.completePhoneNumberAuth(server.sentCode("+15550940")!!, "+15550940").user!!.id.also {
                // A user with a name and username opens on the main tabs.
                repo.setName("Lin Gua")
                repo.updateUsername("lingua")
            }
        }
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.main_nav_host)
        // The own profile's tab, whose settings button opens the settings.
        val main = await { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.fragments?.firstOrNull { it is MainTabFragment } as MainTabFragment? }
        // With no languages picked, the hallway shows rooms in any language.
        hallway(main).let { feed -> await { feed.takeIf { it.shows("Tertulia") && it.shows("Tea time") } } }
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.PROFILE.ordinal) }.select()
        await { main.childFragmentManager.findFragmentByTag(MainTab.PROFILE.name)?.takeIf { it.isResumed }?.view?.findViewById<View>(R.id.settings)?.takeIf { it.isShown } }.performClick()
        await { nav.currentDestination?.takeIf { it.id == R.id.settingsFragment } }
        await { activity.findViewById<View>(R.id.languages) }.performClick()
        await { nav.currentDestination?.takeIf { it.id == R.id.languagesFragment } }

        generateSequence(shownText("Spanish")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        await { picked(me).takeIf { it == listOf("es") } }
        await { generateSequence(shownText("Spanish")) { it.parent as? View }.first { it.hasOnClickListeners() }.takeIf { it.isSelected } }

        activity.findViewById<View>(R.id.back).performClick()
        await { nav.currentDestination?.takeIf { it.id == R.id.settingsFragment } }
        shownText("Languages saved")

        // Back on the hallway, pulled down (the pull's listener, as the layout runs it), only the Spanish room is left.
        activity.onBackPressedDispatcher.onBackPressed()
        val tabs = await { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.fragments?.firstOrNull { it is MainTabFragment && it.isResumed } as MainTabFragment? }
        await { tabs.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.HALLWAY.ordinal) }.select()
        val feed = hallway(tabs)
        val pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(feed.requireView()) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        await { feed.takeIf { !it.shows("Tea time") && it.shows("Tertulia") } }
    }

    companion object {
        private lateinit var server: StubApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
        }
    }
}
