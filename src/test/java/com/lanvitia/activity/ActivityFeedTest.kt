package com.lanvitia.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The activity feed, opened from the hallway's bell: a follow shows there, and its Follow action follows back; explore's stories act as its rows do. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ActivityFeedTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private var token = ""

    private fun signIn(phone: String, name: String): Int = runBlocking {
        val onboarding = component.onboardingRepoProvider.get()
        onboarding.startPhoneNumberAuth(phone, false)
        token = onboarding.completePhoneNumberAuth(server.sentCode(phone)!!, phone).authToken!!
        onboarding.setName(name)
        onboarding.updateUsername("u" + phone.takeLast(4))
        component.userManagerProvider.get().userFlow.value!!.id
    }

    private fun post(endpoint: String, token: String, body: JsonObject) =
        OkHttpClient().newCall(Request.Builder().url(server.url() + endpoint).header("Authorization", "Token $token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun View.shown(text: String): TextView? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shown(text) }
        else -> null
    }

    @Test
    fun aFollowShowsInTheFeedAndItsFollowActionFollowsBack() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val stranger = signIn("+15551110", "Stan Ger")
        val strangerToken = token
        val me = signIn("+15551111", "Mia Lo")
        post("follow", strangerToken, JsonObject().apply { addProperty("user_id", me) })
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val decor = activity.window.decorView
        // the bell carries a dot for the follow not yet seen (me, fetched as the session starts)
        val overlayIsEmpty = android.view.ViewOverlay::class.java.getDeclaredMethod("isEmpty").apply { isAccessible = true }
        await { activity.findViewById<View>(R.id.notification_icon)?.takeIf { it.isShown && overlayIsEmpty.invoke(it.overlay) == false } }.performClick()
        val row = await { decor.shown("Stan Ger started following you")?.parent as? View }
        await { row.shown("Follow") }.performClick()
        await { stranger.takeIf { it in server.following(me) } }
        // The list may rebind the row in a new view, so it is looked up again.
        await { (decor.shown("Stan Ger started following you")?.parent as? View)?.shown("Following") }
        await { server.completedActivityActions(me).takeIf { it.isNotEmpty() } }
        assertEquals(listOf(1), server.completedActivityActions(me))
    }

    @Test
    fun aRefusedFollowBackSaysWhyAndLeavesTheRowOnFollow() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val stranger = signIn("+15551120", "Bo Ray")
        val strangerToken = token
        val me = signIn("+15551121", "Cy Oh")
        post("follow", strangerToken, JsonObject().apply { addProperty("user_id", me) })
        post("block", strangerToken, JsonObject().apply { addProperty("user_id", me) })
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        await { activity.findViewById<View>(R.id.notification_icon)?.takeIf { it.isShown } }.performClick()
        val row = await { activity.window.decorView.shown("Bo Ray started following you")?.parent as? View }
        await { row.shown("Follow") }.performClick()
        val message = "You can't follow that user."
        await { WindowInspector.getGlobalWindowViews().firstOrNull { it.shown(message) != null } }
        assertEquals(true, await { row.shown("Follow") }.isEnabled)
        assertEquals(false, stranger in server.following(me))
    }

    @Test
    fun aFollowRequestShowsInTheProtectedUsersFeedWhereAcceptLetsTheAskerFollow() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val asker = signIn("+15551180", "Ada Ask")
        val askerToken = token
        val me = signIn("+15551181", "Pat Private")
        post("enable_follower_requests", token, JsonObject())
        post("follow", askerToken, JsonObject().apply { addProperty("user_id", me) })
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        await { activity.findViewById<View>(R.id.notification_icon)?.takeIf { it.isShown } }.performClick()
        val row = await { activity.window.decorView.shown("Ada Ask asked to follow you")?.parent as? View }
        await { row.shown("Accept") }.performClick()
        await { me.takeIf { it in server.following(asker) } } // accept_follow
        assertEquals(listOf(2), await { server.completedActivityActions(me).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun aRefreshFetchesFollowsThatCameAfterTheFeedOpened() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        signIn("+15551130", "Di Fox")
        val first = token
        signIn("+15551131", "Ed Kay")
        val second = token
        val me = signIn("+15551132", "Flo Ma")
        post("follow", first, JsonObject().apply { addProperty("user_id", me) })
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val decor = activity.window.decorView
        await { activity.findViewById<View>(R.id.notification_icon)?.takeIf { it.isShown } }.performClick()
        await { decor.shown("Di Fox started following you") }
        post("follow", second, JsonObject().apply { addProperty("user_id", me) })
        // A pull on the list (its listener, as the layout runs it once dragged past its threshold): the first page comes
        // again from the server, not the page cache.
        val pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(await { activity.supportFragmentManager.feed() }.requireView().findViewById(R.id.refresh)) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        await { decor.shown("Ed Kay started following you") }
    }

    /** A link item: an action with a link in place of a user opens it as the app's deep link. */
    @Test
    fun aPingIntoARoomShowsInTheFeedAndItsJoinOpensTheRoom() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val host = signIn("+15551140", "Gus Pi")
        val me = signIn("+15551141", "Hana Yu")
        val channel = server.roomCall(host, "create_channel", JsonObject().apply { addProperty("topic", "Night jam") }).get("channel").asString
        server.roomCall(host, "invite_to_existing_channel", JsonObject().apply { addProperty("channel", channel); addProperty("user_id", me) })
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        await { activity.findViewById<View>(R.id.notification_icon)?.takeIf { it.isShown } }.performClick()
        val row = await { activity.window.decorView.shown("Gus Pi pinged you into Night jam")?.parent as? View }
        await { row.shown("Join") }.performClick()
        val room = await { activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()?.takeIf { it.view?.isShown == true } }
        assertEquals(channel, room.args.channel)
    }

    @Test
    fun aFollowFromSomeoneFollowedOffersAMessageWhichOpensAChatWithThem() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val friend = signIn("+15551150", "Ivy Ro")
        val friendToken = token
        signIn("+15551151", "Jo Tam")
        post("follow", token, JsonObject().apply { addProperty("user_id", friend) })
        post("follow", friendToken, JsonObject().apply { addProperty("user_id", component.userManagerProvider.get().userId!!) })
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        await { activity.findViewById<View>(R.id.notification_icon)?.takeIf { it.isShown } }.performClick()
        val row = await { activity.window.decorView.shown("Ivy Ro started following you")?.parent as? View }
        await { row.shown("Message") }.performClick()
        await { activity.findViewById<EditText>(R.id.composer)?.takeIf { it.isShown } }
        await { activity.window.decorView.shown("Ivy Ro")?.takeIf { it.id != R.id.message } }
    }

    @Test
    fun anExploreStoryOfAMutualFollowOffersAMessageWhichOpensAChat() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val kit = signIn("+15551160", "Kit Lowe")
        val kitToken = token
        val lou = signIn("+15551161", "Lou Mar")
        val louToken = token
        val me = signIn("+15551162", "Max Orr")
        post("follow", token, JsonObject().apply { addProperty("user_id", kit) })
        post("follow", token, JsonObject().apply { addProperty("user_id", lou) })
        post("follow", kitToken, JsonObject().apply { addProperty("user_id", lou) })
        post("follow", louToken, JsonObject().apply { addProperty("user_id", me) })
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val main = await {
            activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? MainTabFragment
        }
        main.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(MainTab.EXPLORE.ordinal)!!.select()
        val list = await { main.childFragmentManager.findFragmentByTag(MainTab.EXPLORE.name)?.view?.findViewById<RecyclerView>(R.id.results_list)?.takeIf { it.isShown } }
        // The story's row is scrolled into view before its button is read.
        val button = await {
            (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
                list.layout(list.left, list.top, list.right, list.bottom)
                (list.findViewHolderForAdapterPosition(position)?.itemView?.shown("Kit Lowe followed Lou Mar")?.parent as? View)?.shown("Message")
            }
        }
        button.performClick()
        await { activity.findViewById<EditText>(R.id.composer)?.takeIf { it.isShown } }
    }

    private fun androidx.fragment.app.FragmentManager.feed(): ActivityFragment? =
        fragments.firstNotNullOfOrNull { it as? ActivityFragment ?: it.childFragmentManager.feed() }

    companion object {
        private lateinit var server: StubApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
            System.setProperty(Environment.PUBSUB_ORIGIN_PROPERTY, server.pubSub().origin())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
            System.clearProperty(Environment.PUBSUB_ORIGIN_PROPERTY)
        }
    }
}
