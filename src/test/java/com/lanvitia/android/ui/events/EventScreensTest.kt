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
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
import com.google.android.material.tabs.TabLayout
import com.lanvitia.app.R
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

/** The event screens in the app's activity, injected through its component chain, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class EventScreensTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val eventRepo = component.eventRepo()

    private fun signIn(phone: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        val id = repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
        repo.setName("Host $phone")
        repo.updateUsername("host" + phone.takeLast(4))
        id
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

    private fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    private fun withText(root: View, text: String) = views(root).firstOrNull { (it as? TextView)?.text?.toString() == text }

    /** The rows' titles, top down. */
    private fun titles(screen: Fragment) =
        views(screen.requireView().findViewById(R.id.events_list)).mapNotNull { (it as? TextView)?.takeIf { v -> v.id == R.id.title }?.text?.toString() }.toList()

    /** Starts the app signed in, as the splash opens it, on its events tab. */
    private fun openEventsTab(): Fragment {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val main = await {
            activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.fragments?.firstOrNull { it is MainTabFragment } as MainTabFragment?
        }
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.EVENTS.ordinal) }.select()
        return await { main.childFragmentManager.findFragmentByTag(MainTab.EVENTS.name)?.takeIf { it.isResumed } as EventsFragment? }
    }

    private fun createEvent(name: String, host: Int) = runBlocking {
        eventRepo.createEvent(name, listOf(host), null, false, "", System.currentTimeMillis() / 1000 + 3600)
    }.event!!

    @Test
    fun theEventsTabListsUpcomingEventsRsvpsWithTheBellAndShowsMyEvents() {
        createEvent("Open mic", signIn("+15551300"))
        val mine = createEvent("Poetry hour", signIn("+15551301"))
        val screen = openEventsTab()
        assertEquals(listOf("Open mic", "Poetry hour"), await { titles(screen).takeIf { it.size == 2 } })

        val row = await { withText(screen.requireView(), "Poetry hour")?.parent as? View }
        row.findViewById<View>(R.id.bell_icon).performClick()
        await { runBlocking { eventRepo.getEvent(mine.id, null, null, null) }.event.isRsvped?.takeIf { it } }

        screen.requireView().findViewById<View>(R.id.event_options).performClick()
        val sheet = await { screen.childFragmentManager.fragments.firstOrNull { it is ActionSheetFragment } as ActionSheetFragment? }
        sheet.config!!.actions.first { it.title == app.getString(R.string.my_events) }.onClick(sheet)
        assertEquals(listOf("Poetry hour"), await { titles(screen).takeIf { it.size == 1 } })
        assertEquals(app.getString(R.string.my_events), screen.requireView().findViewById<TextView>(R.id.toolbar_title_tab).text.toString())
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
