package com.lanvitia.android.ui.events

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.google.android.material.tabs.TabLayout
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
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

/** An event's room from its sheet: its host starts it, or anyone joins the one it has, in the launched activity. */
@RunWith(RobolectricTestRunner::class)
class EventRoomScreenTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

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

    private fun withText(root: View?, text: String) = root?.let { views(it).firstOrNull { v -> (v as? TextView)?.text?.toString() == text } }

    private fun signIn(phone: String) = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName("Evan $phone")
        repo.updateUsername("evan" + phone.takeLast(4))
    }

    private fun navFragments(activity: ClubhouseActivity): List<Fragment> =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.fragments.orEmpty()

    /** The app started signed in, its events tab shown, [name]'s row tapped: the event's sheet, and the room its button opens. */
    private fun openEventRoom(name: String, button: Int): ChannelContainerFragment {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val main = await { navFragments(activity).firstOrNull { it is MainTabFragment } as MainTabFragment? }
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.EVENTS.ordinal) }.select()
        val events = await { main.childFragmentManager.findFragmentByTag(MainTab.EVENTS.name)?.takeIf { it.isResumed }?.view }
        await { withText(events, name)?.parent as? View }.performClick()
        val sheet = await { navFragments(activity).filterIsInstance<HalfEventFragment>().firstOrNull { it.isResumed }?.view }
        await { withText(sheet, app.getString(button))?.takeIf { it.isShown } }.performClick()
        return await { activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull() }
    }

    private fun eventSoon(name: String) =
        runBlocking { component.eventRepo().createEvent(name, emptyList(), null, false, "", System.currentTimeMillis() / 1000 + 1500) }.event!!

    @Test
    fun theHostStartsTheEventsRoomFromItsSheet() {
        signIn("+15553911")
        val event = eventSoon("Dawn chorus")
        val room = openEventRoom("Dawn chorus", R.string.half_event_start_room)
        assertEquals(room.tag, runBlocking { component.eventRepo().getEvent(event.id, null, null, null) }.event.channel)
    }

    @Test
    fun aGuestJoinsTheRoomTheEventAlreadyHas() {
        signIn("+15553912")
        val event = eventSoon("Night owls")
        val started = runBlocking { component.channelRepo().createChannel(CreateChannelRequest(eventId = event.id)) }.channelId
        signIn("+15553913")
        val room = openEventRoom("Night owls", R.string.half_event_join_room)
        assertEquals(started, room.tag)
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
