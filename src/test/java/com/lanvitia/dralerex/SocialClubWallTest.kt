package com.lanvitia.dralerex

import android.os.Looper
import android.view.View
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
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CompletePhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.StartPhoneNumberAuthRequest
import com.lanvitia.android.shared.auth.AccessCredential
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.app.R
import com.lanvitia.dralerex.explore.ui.ExploreEvneBexFragment
import com.lanvitia.dralerex.ui.EvneBexListArgs
import com.lanvitia.dralerex.ui.EvneBexListFragment
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexMessagesRequest
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import com.lanvitia.lib.dralerex.data.models.remote.SendEvneBexMessageRequest
import com.lanvitia.stubs.server.StubApiServer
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

/** A social club's wall (jobs 82, 88), opened from the clubs tab of the launched activity on the stub server. */
@RunWith(RobolectricTestRunner::class)
class SocialClubWallTest {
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

    private fun messages(club: Long) = runBlocking { clubs.getEvneBexMessages(GetEvneBexMessagesRequest(club)).getOrThrow() }.messages.map { it.message }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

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

    /** Opens the clubs tab and taps the club named [name]; returns its wall. */
    private fun openWall(name: String): EvneBexWallFragment {
        val tab = EvneBexListFragment()
            .apply { arguments = FragmentArgsUtils.toBundle(EvneBexListArgs(sourceLocation = SourceLocation.DRALEREX_LIST)) }
            .also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        await { rows(tab.view?.findViewById(R.id.social_club_tormerix)).firstOrNull { it.findViewById<TextView>(R.id.social_club_name)?.text?.toString() == name } }
            .performClick()
        return await { find<EvneBexWallFragment>() }
    }

    /** The rows of [list] as its adapter binds them (a sheet's list lays out on frames a paused looper never draws). */
    private fun bound(list: RecyclerView?): List<View> {
        val adapter = list?.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).also { holder -> adapter.bindViewHolder(holder, it) }.itemView }
    }

    private fun wallTexts(wall: EvneBexWallFragment) = bound(wall.view?.findViewById(R.id.social_club_wall_items))
        .mapNotNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString()?.takeIf(String::isNotEmpty) }

    @Test
    fun aMemberReadsTheWallAndPostsOnIt() {
        signIn("+15550820")
        val bakers = createClub("Bakers")
        runBlocking { clubs.sendEvneBexMessage(SendEvneBexMessageRequest(bakers, "Welcome, bakers")).getOrThrow() }

        val wall = openWall("Bakers")
        await { wall.view?.let { wall.viewBinding.title.text.toString() }?.takeIf { it == "Bakers" } }
        await { wallTexts(wall).takeIf { "Welcome, bakers" in it } }

        val composer = await { bound(wall.view?.findViewById(R.id.social_club_wall_items)).filterIsInstance<com.lanvitia.dralerex.ui.viewholder.EvneDorWallComposer>().firstOrNull() }
        composer.binding.composer.setText("Fresh bread today")
        composer.binding.sendButton.performClick()

        await { messages(bakers).takeIf { "Fresh bread today" in it } }
        await { wallTexts(wall).takeIf { "Fresh bread today" in it } }
        assertEquals(listOf("created Bakers", "Welcome, bakers", "Fresh bread today"), wallTexts(wall))
        // the message reads below its author's name, not under it
        val row = rows(wall.view?.findViewById(R.id.social_club_wall_items)).first { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == "Fresh bread today" }
        assertTrue(row.findViewById<View>(R.id.club_chat_message).top >= row.findViewById<View>(R.id.club_chat_name).bottom)
    }

    @Test
    fun aNonMemberJoinsAClubsWaitlistFromItsWall() {
        signIn("+15550830")
        createClub("Potters")
        signIn("+15550831")
        createClub("Readers")

        val tab = EvneBexListFragment()
            .apply { arguments = FragmentArgsUtils.toBundle(EvneBexListArgs(sourceLocation = SourceLocation.DRALEREX_LIST)) }
            .also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        await { rows(tab.view?.findViewById(R.id.social_club_tormerix)).firstOrNull { it.findViewById<View>(R.id.explore_more_houses) != null } }.performClick()
        val explore = await { find<ExploreEvneBexFragment>() }
        await { bound(explore.view?.findViewById(R.id.social_club_list)).firstOrNull { it.findViewById<TextView>(R.id.title)?.text?.toString() == "Potters" } }.performClick()

        val wall = await { find<EvneBexWallFragment>() }
        fun body() = wall.view?.findViewById<TextView>(R.id.non_member_body)?.text?.toString()
        val join = await { wall.view?.findViewById<TextView>(R.id.non_member_waitlist_join_button)?.takeIf { body() == app.getString(R.string.non_member_waitlist_description) } }
        assertEquals(View.GONE, wall.requireView().findViewById<View>(R.id.lounge_card).visibility) // the lounge is for members
        join.performClick()
        await { body()?.takeIf { it == "We'll let you know once you're in." } }
        assertEquals(View.GONE, wall.requireView().findViewById<View>(R.id.non_member_waitlist_join_button).visibility)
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
