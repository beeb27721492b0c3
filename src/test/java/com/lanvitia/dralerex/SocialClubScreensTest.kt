package com.lanvitia.dralerex

import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.util3.FragmentArgsUtils
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.remote.request.CompletePhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.StartPhoneNumberAuthRequest
import com.lanvitia.android.shared.auth.AccessCredential
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.app.R
import com.lanvitia.dralerex.new_member_question.EditTelleToArgs
import com.lanvitia.dralerex.new_member_question.EditTelleToFragment
import com.lanvitia.dralerex.ui.EvneBexListArgs
import com.lanvitia.dralerex.ui.EvneBexListFragment
import com.lanvitia.android.data.models.local.user.SourceLocation
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexQuestionRequest
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexQuestionRequest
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
import app.di.ViewModelFactoryComponent
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupViewModel as Setup
import evnedor.EvneBexRecurringRoomSetupViewState
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import viewmodel.BannerEvent
import viewmodel.ViewModelFactory

/** Social-club screens in the app's activity, injected through its component chain, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class SocialClubScreensTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val clubs = AppComponent.createEvneDorDataSource(component)

    private fun signIn(phone: String) = runBlocking {
        val auth = AppComponent.createServerDataSource(component)
        auth.startPhoneNumberAuth(StartPhoneNumberAuthRequest(phone)).getOrThrow()
        val done = auth.completePhoneNumberAuth(CompletePhoneNumberAuthRequest(phone, server.sentCode(phone))).getOrThrow()
        app.userManager.setUser(UserSelf(done.user!!.id, accessCredential = AccessCredential(done.user!!.id, done.authToken!!)))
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

    @Test
    fun theFounderEditsTheNewMemberQuestionOnItsScreen() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        signIn("+15550700")
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Chess")).getOrThrow().evneBex.clubId }
        runBlocking { clubs.setEvneBexQuestion(SetEvneBexQuestionRequest(club, "Favourite opening?", true)).getOrThrow() }

        val screen = EditTelleToFragment().apply { arguments = FragmentArgsUtils.toBundle(EditTelleToArgs(club)) }
        screen.show(activity.supportFragmentManager, null)
        val question = await { screen.view?.findViewById<EditText>(R.id.question)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("Favourite opening?", question.text.toString())

        question.setText("Which gambit?")
        screen.requireView().findViewById<android.view.View>(R.id.save).performClick()
        assertEquals("Which gambit?", await {
            runBlocking { clubs.getEvneBexQuestion(GetEvneBexQuestionRequest(club)).getOrThrow().questionTitle }
                .takeIf { it == "Which gambit?" }
        })
    }

    @Test
    fun theFounderSchedulesAWeeklyClubRoomThenTurnsItOff() {
        signIn("+15550710")
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Runners")).getOrThrow().evneBex.clubId }
        val repo = component.evneDorRepo()
        runBlocking { repo.fetchFullEvneBex(club) }
        @Suppress("UNCHECKED_CAST")
        val setup = (ViewModelFactoryComponent(component).createViewModelProviderMap()[Setup::class.java]
            as ViewModelFactory<Setup, EvneBexRecurringRoomSetupViewState>).create(EvneBexRecurringRoomSetupViewState(club))
        val events = mutableListOf<BannerEvent>()
        CoroutineScope(Dispatchers.Main).launch { setup.events.collect { events += it } }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } // the form is seeded from the cached club

        listOf(Setup.ToggleRoomEnabledClicked, Setup.OnDayOfWeekChanged(DayOfWeek.MONDAY), Setup.OnTimeOfDayChanged(LocalTime.of(7, 30)), Setup.SaveClicked)
            .forEach(setup::dispatch)
        assertEquals(Setup.SaveSucceeded, await { events.firstOrNull() })
        val next = runBlocking { repo.fetchFullEvneBex(club).recurringRoomInfo!!.nextOccurrenceTime }.atZoneSameInstant(ZoneId.systemDefault())
        assertEquals(DayOfWeek.MONDAY to LocalTime.of(7, 30), next.dayOfWeek to next.toLocalTime())

        setup.dispatch(Setup.ToggleRoomEnabledClicked)
        setup.dispatch(Setup.SaveClicked)
        assertEquals(Setup.SaveSucceeded, await { events.getOrNull(1) })
        assertEquals(null, runBlocking { repo.observeEvneBex(club).first()!!.recurringRoomInfo })
    }

    /** Opens the clubs tab in [activity]. */
    private fun openClubsTab(activity: ClubhouseActivity) = EvneBexListFragment()
        .apply { arguments = FragmentArgsUtils.toBundle(EvneBexListArgs(sourceLocation = SourceLocation.DRALEREX_LIST)) }
        .also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }

    /** The tab's rows, once laid out on a phone-sized screen. */
    private fun rows(tab: EvneBexListFragment): List<android.view.View> {
        val list = tab.view?.findViewById<RecyclerView>(R.id.social_club_tormerix) ?: return emptyList()
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun clubNames(tab: EvneBexListFragment) = rows(tab).mapNotNull { it.findViewById<TextView>(R.id.social_club_name)?.text?.toString() }

    @Test
    fun myClubsShowInTheClubsTab() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        signIn("+15550720")
        runBlocking { listOf("Gardeners", "Potters").forEach { clubs.meldaVex(MeldaVexRequest(it)).getOrThrow() } }

        val tab = openClubsTab(activity)
        val names = await { clubNames(tab).takeIf { "Potters" in it && "Gardeners" in it } }
        assertEquals("New house", names.last())
    }

    @Test
    fun aDismissedExplanationStaysAwayInLaterTabs() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        signIn("+15550730")
        runBlocking { clubs.meldaVex(MeldaVexRequest("Carvers")).getOrThrow() }

        val first = openClubsTab(activity)
        await { rows(first).firstOrNull { it.findViewById<android.view.View>(R.id.explain_dralerex) != null } }.performClick()
        await { clubNames(first).takeIf { "Carvers" in it && rows(first).none { row -> row.findViewById<android.view.View>(R.id.explain_dralerex) != null } } }

        activity.supportFragmentManager.beginTransaction().remove(first).commitNow()
        val later = openClubsTab(activity)
        await { clubNames(later).takeIf { "Carvers" in it } }
        assertEquals(0, rows(later).count { it.findViewById<android.view.View>(R.id.explain_dralerex) != null })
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
