package com.lanvitia.android.ui.hallway

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.hallway.feed.FeedListFragment
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The hallway's feed list: the upcoming events card over the live rooms, from the launched activity, on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HallwayEventCardsTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    private fun signIn(phone: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        val id = repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
        repo.setName("Hall $phone")
        repo.updateUsername("hall" + phone.takeLast(4))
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

    @Test
    fun theHallwayListsUpcomingEventsOverLiveRoomsAndTheEventsBellRsvps() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        signIn("+15559001")
        val event = runBlocking {
            component.eventRepo().createEvent("Open mic", emptyList(), null, false, "", System.currentTimeMillis() / 1000 + 3600)
        }.event!!
        runBlocking { component.eventRepo().createEvent("Book club", emptyList(), null, false, "", System.currentTimeMillis() / 1000 + 7200) }
        runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Jazz")) }
        signIn("+15559002")
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val feed = await {
            (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.fragments
                ?.firstOrNull { it is MainTabFragment } as MainTabFragment?)?.childFragmentManager?.fragments
                ?.firstNotNullOfOrNull { it.childFragmentManager.findFragmentById(R.id.feed_list_fragment) as? FeedListFragment }
                ?.takeIf { it.isResumed }
        }

        val row = await { withText(feed.requireView(), "Open mic")?.parent as? View }
        await { withText(feed.requireView(), "Jazz") }
        await { withText(feed.requireView(), "Book club") } // the card lists each upcoming event, one under the other
        assertTrue(withText(row, "Open mic")!!.right <= row.findViewById<View>(R.id.bell_icon).left) // the title is beside its bell, not under it
        row.findViewById<View>(R.id.bell_icon).performClick()
        await { runBlocking { component.eventRepo().getEvent(event.id, null, null, null) }.event.isRsvped?.takeIf { it } }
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
