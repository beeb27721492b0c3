package com.lanvitia.android.ui.profile

import android.os.Looper
import android.content.DialogInterface
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.club.ClubRule
import com.lanvitia.android.ui.clubs.HalfClubRulesFragment
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
import com.google.android.material.tabs.TabLayout
import com.lanvitia.android.ui.profile.topics.UserTopicsFragment
import com.lanvitia.android.ui.topics.TopicPageFragment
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

/** A user's clubs and topics, opened from their profile reached by taps in the app's activity, and the own replays on the profile, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class ProfileClubsTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val repo = component.onboardingRepoProvider.get()

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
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

    private fun signIn(phone: String, name: String): Int = runBlocking {
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        repo.updateUsername("u" + phone.takeLast(4)) // named, the launch goes past the onboarding to the main tabs
        component.userManagerProvider.get().userId!!
    }

    private val activity by lazy { Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get() }

    private fun <T : Fragment> shown(type: Class<T>): T = await {
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment
            ?.takeIf { type.isInstance(it) && it.view != null }?.let(type::cast)
    }

    /** The clickable row under [root] that shows [text], once there is one (a list is scrolled through to find it). */
    private fun row(root: () -> View, text: String): View = await {
        val list = root() as? RecyclerView
        (listOf(null) + (0 until (list?.adapter?.itemCount ?: 0))).firstNotNullOfOrNull { position ->
            position?.let { list!!.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle() }
            ArrayList<View>().also { root().findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
        }
    }.let { shown -> generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() } }

    /** The list [id] under [root], scrolled to its end once it has more than one row (the rows after a header). */
    private fun scrolledList(root: View, id: Int): View {
        val list = root.findViewById<RecyclerView>(id)
        await { list.adapter?.itemCount?.takeIf { it > 1 } }.let { list.scrollToPosition(it - 1) }
        return list
    }

    /**
     * From the app's start: the main tabs' profile tab is the user's own profile; another user's opens from the profile
     * tab's following count, whose list's row showing their [name] (the viewer follows them first) opens their profile.
     */
    private fun openProfile(userId: Int, isSelf: Boolean = false, name: String = ""): View {
        if (!isSelf) runBlocking { component.userRepo().followUser(userId, SourceLocation.PROFILE) }
        app.onCreate()
        val main = shown(MainTabFragment::class.java)
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.PROFILE.ordinal) }.select()
        val tab = await { main.childFragmentManager.findFragmentByTag(MainTab.PROFILE.name)?.takeIf { it.isResumed }?.view }
        if (isSelf) return scrolledList(tab, R.id.profile)
        await { tab.findViewById<View>(R.id.num_following_container)?.takeIf { it.isShown && it.width > 0 } }.performClick()
        row({ activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(R.id.list) }, name).performClick()
        return scrolledList(shown(ProfileFragment::class.java).requireView(), R.id.profile)
    }

    @Test
    fun aUsersClubsOpenFromTheirProfileAndOneIsJoined() {
        val ana = signIn("+15550681", "Ana")
        val chess = server.addClub(ana, "Chess", "Openings", true)
        val knitting = server.addClub(ana, "Knitting", "Patterns", true)
        runBlocking { component.clubRepo().updateRules(knitting, listOf(ClubRule("Be kind"))) }
        signIn("+15550682", "Ben")
        val profile = openProfile(ana, name = "Ana")
        row({ profile }, "Ana's clubs").performClick()

        val list = shown(ClubListFragment::class.java)
        row({ list.requireView().findViewById(R.id.list) }, "Chess").findViewById<View>(R.id.join_button).performClick()
        await { runBlocking { component.clubRepo().getClub(chess) }.takeIf { it.isMember } }
        await { row({ list.requireView().findViewById(R.id.list) }, "Chess").findViewById<View>(R.id.join_button).takeIf { !it.isShown } }
        // A club with rules asks first: the sheet's agree joins it.
        row({ list.requireView().findViewById(R.id.list) }, "Knitting").findViewById<View>(R.id.join_button).performClick()
        await { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.fragments
            ?.filterIsInstance<HalfClubRulesFragment>()?.firstOrNull()?.view?.findViewById<View>(R.id.primary_button)?.takeIf { it.isShown } }.performClick()
        await { runBlocking { component.clubRepo().getClub(knitting) }.takeIf { it.isMember } }
    }

    @Test
    fun anotherUsersProfileListsTheirClubsAndOneWithRulesIsJoinedFromItsRow() {
        val ana = signIn("+15550683", "Ana")
        val knitting = server.addClub(ana, "Knitting", "Patterns", true)
        runBlocking { component.clubRepo().updateRules(knitting, listOf(ClubRule("Be kind"))) }
        signIn("+15550684", "Ben")
        val profile = openProfile(ana, name = "Ana")
        row({ profile }, "Knitting").findViewById<View>(R.id.join_button).performClick()
        // The club's rules sheet asks first; its agree joins.
        await { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.fragments
            ?.filterIsInstance<HalfClubRulesFragment>()?.firstOrNull()?.view }.findViewById<View>(R.id.primary_button).performClick()
        await { runBlocking { component.clubRepo().getClub(knitting) }.takeIf { it.isMember } }
    }

    @Test
    fun theOwnTopicsOpenFromTheProfileWhereASuggestedOneIsFollowedAndOpened() {
        val chess = server.addTopic("Chess", "♟")
        val ana = signIn("+15550691", "Ana")
        val profile = openProfile(ana, isSelf = true)
        row({ profile }, "Topics").performClick()

        val topics = scrolledList(shown(UserTopicsFragment::class.java).requireView(), R.id.topics_list)
        row({ topics }, "Chess").findViewById<View>(R.id.follow_button_wrapper).performClick()
        await { server.followedTopics(ana).takeIf { chess in it } }
        row({ topics }, "Chess").performClick()
        shown(TopicPageFragment::class.java)
    }

    /** The replay card titled [title] in the profile's list [list], scrolled into view once its replays have come. */
    private fun replayCard(list: RecyclerView, title: String): View = await {
        list.adapter?.itemCount?.let { list.scrollToPosition(it - 1) }
        shadowOf(Looper.getMainLooper()).idle()
        ArrayList<View>().also { list.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
    }.let { shown -> generateSequence(shown) { it.parent as? View }.first { it.findViewById<View>(R.id.overflow_icon) != null } }

    /** Taps [item] in the card's menu (an appcompat popup, a list in a popup window), then the dialog's confirm button. */
    private fun pickAndConfirm(card: View, item: Int) {
        card.findViewById<View>(R.id.overflow_icon).performClick()
        val list = await { shadowOf(app as android.app.Application).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.let { allViews(it).filterIsInstance<ListView>().firstOrNull() } }
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == app.getString(item) }
        list.performItemClick(null, position, list.adapter.getItemId(position))
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun allViews(root: View): Sequence<View> = sequenceOf(root) + ((root as? ViewGroup)?.children?.flatMap { allViews(it) } ?: emptySequence())

    @Test
    fun theOwnProfileListsItsReplaysWhoseMenuTakesOneOffOpensTheAudioOfAnotherAndDeletesIt() {
        val ana = signIn("+15550541", "Ana")
        val hidden = server.addReplay(ana, "Openings", listOf(ana), 60)
        val deleted = server.addReplay(ana, "Endgames", listOf(ana), 60)
        val list = openProfile(ana, isSelf = true) as RecyclerView

        pickAndConfirm(replayCard(list, "Openings"), R.string.remove_from_profile)
        await { server.replayOnProfile(hidden)?.takeIf { !it } }
        await { list.takeIf { ArrayList<View>().also { list.findViewsWithText(it, "Openings", View.FIND_VIEWS_WITH_TEXT) }.isEmpty() } }

        // Its full audio opens from the link the server gives (download_replay_audio).
        pickAndConfirm(replayCard(list, "Endgames"), R.string.download_full_audio)
        assertTrue(await { shadowOf(activity).nextStartedActivity }.dataString!!.endsWith("/media/replay/$deleted/audio.m3u8"))

        pickAndConfirm(replayCard(list, "Endgames"), R.string.delete_replay)
        await { true.takeIf { server.replayOnProfile(deleted) == null } }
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
