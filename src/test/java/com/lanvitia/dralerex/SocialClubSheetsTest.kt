package com.lanvitia.dralerex

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.util3.FragmentArgsUtils
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.asMavericksArgs
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.social_club.EvneBexNotificationType
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CompletePhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.StartPhoneNumberAuthRequest
import com.lanvitia.android.shared.auth.AccessCredential
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.app.R
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lanvitia.dralerex.explore.ui.ExploreEvneBexFragment
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragmentArgs
import com.lanvitia.dralerex.ui.EvneBexListArgs
import com.lanvitia.dralerex.ui.EvneBexListFragment
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sheets the clubs tab opens (explore, creation ...), in the launched activity on the stub server. */
@RunWith(RobolectricTestRunner::class)
class SocialClubSheetsTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val clubs = AppComponent.createEvneDorDataSource(component)
    private lateinit var activity: ClubhouseActivity

    @Before
    fun launch() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
    }

    private fun signIn(phone: String) = runBlocking {
        val auth = AppComponent.createServerDataSource(component)
        auth.startPhoneNumberAuth(StartPhoneNumberAuthRequest(phone)).getOrThrow()
        val done = auth.completePhoneNumberAuth(CompletePhoneNumberAuthRequest(phone, server.sentCode(phone))).getOrThrow()
        app.userManager.setUser(UserSelf(done.user!!.id, accessCredential = AccessCredential(done.user!!.id, done.authToken!!)))
    }

    private fun createClub(name: String) = runBlocking { clubs.meldaVex(MeldaVexRequest(name)).getOrThrow().evneBex.clubId }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** The first shown fragment of type [T] anywhere in the activity. */
    private inline fun <reified T : Fragment> find(): T? = shown(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    private fun shown(manager: FragmentManager): List<Fragment> =
        manager.fragments.filter { it.view != null }.flatMap { listOf(it) + shown(it.childFragmentManager) }

    /** The rows of [list] once laid out on a phone-sized screen. */
    private fun rows(list: RecyclerView?): List<View> {
        list ?: return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The rows of [sheet]'s list as its adapter binds them (a sheet's list lays out on frames a paused looper never draws). */
    private fun bound(sheet: Fragment): List<View> {
        val list = sheet.view?.findViewById<RecyclerView>(R.id.social_club_list) ?: return emptyList()
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).also { holder -> adapter.bindViewHolder(holder, it) }.itemView }
    }

    private fun openClubsTab() = EvneBexListFragment()
        .apply { arguments = FragmentArgsUtils.toBundle(EvneBexListArgs(sourceLocation = SourceLocation.DRALEREX_LIST)) }
        .also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }

    /** Taps the clubs tab's row that holds [id]. */
    private fun tapTabRow(tab: EvneBexListFragment, id: Int) =
        await { rows(tab.view?.findViewById(R.id.social_club_tormerix)).firstOrNull { it.findViewById<View>(id) != null } }.performClick()

    @Test
    fun exploreFromTheClubsTabPutsMeOnAClubsWaitlist() {
        signIn("+15550800")
        val bakers = createClub("Bakers")
        signIn("+15550801")
        createClub("Readers")

        tapTabRow(openClubsTab(), R.id.explore_more_houses)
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
        signIn("+15550810")
        val gardeners = createClub("Gardeners")
        val sheet = NotificationSettingsEvneBexFragment()
            .apply { arguments = NotificationSettingsEvneBexFragmentArgs(gardeners, true, null).asMavericksArgs() }
            .also { it.show(activity.supportFragmentManager, null) }

        val membersIFollow = await { sheet.view?.findViewById<TextView>(R.id.members_i_follow) }
        // The sheet's own fetch must land first, or it could overwrite the choice.
        await { runBlocking { component.evneDorRepo().observeEvneBex(gardeners).first() } }
        assertTrue(membersIFollow.width > 0) // the row has a word and a width to tap
        membersIFollow.performClick()

        await { membersIFollow.takeIf { it.compoundDrawablesRelative[2] != null } }
        assertEquals(null, sheet.requireView().findViewById<TextView>(R.id.all_members).compoundDrawablesRelative[2])
        val club = runBlocking { clubs.getUserEvneBex(GetEvneBexRequest(gardeners)).getOrThrow() }
        assertEquals(EvneBexNotificationType.MEMBERS_I_FOLLOW, club.notificationsSourcePreference)
    }

    @Test
    fun pausingAClubsNotificationsAsksForHowLongThenMutesThem() {
        signIn("+15550811")
        val bakers = createClub("Bakers")
        val sheet = NotificationSettingsEvneBexFragment()
            .apply { arguments = NotificationSettingsEvneBexFragmentArgs(bakers, true, null).asMavericksArgs() }
            .also { it.show(activity.supportFragmentManager, null) }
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
