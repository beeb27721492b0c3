package com.lanvitia.dralerex

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanvitia.android.data.models.local.social_club.EvneBexNotificationType
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.app.R
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lanvitia.dralerex.explore.ui.ExploreEvneBexFragment
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment
import com.lanvitia.dralerex.ui.EvneBexListFragment
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sheets the houses tab opens (explore, a house's notification settings ...), in the app started signed in through onboarding, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class SocialClubSheetsTest : SocialClubTestBase() {
    private fun createClub(name: String) = runBlocking { clubs.meldaVex(MeldaVexRequest(name)).getOrThrow().evneBex.clubId }

    /** The first shown fragment of type [T] anywhere in the activity. */
    private inline fun <reified T : Fragment> find(): T? = shown(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    /** The rows of [sheet]'s list as its adapter binds them. */
    private fun bound(sheet: Fragment): List<View> = bound(sheet.view?.findViewById<RecyclerView>(R.id.social_club_list))

    /** Taps the houses tab's row that holds [id]. */
    private fun tapTabRow(tab: EvneBexListFragment, id: Int) =
        await { rows(tab.view?.findViewById(R.id.social_club_tormerix)).firstOrNull { it.findViewById<View>(id) != null } }.performClick()

    /** The house's wall from the houses tab, its settings sheet, then the settings' notifications row. */
    private fun openNotificationSettings(name: String): NotificationSettingsEvneBexFragment {
        val wall = openWall(name)
        wall.requireView().findViewById<View>(R.id.settings_social_club_button).performClick()
        val settings = await { shown(wall.childFragmentManager).filterIsInstance<SettingsEvneBexFragment>().firstOrNull() }
        await { settings.view?.findViewById<View>(R.id.notification_settings_row_upper)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        return await { shown(settings.childFragmentManager).filterIsInstance<NotificationSettingsEvneBexFragment>().firstOrNull() }
    }

    @Test
    fun exploreFromTheClubsTabPutsMeOnAClubsWaitlist() {
        signIn("+15550800", "Bo Baker")
        val bakers = createClub("Bakers")
        signIn("+15550801", "Rae Reader")
        createClub("Readers")

        tapTabRow(openHousesTab(), R.id.explore_more_houses)
        val explore = await { find<ExploreEvneBexFragment>() }
        val bakersRow = await { bound(explore).firstOrNull { it.findViewById<TextView>(R.id.title)?.text?.toString() == "Bakers" } }
        val button = bakersRow.findViewById<Button>(R.id.button)
        assertEquals("Join waitlist", button.text.toString())
        button.performClick()

        await { runBlocking { clubs.getEvneBexRecommendations().getOrThrow() }.clubs.single { it.evneBexId == bakers }.takeIf { it.action == "on_waitlist" } }
        await { bound(explore).firstOrNull { it.findViewById<Button>(R.id.button)?.text?.toString() == "On waitlist" } }
    }

    @Test
    fun aClubsNotificationSettingsLimitNotificationsToMembersIFollow() {
        signIn("+15550810", "Gia Gardener")
        val gardeners = createClub("Gardeners")
        val sheet = openNotificationSettings("Gardeners")

        val membersIFollow = await { sheet.view?.findViewById<TextView>(R.id.members_i_follow) }
        // The sheet's own fetch must land first, or it could overwrite the choice.
        await { runBlocking { component.evneDorRepo().observeEvneBex(gardeners).first() } }
        assertTrue(membersIFollow.width > 0) // the row has a word and a width to tap
        membersIFollow.performClick()

        await { membersIFollow.takeIf { it.compoundDrawablesRelative[2] != null } }
        assertEquals(null, sheet.requireView().findViewById<TextView>(R.id.all_members).compoundDrawablesRelative[2])
        val club = runBlocking { clubs.getUserEvneBex(GetEvneBexRequest(gardeners)).getOrThrow() }
        assertEquals(EvneBexNotificationType.MEMBERS_I_FOLLOW, club.notificationsSourcePreference)
        // its back arrow closes the sheet, back to the house's settings
        val settings = sheet.requireParentFragment()
        sheet.requireView().findViewById<View>(R.id.back).performClick()
        await { sheet.takeIf { it.view == null } }
        assertTrue(settings.isResumed)
    }

    @Test
    fun pausingAClubsNotificationsAsksForHowLongThenMutesThem() {
        signIn("+15550811", "Bo Baker")
        val bakers = createClub("Bakers")
        val sheet = openNotificationSettings("Bakers")
        val pause = await { sheet.view?.findViewById<SwitchMaterial>(R.id.pause_notifications_switch)?.takeIf { sheet.requireView().findViewById<View>(R.id.pause_notifs_row).visibility == View.VISIBLE } }
        // a finger's tap: the switch is pressed only while it is clicked; nothing is sent until a duration is picked
        pause.isPressed = true
        pause.performClick()
        pause.isPressed = false
        val durations = await { shown(sheet.childFragmentManager).filterIsInstance<ActionSheetFragment>().lastOrNull() }
        assertEquals(false, runBlocking { clubs.getUserEvneBex(GetEvneBexRequest(bakers)).getOrThrow() }.evneBex?.areNotificationsMuted)
        durations.config!!.actions.first { it.title == app.getString(R.string.indefinitely) }.onClick(durations)
        await { runBlocking { clubs.getUserEvneBex(GetEvneBexRequest(bakers)).getOrThrow() }.evneBex?.areNotificationsMuted?.takeIf { it } }
    }
}
