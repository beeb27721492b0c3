package com.lanvitia.android.ui.common

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.hallway.feed.ExpandedReplayCarouselFragment
import com.lanvitia.android.ui.hallway.feed.FeedListFragment
import com.lanvitia.android.ui.main.MainTabFragment
import com.google.gson.JsonObject
import com.lanvitia.android.data.models.local.ReportTarget
import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryArgs
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectSubCategoryFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentThanksFragment
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Reporting a replay from the replays carousel's card menu (ReportNavigation): another user's share of a
 * replay is reported through the report's steps, and the room's title opens them too; so does a live room card's menu
 * on the hallway, which also saves the room's replay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ReportNavigationTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    private fun signIn(phone: String, name: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        val id = repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
        repo.setName(name)
        repo.updateUsername("report" + phone.takeLast(4))
        id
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

    private fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    private fun withText(root: View, text: String) = views(root).firstOrNull { (it as? TextView)?.text?.toString() == text }

    /** Taps the item titled [title] of the popup menu on screen (the newest window). */
    private fun tapPopupItem(title: String, menu: () -> Pair<ListView, Int>? = { popupItem(title) }) {
        val (list, position) = await(menu)
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
    }

    private fun popupItem(title: String): Pair<ListView, Int>? {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        val popup = global.javaClass.getMethod("getRootView", String::class.java).invoke(global, names.last()) as View
        return views(popup).filterIsInstance<ListView>().firstNotNullOfOrNull { list ->
            (0 until list.adapter.count).firstOrNull { list.adapter.getItem(it).toString() == title }?.let { list to it }
        }
    }

    @Test
    fun aCarouselCardsMenuReportsAnotherUsersShareAndOpensTheRoomTitlesReport() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val host = signIn("+15559401", "Hana Host")
        val replay = server.addReplay(host, "Midnight radio", listOf(host), 30)
        val sharer = signIn("+15559402", "Sam Sharer")
        server.shareReplay(replay, sharer, "Listen")
        signIn("+15559403", "Vic Viewer")
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        val feed = await {
            (navHost.childFragmentManager.fragments.firstOrNull { it is MainTabFragment } as MainTabFragment?)?.childFragmentManager?.fragments
                ?.firstNotNullOfOrNull { it.childFragmentManager.findFragmentById(R.id.feed_list_fragment) as? FeedListFragment }
                ?.takeIf { it.isResumed }
        }
        await { withText(feed.requireView(), "Replays")?.parent as? View }.findViewById<View>(R.id.view_all).performClick()
        val carousel = await {
            navHost.childFragmentManager.fragments.firstOrNull { it is ExpandedReplayCarouselFragment && it.isResumed } as ExpandedReplayCarouselFragment?
        }
        fun openMenu() = await { withText(carousel.requireView(), "Midnight radio")?.parent as? View }
            .findViewById<View>(R.id.overflow_icon).performClick()

        // the report's sheet is a nested host over the carousel; each step shows in turn
        fun step(type: Class<out Fragment>) = await {
            carousel.parentFragmentManager.fragments.filterIsInstance<ReportIncidentSelectCategoryContainerFragment>().lastOrNull()
                ?.childFragmentManager?.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment?.takeIf { type.isInstance(it) }?.view
        }
        fun tap(root: View, text: String) = await { ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
            .let { shown -> generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()

        openMenu()
        tapPopupItem("Report Sam's share")
        tap(step(ReportIncidentSelectCategoryFragment::class.java), "Harassment")
        tap(step(ReportIncidentSelectSubCategoryFragment::class.java), "Threats")
        step(ReportIncidentAddDetailsFragment::class.java).findViewById<View>(R.id.submit).performClick()
        step(ReportIncidentThanksFragment::class.java)
        val incident = server.incidents().single()
        val share = com.airbnb.mvrx.withState(carousel.viewModel) { s -> s.replays!!.first { it.channel.channel == replay }.shares!!.single().id }
        assertEquals(listOf("share", share, "$sharer"), listOf("target", "reported_share_id", "reported_user_id").map { incident.get(it).asString })

        // the room's title opens its own report over the first
        openMenu()
        tapPopupItem("Report the room's title")
        step(ReportIncidentSelectCategoryFragment::class.java)
    }

    @Test
    fun aLiveRoomCardsMenuOnTheHallwayOpensTheRoomTitlesReport() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val host = signIn("+15559411", "Hana Host")
        val room = server.roomCall(host, "create_channel", JsonObject().apply { addProperty("topic", "Rude title") }).get("channel").asString
        val viewer = signIn("+15559412", "Vic Viewer")
        // the card's menu shows with the hallway's report flag (FeedListState.isReportRoomEnabled)
        server.setFeatureFlags(viewer, listOf("enable_report_room_hallway"))
        component.featureFlags().updateFeatureFlags(listOf("enable_report_room_hallway"))
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        val feed = await {
            (navHost.childFragmentManager.fragments.firstOrNull { it is MainTabFragment } as MainTabFragment?)?.childFragmentManager?.fragments
                ?.firstNotNullOfOrNull { it.childFragmentManager.findFragmentById(R.id.feed_list_fragment) as? FeedListFragment }
                ?.takeIf { it.isResumed }
        }
        await { withText(feed.requireView(), "Rude title")?.parent as? View }.findViewById<View>(R.id.overflow_icon).performClick()
        tapPopupItem("Report the room's title")
        val container = await {
            feed.parentFragmentManager.fragments.filterIsInstance<ReportIncidentSelectCategoryContainerFragment>().lastOrNull()
                ?.takeIf { it.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment is ReportIncidentSelectCategoryFragment }
        }
        val details = container.requireArguments().getParcelable<ReportIncidentSelectCategoryArgs>(Mavericks.KEY_ARG)!!.incidentReportDetails
        assertEquals(listOf(ReportTarget.CHANNEL_TOPIC, room), listOf(details.reportTarget, details.reportedChannelId))
    }

    @Test
    fun aLiveRoomCardsMenuSavesTheRoomsReplayAndThenUnsavesIt() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val host = signIn("+15559421", "Hana Host")
        val room = server.roomCall(host, "create_channel", JsonObject().apply {
            addProperty("topic", "Late jazz")
            addProperty("is_replayable", true)
        }).get("channel").asString
        val viewer = signIn("+15559422", "Vic Viewer")
        server.setFeatureFlags(viewer, listOf("enable_report_room_hallway"))
        component.featureFlags().updateFeatureFlags(listOf("enable_report_room_hallway"))
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        val feed = await {
            (navHost.childFragmentManager.fragments.firstOrNull { it is MainTabFragment } as MainTabFragment?)?.childFragmentManager?.fragments
                ?.firstNotNullOfOrNull { it.childFragmentManager.findFragmentById(R.id.feed_list_fragment) as? FeedListFragment }
                ?.takeIf { it.isResumed }
        }
        fun openMenu() = await { withText(feed.requireView(), "Late jazz")?.parent as? View }.findViewById<View>(R.id.overflow_icon).performClick()
        openMenu()
        tapPopupItem("Save replay")
        await { server.liveReplaySaved(room, viewer).takeIf { it } }
        // the card holds the saved flag once the save's answer is applied: its menu is opened again until it offers to unsave
        tapPopupItem("Unsave") { openMenu(); popupItem("Unsave") }
        await { server.liveReplaySaved(room, viewer).takeIf { !it } }
    }

    companion object {
        private lateinit var server: StubApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
            System.setProperty(Environment.PUBSUB_ORIGIN_PROPERTY, server.pubSub().origin())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
            System.clearProperty(Environment.PUBSUB_ORIGIN_PROPERTY)
        }
    }
}
