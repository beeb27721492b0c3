package com.lanvitia.dralerex.creation

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.FollowRequest
import com.lanvitia.app.R
import com.lanvitia.dralerex.SocialClubTestBase
import com.lanvitia.dralerex.creation.ui.GetItemForHouseQuestionLambda
import com.lanvitia.dralerex.creation.ui.MeldaVexFragment
import com.lanvitia.dralerex.creation.ui.syncContacts
import com.lanvitia.dralerex.ui.EvneBexListFragment
import com.lanvitia.android.shared.Flag
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexQuestionRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneDorRequest
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Making a social club from the houses tab of the app started signed in through onboarding, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class SocialClubCreationTest : SocialClubTestBase() {
    private inline fun <reified T : Fragment> find(): T? = shown(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun myClubs() = runBlocking { clubs.getUserEvneDor(GetEvneDorRequest(null)).getOrThrow() }.evneDor

    /** Opens the creation sheet from [tab]'s add button. */
    private fun openSheet(tab: EvneBexListFragment): MeldaVexFragment {
        await { tab.view?.findViewById<View>(R.id.add_social_club_button) }.performClick()
        return await { find<MeldaVexFragment>() }
    }

    /** Types [text] into the sheet's text row hinted [hint] and taps Done. */
    private fun enter(sheet: MeldaVexFragment, hint: String, text: String) {
        await { rows(sheet.view?.findViewById(R.id.user_list)).firstNotNullOfOrNull { row -> row.findViewById<EditText>(R.id.edit_field)?.takeIf { it.hint == hint } } }.setText(text)
        sheet.requireView().findViewById<View>(R.id.done_button).performClick()
    }

    private fun awaitStep(sheet: MeldaVexFragment, title: String) =
        await { sheet.view?.findViewById<TextView>(R.id.create_desc_title)?.takeIf { it.text.toString() == title } }

    @Test
    fun aClubMadeFromTheClubsTabShowsInTheTab() {
        signIn("+15550850", "Pat Potter")
        val tab = openHousesTab()
        val sheet = openSheet(tab)
        enter(sheet, "House name", "Potters")

        // The name step makes the club; the sheet moves on to whether members may invite others.
        val potters = await { myClubs().firstOrNull { it.name == "Potters" } }
        awaitStep(sheet, "Can members invite others?")
        assertEquals("No, members can't invite others", sheet.requireView().findViewById<TextView>(R.id.disable_auto_invites_button).text.toString())
        sheet.requireView().findViewById<View>(R.id.disable_auto_invites_button).performClick()
        await { myClubs().single { it.clubId == potters.clubId }.takeIf { !it.autoInvitesEnabled } }
        awaitStep(sheet, "Add the founding members")
        sheet.requireView().findViewById<View>(R.id.done_button).performClick()

        // The sheet closes and the tab lists the new club.
        await { sheet.takeIf { !it.isAdded } }
        await { rows(tab.view?.findViewById(R.id.social_club_tormerix)).firstOrNull { "Potters" in texts(it) } }
    }

    @Test
    fun withTheQuestionFlagOnAFounderSetsTheNewMemberQuestion() {
        // The server turns the flag on too, so a later refresh of the user's flags keeps it.
        server.setFeatureFlags(signIn("+15550851", "Cy Cyclist"), listOf(Flag.EnableEvneBexQuestion.key))
        component.featureFlags().updateFeatureFlags(listOf(Flag.EnableEvneBexQuestion.key))
        val sheet = openSheet(openHousesTab())
        enter(sheet, "House name", "Cyclists")
        val cyclists = await { myClubs().firstOrNull { it.name == "Cyclists" } }
        awaitStep(sheet, "Can members invite others?")
        sheet.requireView().findViewById<View>(R.id.done_button).performClick()

        // Members may invite, and the question step comes before the members.
        awaitStep(sheet, "Set a question")
        GetItemForHouseQuestionLambda(sheet)("Which bike?")
        await { withState(sheet.viewModel) { it.evneBexQuestionText.takeIf { q -> q == "Which bike?" } } }
        enter(sheet, "Question for new members", "Which bike do you ride?")
        await { runBlocking { clubs.getEvneBexQuestion(GetEvneBexQuestionRequest(cyclists.clubId)).getOrThrow() }.questionTitle }
            .let { assertEquals("Which bike do you ride?", it) }
        awaitStep(sheet, "Add the founding members")
        assertTrue(myClubs().single { it.clubId == cyclists.clubId }.autoInvitesEnabled)

        // Signed out, a failed contact sync comes back as a failed result rather than thrown.
        component.userManagerProvider.get().clearSession(Result.success(Unit))
        assertTrue(runBlocking { sheet.viewModel.syncContacts() }.isFailure)
    }

    @Test
    fun aFounderAddsSomeoneTheyFollowAsAFoundingMember() {
        val fern = signIn("+15550852", "Fern Potter")
        val olaf = signIn("+15550853", "Olaf Quist")
        signIn("+15550854", "Gus Gardener")
        runBlocking {
            val me = AppComponent.createServerDataSource(component)
            listOf(fern, olaf).forEach { me.follow(FollowRequest(it, SourceLocation.entries.first())).getOrThrow() }
        }
        val sheet = openSheet(openHousesTab())
        enter(sheet, "House name", "Gardeners")
        val gardeners = await { myClubs().firstOrNull { it.name == "Gardeners" } }
        awaitStep(sheet, "Can members invite others?")
        sheet.requireView().findViewById<View>(R.id.done_button).performClick()
        awaitStep(sheet, "Add the founding members")

        // Those the founder follows are suggested; a search narrows them down, and a tap adds one.
        val list = { rows(sheet.view?.findViewById(R.id.user_list)).map { texts(it) } }
        await { list().flatten().takeIf { "Fern Potter" in it && "Olaf Quist" in it } }
        sheet.requireView().findViewById<EditText>(R.id.search).setText("fern")
        await { rows(sheet.view?.findViewById(R.id.user_list)).singleOrNull()?.takeIf { "Fern Potter" in texts(it) } }.performClick()

        // The server has the new member, and the strip above the list shows them.
        assertStripShows(sheet, "Fern Potter")
        val members = { runBlocking { clubs.getEvneBexMembers(gardeners.clubId, null).getOrThrow() }.users.map { it.id } }
        assertTrue(fern in members())
        assertTrue(olaf !in members())

        // With the search cleared, a tap on the next one adds them beside the first in the strip.
        sheet.requireView().findViewById<EditText>(R.id.search).setText("")
        await { rows(sheet.view?.findViewById(R.id.user_list)).firstOrNull { "Olaf Quist" in texts(it) } }.performClick()
        assertStripShows(sheet, "Fern Potter", "Olaf Quist")
        assertTrue(olaf in members())
    }

    /** Once the sheet holds [names] as its added members and has laid out, checks that the strip above the list shows each within its bounds. */
    private fun assertStripShows(sheet: MeldaVexFragment, vararg names: String) {
        await { withState(sheet.viewModel) { it.selectedUsers.takeIf { users -> users.size == names.size } } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val strip = sheet.requireView().findViewById<RecyclerView>(R.id.bordered_users)
        val bounds = Rect().also { strip.getGlobalVisibleRect(it) }
        val shown = (0 until strip.childCount).mapNotNull { strip.getChildAt(it).findViewById<TextView>(R.id.name) }
            .filter { name -> Rect().let { name.getGlobalVisibleRect(it) && bounds.contains(it) } }.map { it.text.toString() }
        assertEquals(names.toList(), shown)
    }
}
