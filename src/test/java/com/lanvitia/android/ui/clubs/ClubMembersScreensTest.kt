package com.lanvitia.android.ui.clubs

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import com.lanvitia.android.ui.clubs.invites.GrowClubArgs
import com.lanvitia.android.ui.clubs.invites.GrowClubFragment
import com.lanvitia.android.ui.clubs.invites.GrowClubMethod
import com.lanvitia.android.ui.clubs.invites.GrowClubSource
import androidx.navigation.fragment.NavHostFragment
import app.club.ui.ActionClubFragmentToGrowClubFragment
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
import androidx.recyclerview.widget.RecyclerView
import com.lanvitia.android.ui.profile.ProfileFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryArgs
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerFragment
import com.lanvitia.android.data.models.local.ReportTarget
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
import org.robolectric.shadows.ShadowPopupMenu

/** A club's members and its growth, opened from the club screen in the launched app, on the stub server. */
@RunWith(RobolectricTestRunner::class)
// A tall screen lays out the whole club list: its rows sit under a header that grows as the club's parts load.
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class ClubMembersScreensTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    private fun row(root: View?, text: String) =
        root?.let { views(it).firstOrNull { v -> (v as? TextView)?.text?.toString() == text } }?.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.parent is androidx.recyclerview.widget.RecyclerView } }

    private fun signIn(phone: String, name: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        val id = repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
        repo.setName(name)
        repo.updateUsername("u" + phone.takeLast(4))
        id
    }

    private fun navFragments(activity: ClubhouseActivity): List<Fragment> =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.fragments.orEmpty()

    private inline fun <reified F : Fragment> screen(activity: ClubhouseActivity): View =
        await { navFragments(activity).firstOrNull { it is F && it.isResumed }?.view }

    /** The signed-in user opens the club from their profile tab's clubs in the launched app. */
    private fun openClub(club: Int): Pair<ClubhouseActivity, View> {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val main = await { navFragments(activity).firstOrNull { it is MainTabFragment } as MainTabFragment? }
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.PROFILE.ordinal) }.select()
        val rows = await { main.childFragmentManager.findFragmentByTag(MainTab.PROFILE.name)?.takeIf { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.profile) }
        val name = runBlocking { component.clubRepo().getClub(club) }.club.name
        // The profile's rows are scrolled through until the club's row shows.
        val shown = await {
            (0 until (rows.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                rows.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                ArrayList<View>().also { rows.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
            }
        }
        generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        return activity to screen<ClubFragment>(activity)
    }

    private fun member(club: Int, user: Int) = runBlocking { component.clubRepo().getClubMembers(club) }.firstOrNull { it.id == user }

    private fun pickFromLatestMenu(item: (android.view.Menu) -> android.view.MenuItem) {
        val popup = await { ShadowPopupMenu.getLatestPopupMenu() }
        val picked = item(popup.menu)
        // The club screen's menu items carry their own listeners; the member menu has the popup's.
        shadowOf(popup).onMenuItemClickListener?.onMenuItemClick(picked) ?: picked.javaClass.getMethod("invoke").invoke(picked)
    }

    /** Taps the item titled [title] in the replay's menu (an appcompat popup, shown as a list in a popup window). */
    private fun pickFromReplayMenu(title: Int) {
        val list = await { shadowOf(app as android.app.Application).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.let { views(it).filterIsInstance<android.widget.ListView>().firstOrNull() } }
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).title == app.getString(title) }
        list.performItemClick(null, position, list.adapter.getItemId(position))
    }

    @Test
    fun anAdminSearchesTheMembersMakesOneALeaderAndRemovesThem() {
        val admin = signIn("+15557101", "Ava Admin")
        val club = server.addClub(admin, "Jazz club", "Standards", true)
        val member = signIn("+15557102", "Milo Member")
        runBlocking { component.clubRepo().joinClub(club) }
        signIn("+15557101", "Ava Admin")
        val (activity, clubScreen) = openClub(club)
        await { views(clubScreen).firstOrNull { it.id == R.id.search } }.performClick()

        val search = screen<ClubMemberSearchFragment>(activity)
        search.findViewById<EditText>(R.id.search_edit_text).setText("milo")
        await { row(search, "Milo Member") }.findViewById<View>(R.id.role_button).performClick()
        pickFromLatestMenu { it.findItem(R.id.leader) }
        await { member(club, member)?.takeIf { it.isLeader } }
        await { row(search, "Milo Member")?.findViewById<TextView>(R.id.role_button)?.takeIf { it.text == app.getString(R.string.club_role_leader) } }

        row(search, "Milo Member")!!.findViewById<View>(R.id.role_button).performClick()
        pickFromLatestMenu { it.findItem(R.id.remove_from_club) }
        await { (member(club, member) == null).takeIf { it } }
    }

    @Test
    fun theLastAdminCantStepDownAndKeepsTheAdminRoleAndTheirSearchRowOpensTheirProfile() {
        val admin = signIn("+15557106", "Lone Admin")
        val club = server.addClub(admin, "Solo club", "Just me", true)
        val (activity, clubScreen) = openClub(club)
        await { views(clubScreen).firstOrNull { it.id == R.id.search } }.performClick()
        val search = screen<ClubMemberSearchFragment>(activity)
        search.findViewById<EditText>(R.id.search_edit_text).setText("lone")
        await { row(search, "Lone Admin") }.findViewById<View>(R.id.role_button).performClick()
        pickFromLatestMenu { it.findItem(R.id.member) }
        await { views(activity.window.decorView).firstOrNull { (it as? TextView)?.text == "A club needs at least one admin." } }
        assertEquals(app.getString(R.string.club_role_admin), row(search, "Lone Admin")!!.findViewById<TextView>(R.id.role_button).text)
        assertEquals(true, member(club, admin)?.isAdmin)
        // A member's row in the search opens their profile.
        row(search, "Lone Admin")!!.performClick()
        await { views(screen<ProfileFragment>(activity)).firstOrNull { (it as? TextView)?.text?.toString() == "Lone Admin" } }
    }

    @Test
    fun anAdminAddsSomeoneTheyFollowFromTheGrowClubScreenWhoseRowOpensTheirProfile() {
        val friend = signIn("+15557103", "Fred Friend")
        val admin = signIn("+15557104", "Gia Gardener")
        runBlocking { component.userRepo().followUser(friend, null) }
        val club = server.addClub(admin, "Garden club", "Seeds", false)
        val (activity, _) = openClub(club)
        // No control of this version's club screen opens grow-club: it goes by the club screen's own direction.
        val clubFragment = navFragments(activity).first { it is ClubFragment }
        NavHostFragment.findNavController(clubFragment).navigate(ActionClubFragmentToGrowClubFragment(GrowClubArgs(club, GrowClubMethod.INVITE, GrowClubSource.CLUB)))

        val grow = screen<GrowClubFragment>(activity)
        await { row(grow, "Fred Friend") }.findViewById<View>(R.id.button).performClick()
        await { member(club, friend) }
        await { row(grow, "Fred Friend")?.findViewById<View>(R.id.added)?.takeIf { it.visibility == View.VISIBLE } }
        // The row itself opens the person's profile.
        row(grow, "Fred Friend")!!.performClick()
        await { views(screen<ProfileFragment>(activity)).firstOrNull { (it as? TextView)?.text?.toString() == "Fred Friend" } }
    }

    @Test
    fun anAdminSharesHidesDownloadsAndDeletesTheClubsReplaysFromTheReplaysTab() {
        val admin = signIn("+15557105", "Rita Replays")
        val club = server.addClub(admin, "Radio club", "Shows", true)
        val jam = server.addClubReplay(club, admin, "Jam session", 60)
        val old = server.addClubReplay(club, admin, "Old set", 60)
        val (activity, clubScreen) = openClub(club)
        await { views(clubScreen).filterIsInstance<TabLayout>().firstOrNull() }.getTabAt(1)!!.select()
        fun replays() = runBlocking { component.clubRepo().getClubReplays(club) }.map { it.channel.channel }

        await { row(clubScreen, "Jam session") }.findViewById<View>(R.id.replay_menu).performClick()
        pickFromReplayMenu(R.string.share_replay)
        val shared = await { shadowOf(activity).nextStartedActivity }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://rooms.example/room/$jam", shared.getStringExtra(Intent.EXTRA_TEXT))

        // Reporting the room's title opens the report's sheet over the club, naming the replay's room.
        row(clubScreen, "Jam session")!!.findViewById<View>(R.id.replay_menu).performClick()
        pickFromReplayMenu(R.string.report_room_title)
        val fragments = navFragments(activity).first { it is ClubFragment }.parentFragmentManager
        val report = await { fragments.fragments.filterIsInstance<ReportIncidentSelectCategoryContainerFragment>().lastOrNull()?.takeIf { it.isResumed } }
        val details = report.requireArguments().getParcelable<ReportIncidentSelectCategoryArgs>(Mavericks.KEY_ARG)!!.incidentReportDetails
        assertEquals(listOf(ReportTarget.CHANNEL_TOPIC, jam, "Jam session"), listOf(details.reportTarget, details.reportedChannelId, details.channel?.topic))

        // Taking a replay off the club asks first.
        row(clubScreen, "Jam session")!!.findViewById<View>(R.id.replay_menu).performClick()
        pickFromReplayMenu(R.string.remove_from_club)
        assertEquals(2, replays().size)
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { replays().takeIf { it == listOf(old) } }
        await { (row(clubScreen, "Jam session") == null).takeIf { it } }

        await { row(clubScreen, "Old set") }.findViewById<View>(R.id.replay_menu).performClick()
        pickFromReplayMenu(R.string.download_full_audio)
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(Intent.ACTION_VIEW, await { shadowOf(activity).nextStartedActivity }.action)

        // The replay's row plays it.
        row(clubScreen, "Old set")!!.performClick()
        await { server.replayers(old).takeIf { admin in it } }

        row(clubScreen, "Old set")!!.findViewById<View>(R.id.replay_menu).performClick()
        pickFromReplayMenu(R.string.delete_replay)
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { replays().takeIf { it.isEmpty() } }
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
