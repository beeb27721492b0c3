package com.lanvitia.android.ui.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.android.ui.channels.ChannelFragment
import com.lanvitia.android.ui.events.HalfEventFragment
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.android.ui.profile.FollowListFragment
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search and topics from the launched activity, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class SearchActionsTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val repo = component.onboardingRepoProvider.get()

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Signs a number in (signing it up the first time) under a name; gives the user's id. */
    private fun signIn(phone: String, name: String) = runBlocking {
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        repo.updateUsername("u" + phone.takeLast(4))
        component.userManagerProvider.get().userFlow.value!!.id
    }

    /** Starts the app again signed in and launches its activity; gives its main tabs. */
    private fun launched(): MainTabFragment {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        return await {
            activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? MainTabFragment
        }
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOf()
    }

    /** The list's rows, each scrolled into view in turn. */
    private fun RecyclerView.rows(): List<View> = (0 until (adapter?.itemCount ?: 0)).mapNotNull { row ->
        scrollToPosition(row)
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
        findViewHolderForAdapterPosition(row)?.itemView
    }

    /**
     * Searches for [query] under result tab [tab]; gives the first result row that shows all [texts]. The tab is picked once
     * the screen shows the tabs, and again while the screen shows another: the screen selects its state's tab on each
     * change, so a change that lands just after the tap (the query's first results) puts the first tab back.
     */
    private fun View.resultRow(query: String, tab: Int, vararg texts: String): View {
        findViewById<TextView>(R.id.search).text = query
        val tabs = findViewById<TabLayout>(R.id.result_tabs)
        val list = findViewById<RecyclerView>(R.id.results_list)
        return await {
            if (tabs.isShown && tabs.selectedTabPosition != tab) tabs.getTabAt(tab)!!.select()
            list.rows().firstOrNull { row -> texts.all { it in row.texts() } }
        }
    }

    /** Opens the search from the explore tab's search field; gives the search screen's view. */
    private fun MainTabFragment.openSearch(): View {
        requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(MainTab.EXPLORE.ordinal)!!.select()
        await { childFragmentManager.findFragmentByTag(MainTab.EXPLORE.name)?.view?.takeIf { it.isShown } }
            .findViewById<View>(R.id.search).performClick()
        val host = requireActivity().supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        return await { (host.childFragmentManager.primaryNavigationFragment as? UniversalSearchFragment)?.view }
    }

    @Test
    fun searchFindsPeopleToFollowAndKeepsRecentSearchesUntilCleared() {
        val ana = signIn("+15551080", "Ana Search")
        val me = signIn("+15551081", "Bo Seeker")
        val main = launched()
        val screen = main.openSearch()
        val list = screen.findViewById<RecyclerView>(R.id.results_list)
        screen.findViewById<TextView>(R.id.search).text = "ana s"
        val row = await { list.rows().firstOrNull { "Ana Search" in it.texts() } }
        row.findViewById<View>(R.id.follow_button).performClick()
        assertEquals(setOf(ana), await { server.following(me).ifEmpty { null } })

        // With the field emptied, the search's first hit shows under the recent searches' header,
        // which clears them (the results' own row may still show until the screen swaps its lists).
        screen.findViewById<TextView>(R.id.search).text = ""
        val header = await { list.rows().takeIf { rows -> rows.any { "Ana Search" in it.texts() } }?.firstOrNull { "Recent" in it.texts() } }
        header.performClick()
        await { list.rows().takeIf { rows -> rows.none { "Ana Search" in it.texts() } } }

        // Cancel leaves the search for the main tabs.
        screen.findViewById<View>(R.id.cancel).performClick()
        val host = main.requireActivity().supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        await { host.childFragmentManager.primaryNavigationFragment as? MainTabFragment }
        // Whom Bo follows, from the profile tab: its rows share their layout with the search's, whose views the shared pool holds.
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.PROFILE.ordinal) }.select()
        await { main.childFragmentManager.findFragmentByTag(MainTab.PROFILE.name)?.takeIf { it.isResumed }?.view?.findViewById<View>(R.id.num_following_container)?.takeIf { it.isShown && it.width > 0 } }.performClick()
        await { (host.childFragmentManager.primaryNavigationFragment as? FollowListFragment)?.view?.takeIf { "Ana Search" in it.texts() } }
    }

    @Test
    fun browsedTopicsAreFollowedByCategoryAndFoundBySearch() {
        val jazz = server.addTopic("Jazz", "\uD83C\uDFB7", "Music")
        val me = signIn("+15551090", "Cy Topics")
        val main = launched()
        main.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(MainTab.EXPLORE.ordinal)!!.select()
        val explore = await { main.childFragmentManager.findFragmentByTag(MainTab.EXPLORE.name)?.view?.takeIf { it.isShown } }
        val exploreList = explore.findViewById<RecyclerView>(R.id.results_list)
        await { exploreList.rows().firstOrNull { "Browse all topics" in it.texts() }?.findViewById<View>(R.id.cta) }.performClick()
        val host = main.requireActivity().supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        val screen = await { (host.childFragmentManager.primaryNavigationFragment as? com.lanvitia.android.ui.explore.TopicsByCategoryFragment)?.view }
        val list = screen.findViewById<RecyclerView>(R.id.topics_categories_list)
        val category = await { list.rows().firstOrNull { "Music" in it.texts() } }
        val topics = category.findViewById<RecyclerView>(R.id.topics_list)
        await { topics.rows().firstOrNull { "Jazz" in it.texts() } }.performClick()
        assertEquals(setOf(jazz), await { server.followedTopics(me).ifEmpty { null } })
        // A refresh loads the categories again, a new one among them.
        server.addTopic("Chess", "\u265F", "Games")
        val topicsScreen = host.childFragmentManager.primaryNavigationFragment!!
        (topicsScreen.javaClass.getDeclaredField("controller").apply { isAccessible = true }.get(topicsScreen) as PagingDataEpoxyController<*>).refresh()
        await { list.rows().firstOrNull { "Games" in it.texts() } }

        screen.findViewById<TextView>(R.id.search).text = "ja"
        await { list.rows().firstOrNull { "Jazz" in it.texts() && "Music" !in it.texts() } }
    }

    @Test
    fun aHostEditsTheirEventFoundBySearchWhileOthersEventsOfferNoEdit() {
        val week = System.currentTimeMillis() / 1000 + 7 * 86400
        val ana = signIn("+15551100", "Ana Host")
        runBlocking { component.eventRepo().createEvent("Tea dance", listOf(ana), null, false, "", week) }
        val me = signIn("+15551101", "Bo Host")
        runBlocking { component.eventRepo().createEvent("Tea party", listOf(me), null, false, "", week) }
        val main = launched()
        val screen = main.openSearch()
        val list = screen.findViewById<RecyclerView>(R.id.results_list)
        assertEquals(false, screen.resultRow("tea", 3, "Tea dance").findViewById<View>(R.id.edit).isShown)
        await { list.rows().firstOrNull { "Tea party" in it.texts() } }.findViewById<View>(R.id.edit).performClick()
        val host = main.requireActivity().supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        val form = await { (host.childFragmentManager.primaryNavigationFragment as? com.lanvitia.android.ui.events.creation.AddEditEventFragment)?.view }
        assertEquals("Tea party", await { form.findViewById<TextView>(R.id.event_name).text.toString().ifEmpty { null } })
    }

    @Test
    fun anEventFoundBySearchSharesItsLinkAndOpensItsSheet() {
        val week = System.currentTimeMillis() / 1000 + 7 * 86400
        val ana = signIn("+15551110", "Ana Books")
        val eventId = runBlocking { component.eventRepo().createEvent("Book swap", listOf(ana), null, false, "", week) }.eventId
        signIn("+15551111", "Bo Reader")
        val main = launched()
        val screen = main.openSearch()
        val list = screen.findViewById<RecyclerView>(R.id.results_list)
        screen.resultRow("book", 3, "Book swap").findViewById<View>(R.id.menu).performClick()
        val chooser = await { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        assertEquals("https://rooms.example/event/$eventId",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        await { list.rows().firstOrNull { "Book swap" in it.texts() } }.performClick()
        val host = main.requireActivity().supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        val sheet = await { host.childFragmentManager.fragments.filterIsInstance<HalfEventFragment>().firstOrNull { it.isResumed }?.view }
        await { sheet.texts().takeIf { "Book swap" in it && "Ana Books" in it } }
    }

    @Test
    fun aHouseFoundBySearchTakesTheUserOnItsWaitlistAndOpensItsWall() {
        val founder = signIn("+15551120", "Ana Founder")
        server.call(founder, "create_social_club", JsonObject().apply { addProperty("name", "Knitting circle") })
        signIn("+15551121", "Bo Knitter")
        val main = launched()
        val screen = main.openSearch()
        val list = screen.findViewById<RecyclerView>(R.id.results_list)
        screen.resultRow("knit", 4, "Knitting circle", "Join waitlist").findViewById<View>(R.id.button).performClick()
        await { list.rows().firstOrNull { "Knitting circle" in it.texts() && "On waitlist" in it.texts() } }.performClick()
        fun shown(manager: FragmentManager): List<Fragment> = manager.fragments.filter { it.view != null }.flatMap { listOf(it) + shown(it.childFragmentManager) }
        val wall = await { shown(main.requireActivity().supportFragmentManager).filterIsInstance<EvneBexWallFragment>().firstOrNull() }
        await { wall.view?.let { wall.viewBinding.title.text.toString() }?.takeIf { it == "Knitting circle" } }
    }

    @Test
    fun aClubFoundBySearchIsJoinedFromItsRow() {
        val club = server.addClub(signIn("+15551150", "Ana Rower"), "Rowing crew", "Boats at dawn", true)
        val me = signIn("+15551151", "Bo Rows")
        val join = launched().openSearch().resultRow("rowing", 2, "Rowing crew").findViewById<View>(R.id.select_button)
        // The join button has art, so it shows in the row.
        assertTrue(join.width > 0 && join.height > 0)
        join.performClick()
        await { runBlocking { component.clubRepo().getClubMembers(club) }.firstOrNull { it.id == me } }
    }

    @Test
    fun aLiveRoomFoundBySearchOpensInTheRoomSheet() {
        signIn("+15551130", "Ana Folds")
        runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Origami hour")) }
        signIn("+15551131", "Bo Folds")
        val main = launched()
        val screen = main.openSearch()
        screen.resultRow("origami", 3, "Origami hour").performClick()
        await {
            main.requireActivity().supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull()
        }
    }

    @Test
    fun aReplayFoundBySearchPlaysWhenTapped() {
        val host = signIn("+15551140", "Ana Sings")
        val replay = server.addReplay(host, "Lullaby night", listOf(host), 30)
        val me = signIn("+15551141", "Bo Listens")
        val screen = launched().openSearch()
        screen.resultRow("lullaby", 3, "Lullaby night").performClick()
        await { server.replayers(replay).takeIf { me in it } }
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
