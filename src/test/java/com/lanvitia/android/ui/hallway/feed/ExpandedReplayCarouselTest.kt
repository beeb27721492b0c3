package com.lanvitia.android.ui.hallway.feed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.FeedListViewModelFactory
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.main.MainTabFragment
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

/**
 * Replays in the hallway, from the launched activity: the hallway feed's row of replays opens them all in the
 * expanded carousel, whose cards save a replay and whose menu deletes the user's own share of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ExpandedReplayCarouselTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    private fun signIn(phone: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        val id = repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
        repo.setName("Replay $phone")
        repo.updateUsername("replay" + phone.takeLast(4))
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

    /** The windows on screen (the activity's and any popup's), as the window manager holds them. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        return names.map { global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View }
    }

    /** The item titled [title] of the popup menu opened last (the newest window), or null. */
    private fun popupItem(title: String): Pair<ListView, Int>? = views(windows().last())
        .filterIsInstance<ListView>()
        .firstNotNullOfOrNull { list ->
            (0 until list.adapter.count).firstOrNull { list.adapter.getItem(it).toString() == title }?.let { list to it }
        }

    private fun saved() = runBlocking { component.replayRepo().getBranoRen(CacheStrategy.NETWORK_ONLY) }.replays.map { it.channel.channel }

    /** Signs [viewer] in after [host] made a replay (which [viewer] shared), launches the app and opens the feed's replay row in full. */
    private fun openCarousel(host: String, viewer: String, topic: String): Triple<Int, String, ExpandedReplayCarouselFragment> {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val hostId = signIn(host)
        val replay = server.addReplay(hostId, topic, listOf(hostId), 30)
        server.shareReplay(replay, signIn(viewer), "Listen to this")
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
        await { withText(carousel.binding.toolbarTitle, "Replays") }
        return Triple(hostId, replay, carousel)
    }

    private fun card(carousel: ExpandedReplayCarouselFragment, topic: String) = await { withText(carousel.requireView(), topic)?.parent as? View }

    /** The shares the carousel holds for [replay]. */
    private fun shares(carousel: ExpandedReplayCarouselFragment, replay: String) =
        com.airbnb.mvrx.withState(carousel.viewModel) { s -> s.replays!!.first { it.channel.channel == replay }.shares!!.map { it.id } }

    @Test
    fun theFeedsReplayRowOpensTheCarouselWhichSavesAReplayAndDeletesTheOwnShare() {
        val (_, replay, carousel) = openCarousel("+15559301", "+15559302", "Late night jazz")
        card(carousel, "Late night jazz").findViewById<View>(R.id.save_option_button).performClick()
        await { withText(card(carousel, "Late night jazz"), "Unsave") }
        check(replay in saved())

        card(carousel, "Late night jazz").findViewById<View>(R.id.overflow_icon).performClick()
        val (list, position) = await { popupItem("Delete my share") }
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        await { shares(carousel, replay).isEmpty().takeIf { it } }
        // the server took the deletion (the view model drops the share only then); the menu no longer offers it
        card(carousel, "Late night jazz").findViewById<View>(R.id.overflow_icon).performClick()
        await { popupItem("Unsave") }
        check(popupItem("Delete my share") == null)
    }

    @Test
    fun deletingAShareAlreadyGoneShowsTheServersMessageAndKeepsIt() {
        val (_, replay, carousel) = openCarousel("+15559311", "+15559312", "Morning news")
        val share = shares(carousel, replay).single()
        server.call(component.userManagerProvider.get().userFlow.value!!.id, "delete_share", com.google.gson.JsonObject().apply { addProperty("share_id", share) })
        card(carousel, "Morning news").findViewById<View>(R.id.overflow_icon).performClick()
        val (list, position) = await { popupItem("Delete my share") }
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        await { windows().firstOrNull { withText(it, "That share is gone.") != null } }
        check(shares(carousel, replay) == listOf(share))
    }

    @Test
    fun theFeedsShareDeletionSendsTheShareId() {
        val (_, replay, carousel) = openCarousel("+15559321", "+15559322", "Folk hour")
        val feed = FeedListViewModelFactory(component).create(FeedListState()) as FeedListViewModel
        // the server answers an unknown share id with an error, which the call throws
        runBlocking { DeleteShareCoroutine(feed, shares(carousel, replay).single(), replay)() }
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
