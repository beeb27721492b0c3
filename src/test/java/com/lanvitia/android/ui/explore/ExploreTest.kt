package com.lanvitia.android.ui.explore

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.activity.ActivityFragment
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.clubs.ClubFragment
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.android.ui.profile.ProfileArgs
import com.lanvitia.android.ui.profile.ProfileFragment
import com.google.android.material.tabs.TabLayout
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Explore, search and topics from the launched activity's explore tab, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val repo = component.onboardingRepoProvider.get()

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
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

    private var token = ""

    /** Signs a number in (signing it up the first time) under a name; gives the user's id. */
    private fun signIn(phone: String, name: String) = runBlocking {
        repo.startPhoneNumberAuth(phone, false)
        token = repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).authToken!!
        repo.setName(name)
        repo.updateUsername("u" + phone.takeLast(4)) // named, the launch goes past the onboarding to the main tabs
        component.userManagerProvider.get().userFlow.value!!.id
    }

    /** The texts the screen's views show, in layout order. */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOf()
    }

    /** The texts of a list's rows, each scrolled into view in turn. */
    private fun RecyclerView.rowTexts(): List<String> = (0 until (adapter?.itemCount ?: 0)).flatMap { row ->
        scrollToPosition(row)
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
        findViewHolderForAdapterPosition(row)?.itemView?.texts().orEmpty()
    }

    private lateinit var activity: ClubhouseActivity

    /** From the app's start, signed in: the main tabs' explore tab; gives its screen's view. */
    private fun openExplore(): View {
        app.onCreate()
        activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        return exploreScreen()
    }

    /** The explore tab's screen, the tab selected again after a screen over the tabs closed. */
    private fun exploreScreen(): View {
        val main = await {
            activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? MainTabFragment
        }
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.EXPLORE.ordinal) }.select()
        return await { main.childFragmentManager.findFragmentByTag(MainTab.EXPLORE.name)?.takeIf { it.isResumed && it is ExploreFragment }?.view }
    }

    @Test
    fun exploreSuggestsPeopleToFollowAndClubsToJoin() {
        val ana = signIn("+15550900", "Ana Lee")
        val ben = signIn("+15550901", "Ben Ito")
        server.addClub(ana, "Chess", "Openings and endgames", true)
        val cy = signIn("+15550902", "Cy Park")
        val screen = openExplore()
        val list = screen.findViewById<RecyclerView>(R.id.results_list)
        val shown = await { list.rowTexts().takeIf { "Chess" in it && "Ben Ito" in it } }
        assertEquals(listOf("People to follow", "Ana Lee", "Ben Ito", "Clubs to join", "Chess"),
            shown.filter { it in setOf("People to follow", "Ana Lee", "Ben Ito", "Clubs to join", "Chess") })
        // a person's Follow follows them, a club's button joins it
        list.row("Ana Lee").findViewById<View>(R.id.follow_button).performClick()
        await { ana.takeIf { it in server.following(cy) } }
        list.row("Chess").findViewById<View>(R.id.select_button).performClick()
        await { server.clubsOf(cy).takeIf { "Chess" in it.toString() } }
        // a person's row opens their profile, a club's row its page, the people button the network's stories
        list.row("Ben Ito").performClick()
        assertEquals(ben, (await { shownScreen() as? ProfileFragment }.arguments?.getParcelable<ProfileArgs>(Mavericks.KEY_ARG))?.userId)
        activity.onBackPressedDispatcher.onBackPressed()
        exploreScreen().findViewById<RecyclerView>(R.id.results_list).row("Chess").performClick()
        await { shownScreen() as? ClubFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        exploreScreen().findViewById<View>(R.id.contacts_button).performClick()
        await { shownScreen() as? ActivityFragment }
    }

    private fun shownScreen() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment

    /** The row of a list that shows [text], scrolled into view. */
    private fun RecyclerView.row(text: String): View = await {
        (0 until (adapter?.itemCount ?: 0)).firstNotNullOfOrNull { row ->
            scrollToPosition(row)
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
            findViewHolderForAdapterPosition(row)?.itemView?.takeIf { text in it.texts() }
        }
    }

    @Test
    fun aTopicTappedOnExploreIsFollowed() {
        val jazz = server.addTopic("Jazz", "\uD83C\uDFB7")
        val me = signIn("+15550910", "Di Ray")
        val list = openExplore().findViewById<RecyclerView>(R.id.results_list)
        await { list.rowTexts().takeIf { "Topics to follow" in it } }
        val topics = (0 until list.adapter!!.itemCount).firstNotNullOf { row ->
            list.scrollToPosition(row)
            list.layout(list.left, list.top, list.right, list.bottom)
            list.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<RecyclerView>(R.id.explore_topics_list)
        }
        val chip = await { topics.layout(0, 0, 1000, 1000); topics.getChildAt(0)?.takeIf { (it as TextView).text == "Jazz" } }
        chip.performClick()
        assertEquals(setOf(jazz), await { server.followedTopics(me).ifEmpty { null } })
        assertEquals(true, await { topics.layout(0, 0, 1000, 1000); topics.getChildAt(0)?.takeIf { it.isSelected } }.isSelected)
    }

    @Test
    fun exploreShowsWhomThePeopleOneFollowsFollowedAndAStoryFollowsThem() {
        val gil = signIn("+15550920", "Gil Moss")
        val gilToken = token
        val hal = signIn("+15550921", "Hal Nash")
        val ida = signIn("+15550922", "Ida Pratt")
        follow(token, gil)
        follow(gilToken, hal)
        val list = openExplore().findViewById<RecyclerView>(R.id.results_list)
        val shown = await { list.rowTexts().takeIf { "Gil Moss followed Hal Nash" in it } }
        assertEquals(listOf("Stories", "Gil Moss followed Hal Nash", "Follow"), shown.subList(shown.indexOf("Stories"), shown.indexOf("Stories") + 3))
        // the story's Follow follows whom Gil followed, and the row then says so
        storyButton(list).performClick()
        await { hal.takeIf { it in server.following(ida) } }
        await { storyButton(list).takeIf { it.text == "Following" } }
    }

    private fun storyButton(list: RecyclerView): TextView = (0 until list.adapter!!.itemCount).firstNotNullOf { row ->
        list.scrollToPosition(row)
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        list.findViewHolderForAdapterPosition(row)?.itemView?.takeIf { "Gil Moss followed Hal Nash" in it.texts() }
            ?.findViewById<TextView>(R.id.text_button)
    }

    private fun follow(token: String, userId: Int) = OkHttpClient().newCall(Request.Builder().url(server.url() + "follow")
        .header("Authorization", "Token $token").post("{\"user_id\":$userId}".toRequestBody("application/json".toMediaType()))
        .build()).execute().close()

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
