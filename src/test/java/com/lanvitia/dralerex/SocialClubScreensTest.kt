package com.lanvitia.dralerex

import android.view.View
import android.widget.EditText
import android.os.Looper
import com.lanvitia.android.shared.Flag
import com.lanvitia.app.R
import com.lanvitia.dralerex.new_member_question.EditTelleToFragment
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment
import com.lanvitia.dralerex.ui.EvneBexListFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexQuestionRequest
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexQuestionRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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

/** Social-club screens reached from the houses tab of the app started signed in through onboarding, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class SocialClubScreensTest : SocialClubTestBase() {
    @Test
    fun theFounderEditsTheNewMemberQuestionOnItsScreen() {
        server.setFeatureFlags(signIn("+15550700", "Cy Chess"), listOf(Flag.EnableEvneBexQuestion.key))
        component.featureFlags().updateFeatureFlags(listOf(Flag.EnableEvneBexQuestion.key))
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Chess")).getOrThrow().evneBex.clubId }
        runBlocking { clubs.setEvneBexQuestion(SetEvneBexQuestionRequest(club, "Favourite opening?", true)).getOrThrow() }

        // with the question flag on, the founder finds the question's row on the wall's settings sheet
        val wall = openWall("Chess")
        wall.requireView().findViewById<View>(R.id.settings_social_club_button).performClick()
        val settings = await { shown(wall.childFragmentManager).filterIsInstance<SettingsEvneBexFragment>().firstOrNull() }
        await { settings.view?.findViewById<View>(R.id.new_member_question_row_edit)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val screen = await { shown(settings.childFragmentManager).filterIsInstance<EditTelleToFragment>().firstOrNull() }
        val question = await { screen.view?.findViewById<EditText>(R.id.question)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("Favourite opening?", question.text.toString())

        question.setText("Which gambit?")
        screen.requireView().findViewById<View>(R.id.save).performClick()
        assertEquals("Which gambit?", await {
            runBlocking { clubs.getEvneBexQuestion(GetEvneBexQuestionRequest(club)).getOrThrow().questionTitle }
                .takeIf { it == "Which gambit?" }
        })

        // while a save is still on its way (the server busy), the field keeps the question being saved
        question.setText("Best endgame?")
        synchronized(server) {
            screen.requireView().findViewById<View>(R.id.save).performClick()
            await { screen.view?.findViewById<View>(R.id.loading)?.takeIf { it.visibility == View.VISIBLE } }
            assertEquals("Best endgame?", question.text.toString())
        }
    }

    @Test
    fun theFounderSchedulesAWeeklyClubRoomThenTurnsItOff() {
        signIn("+15550710", "Rus Runner")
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

    /** The houses tab's rows, once laid out on a phone-sized screen. */
    private fun rows(tab: EvneBexListFragment): List<View> = rows(tab.view?.findViewById<RecyclerView>(R.id.social_club_tormerix))

    private fun clubNames(tab: EvneBexListFragment) = rows(tab).mapNotNull { it.findViewById<TextView>(R.id.social_club_name)?.text?.toString() }

    @Test
    fun myClubsShowInTheClubsTab() {
        signIn("+15550720", "Gem Gardener")
        runBlocking { listOf("Gardeners", "Potters").forEach { clubs.meldaVex(MeldaVexRequest(it)).getOrThrow() } }

        val tab = openHousesTab()
        val names = await { clubNames(tab).takeIf { "Potters" in it && "Gardeners" in it } }
        assertEquals("New house", names.last())
    }

    @Test
    fun aDismissedExplanationStaysAwayInLaterTabs() {
        signIn("+15550730", "Cam Carver")
        runBlocking { clubs.meldaVex(MeldaVexRequest("Carvers")).getOrThrow() }

        val first = openHousesTab()
        await { rows(first).firstOrNull { it.findViewById<View>(R.id.explain_dralerex) != null } }.performClick()
        await { clubNames(first).takeIf { "Carvers" in it && rows(first).none { row -> row.findViewById<View>(R.id.explain_dralerex) != null } } }

        val later = openHousesTab() // the app started again
        await { clubNames(later).takeIf { "Carvers" in it } }
        assertEquals(0, rows(later).count { it.findViewById<View>(R.id.explain_dralerex) != null })
    }
}
