package com.lanvitia.dralerex

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.android.ui.profile.HalfProfileFragment
import com.lanvitia.app.R
import com.lanvitia.dralerex.members.EvneBexMembersBlockedListFragment
import com.lanvitia.dralerex.members.EvneBexMembersListFragment
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexAddUserRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A social club's members and blocked members, opened from the settings sheet's members row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SocialClubMembersTest : SocialClubTestBase() {
    /** The list's row of the user called [name], or null while it isn't shown. */
    private fun row(list: RecyclerView, name: String) = rows(list).firstOrNull { it.findViewById<TextView>(R.id.name)?.text?.toString() == name }

    /** The server's members of the house, by id, with whether each is an admin. */
    private fun serverMembers(id: Long) = runBlocking { clubs.getEvneBexMembers(id, null).getOrThrow() }.users.associate { it.id to it.isAdmin }

    /** Clubs tab, the house's wall, its settings sheet, then the settings' members row. */
    private fun openMembers(name: String): EvneBexMembersListFragment {
        val wall = openWall(name)
        wall.requireView().findViewById<View>(R.id.settings_social_club_button).performClick()
        val sheet = await { shown(wall.childFragmentManager).filterIsInstance<SettingsEvneBexFragment>().firstOrNull() }
        await { withState(sheet.viewModel) { it.fullEvneBex } }
        sheet.requireView().findViewById<View>(R.id.members).performClick()
        return await { shown(sheet.childFragmentManager).filterIsInstance<EvneBexMembersListFragment>().firstOrNull() }
    }

    /** Picks the action sheet's action titled [title], then the confirmation dialog's positive button. */
    private fun pickAndConfirm(owner: Fragment, title: String) {
        val sheet = await { shown(owner.childFragmentManager).filterIsInstance<ActionSheetFragment>().lastOrNull() }
        sheet.config!!.actions.first { it.title == title }.onClick(sheet)
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun theFounderMakesAMemberAdminThenRemovesThemFromTheHouse() {
        val member = signIn("+15559110", "Mona Member")
        signIn("+15559111", "Fay Founder")
        val id = runBlocking { clubs.meldaVex(MeldaVexRequest("Potters")).getOrThrow().evneBex.clubId }
        runBlocking { clubs.addEvneBexMember(EvneBexAddUserRequest(id, member, false)).getOrThrow() }
        val members = openMembers("Potters")
        val list = members.requireView().findViewById<RecyclerView>(R.id.member_list)

        val role = await { row(list, "Mona Member") }.findViewById<TextView>(R.id.role_button)
        assertEquals(app.getString(R.string.member), role.text.toString())
        role.performClick()
        pickAndConfirm(members, app.getString(R.string.add_admin_role))
        await { row(list, "Mona Member")?.findViewById<TextView>(R.id.role_button)?.takeIf { it.text == app.getString(R.string.admin) } }
        assertEquals(true, serverMembers(id)[member])

        row(list, "Mona Member")!!.findViewById<View>(R.id.role_button).performClick()
        pickAndConfirm(members, app.getString(R.string.remove_from_house))
        await { true.takeIf { row(list, "Mona Member") == null && list.childCount > 0 } }
        assertEquals(null, serverMembers(id)[member])
    }

    @Test
    fun aPlainMemberGetsFollowButtonsNotRoleButtonsAndTheSearchFindsMembersByName() {
        val zed = signIn("+15559130", "Zed Zither")
        val member = signIn("+15559131", "Pat Plain")
        signIn("+15559132", "Fay Founder")
        val id = runBlocking { clubs.meldaVex(MeldaVexRequest("Drummers")).getOrThrow().evneBex.clubId }
        runBlocking { listOf(zed, member).forEach { clubs.addEvneBexMember(EvneBexAddUserRequest(id, it, false)).getOrThrow() } }
        signIn("+15559131", "Pat Plain")
        val members = openMembers("Drummers")
        val list = members.requireView().findViewById<RecyclerView>(R.id.member_list)

        val founder = await { row(list, "Fay Founder") }
        assertEquals(View.GONE, founder.findViewById<View>(R.id.role_button).visibility)
        assertEquals(View.VISIBLE, founder.findViewById<View>(R.id.follow_button).visibility)
        members.requireView().findViewById<TextView>(R.id.search).text = "zith"
        await { rows(list).map { it.findViewById<TextView>(R.id.name)?.text?.toString() }.takeIf { it == listOf("Zed Zither") } }
        // the no-match line shows only for a search that finds no one
        val empty = members.requireView().findViewById<View>(R.id.empty)
        assertEquals(View.GONE, empty.visibility)
        members.requireView().findViewById<TextView>(R.id.search).text = "nobody"
        await { empty.takeIf { it.visibility == View.VISIBLE } }
        // its close button goes back to the settings sheet
        val settings = members.requireParentFragment()
        members.requireView().findViewById<View>(R.id.close).performClick()
        await { members.takeIf { it.view == null } }
        assertTrue(settings.isResumed)
    }

    @Test
    fun theWallsPresenceRowShowsAMemberWhoFollowsBackAndWasInTheHouseAndOpensTheirProfile() {
        val member = signIn("+15559140", "Mo Mutual")
        val founder = signIn("+15559141", "Fay Founder")
        val id = runBlocking { clubs.meldaVex(MeldaVexRequest("Bakers")).getOrThrow().evneBex.clubId }
        runBlocking { clubs.addEvneBexMember(EvneBexAddUserRequest(id, member, false)).getOrThrow() }
        runBlocking { component.userRepo().followUser(member, SourceLocation.PROFILE) }
        signIn("+15559140", "Mo Mutual")
        runBlocking { component.userRepo().followUser(founder, SourceLocation.PROFILE) }
        runBlocking { clubs.getUserEvneBex(GetEvneBexRequest(id)).getOrThrow() } // the member is in the house
        signIn("+15559141", "Fay Founder")
        val wall = openWall("Bakers")

        val presence = wall.requireView().findViewById<RecyclerView>(R.id.social_club_presence)
        await { presence.takeIf { it.visibility == View.VISIBLE } }
        val mo = await { bound(presence).firstOrNull { it.findViewById<View>(R.id.user_image).contentDescription == "Mo Mutual" } }
        assertEquals(View.VISIBLE, mo.findViewById<View>(R.id.badge).visibility) // the online dot
        mo.performClick()
        val profile = await { shown(wall.childFragmentManager).filterIsInstance<HalfProfileFragment>().firstOrNull() }
        assertEquals(member, withState(profile.viewModel) { it.user.id })
    }

    @Test
    fun aBlockedMemberShowsOnlyBehindTheBlockedRowAndUnblockingBringsThemBack() {
        val member = signIn("+15559120", "Bo Blocked")
        signIn("+15559121", "Fay Founder")
        val id = runBlocking { clubs.meldaVex(MeldaVexRequest("Weavers")).getOrThrow().evneBex.clubId }
        runBlocking { clubs.addEvneBexMember(EvneBexAddUserRequest(id, member, false)).getOrThrow() }
        runBlocking { component.userRepo().blockUser(member) }
        val members = openMembers("Weavers")
        val list = members.requireView().findViewById<RecyclerView>(R.id.member_list)

        val entry = await { rows(list).firstOrNull { it.findViewById<TextView>(R.id.subtitle) != null } }
        assertEquals(null, row(list, "Bo Blocked"))
        entry.performClick()
        val blocked = await { shown(members.parentFragmentManager).filterIsInstance<EvneBexMembersBlockedListFragment>().firstOrNull() }
        val blockedList = blocked.requireView().findViewById<RecyclerView>(R.id.member_list)
        await { row(blockedList, "Bo Blocked") }.findViewById<View>(R.id.blocked_button).performClick()
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { true.takeIf { row(blockedList, "Bo Blocked") == null } }
        assertEquals(false, component.userRepo().isBlocked(member))
        // its close button goes back to the members list
        blocked.requireView().findViewById<View>(R.id.close).performClick()
        await { blocked.takeIf { it.view == null } }
        assertTrue(members.isResumed)
    }
}
