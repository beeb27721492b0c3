package com.lanvitia.android.ui.hallway.feed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.android.ui.channels.ChannelFragment
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.profile.HalfProfileContainerFragment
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
 * A replay's card in the hallway, from the launched activity: a replay someone shared stands in the hallway feed as its own
 * card under a line that names its sharer, with the share's row (which opens the sharer's profile); its save
 * button saves it (the card then shows it saved), its menu unsaves it and its tap opens it in the room screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ReplayFeedCardTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    private fun signIn(phone: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        val id = repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
        repo.setName("Card $phone")
        repo.updateUsername("card" + phone.takeLast(4))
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

    /** The item titled [title] of the popup menu opened last (the newest window), or null. */
    private fun popupItem(title: String): Pair<ListView, Int>? {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val last = (global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>).last()
        return views(global.javaClass.getMethod("getRootView", String::class.java).invoke(global, last) as View)
            .filterIsInstance<ListView>()
            .firstNotNullOfOrNull { list -> (0 until list.adapter.count).firstOrNull { list.adapter.getItem(it).toString() == title }?.let { list to it } }
    }

    private fun saved() = runBlocking { component.replayRepo().getBranoRen(CacheStrategy.NETWORK_ONLY) }.replays.map { it.channel.channel }

    @Test
    fun aSharedReplaysFeedCardSavesItAndOpensIt() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val host = signIn("+15559401")
        val replay = server.addReplay(host, "Dawn chorus", listOf(host), 30)
        server.shareReplay(replay, signIn("+15559402"), "Hear this")
        val me = signIn("+15559403")
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        val feed = await {
            (navHost.childFragmentManager.fragments.firstOrNull { it is MainTabFragment } as MainTabFragment?)?.childFragmentManager?.fragments
                ?.firstNotNullOfOrNull { it.childFragmentManager.findFragmentById(R.id.feed_list_fragment) as? FeedListFragment }
                ?.takeIf { it.isResumed }
        }
        // The card is a row of the feed's list of its own (the row of replays holds its cards in a carousel).
        fun card() = await {
            views(feed.requireView()).filterIsInstance<RecyclerView>().first().children.firstOrNull { row ->
                views(row).any { (it as? TextView)?.text?.toString() == "Dawn chorus" } && row.findViewById<View>(R.id.save_option_button) != null
            }
        }
        // Over the replay a line names its sharer (bold), and under it the share opens its author's profile.
        check(views(card()).any { (it as? TextView)?.text?.toString() == "Card +15559402 shared this replay" })
        views(card()).first { (it as? TextView)?.text?.toString() == "Hear this" }.let { it.parent as View }.performClick()
        await { feed.childFragmentManager.fragments.filterIsInstance<HalfProfileContainerFragment>().firstOrNull() }

        card().findViewById<View>(R.id.save_option_button).performClick()
        await { (replay in saved()).takeIf { it } }
        // The card shows it saved, and its menu unsaves it.
        await { card().findViewById<TextView>(R.id.save_option_button).takeIf { it.text == app.getString(R.string.unsave) } }
        card().findViewById<View>(R.id.overflow_icon).performClick()
        val (list, position) = await { popupItem("Unsave") }
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        await { (replay !in saved()).takeIf { it } }

        // The replay's own card, inside the shared card's group, opens it.
        (card().findViewById<View>(R.id.save_option_button).parent as View).performClick()
        await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull()
        }
        await { server.replayers(replay).takeIf { me in it } }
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
