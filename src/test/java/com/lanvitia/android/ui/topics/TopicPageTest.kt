package com.lanvitia.android.ui.topics

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.android.ui.search.UniversalSearchFragment
import com.lanvitia.app.R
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
import java.time.Duration

/** The topic page from a search's topic row, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class TopicPageTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val repo = component.onboardingRepoProvider.get()

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun signIn(phone: String, name: String) = runBlocking {
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        repo.updateUsername("u" + phone.takeLast(4))
        component.userManagerProvider.get().userFlow.value!!.id
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOf()
    }

    private fun RecyclerView.rows(): List<View> = (0 until (adapter?.itemCount ?: 0)).mapNotNull { row ->
        scrollToPosition(row)
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
        findViewHolderForAdapterPosition(row)?.itemView
    }

    /** Launches the app and opens the page of the topic that a search for [query] finds first. */
    private fun openTopicPage(query: String, title: String): TopicPageFragment {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val host = await { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) }
        val main = await { host.childFragmentManager.primaryNavigationFragment as? MainTabFragment }
        main.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(MainTab.EXPLORE.ordinal)!!.select()
        await { main.childFragmentManager.findFragmentByTag(MainTab.EXPLORE.name)?.view?.takeIf { it.isShown } }
            .findViewById<View>(R.id.search).performClick()
        val search = await { (host.childFragmentManager.primaryNavigationFragment as? UniversalSearchFragment)?.view }
        search.findViewById<TextView>(R.id.search).text = query
        val results = search.findViewById<RecyclerView>(R.id.results_list)
        await { results.rows().firstOrNull { title in it.texts() } }.performClick()
        val page = await { host.childFragmentManager.primaryNavigationFragment as? TopicPageFragment }
        await { page.view?.findViewById<TextView>(R.id.topic_name)?.text?.toString()?.takeIf { it == title } }
        return page
    }

    @Test
    fun topicRowOpensThePageWithItsRoomsClubsAndPeopleAndFollowsIt() {
        val jazz = server.addTopic("Jazz", "\uD83C\uDFB7", "Music")
        val ana = signIn("+15551091", "Ana Jazzfan")
        runBlocking { component.topicRepo().addUserTopic(jazz, null) }
        server.setClubTopics(server.addClub(ana, "Late Set Club", "Jazz after dark", true), listOf(jazz))
        server.roomCall(ana, "create_channel", JsonObject().apply {
            addProperty("topic", "Blue notes tonight")
            add("topic_ids", JsonArray().apply { add(jazz) })
        })
        val me = signIn("+15551092", "Bo Listener")

        val page = openTopicPage("jaz", "Jazz").requireView()
        val list = page.findViewById<RecyclerView>(R.id.results_list)
        await {
            list.rows().flatMap { it.texts() }.takeIf { texts ->
                listOf("Blue notes tonight", "Late Set Club", "Ana Jazzfan").all { wanted -> texts.any { wanted in it } }
            }
        }

        page.findViewById<View>(R.id.follow_button).performClick()
        assertEquals(setOf(jazz), await { server.followedTopics(me).ifEmpty { null } })
        await { page.findViewById<View>(R.id.notify_options).takeIf { it.isShown } }
    }

    /** A followed topic's notifications are set from its page's bell, then it is unfollowed. */
    @Test
    fun aFollowedTopicsNotificationsAreSetFromItsPageAndItIsUnfollowed() {
        val chess = server.addTopic("Chess", "\u265F")
        val me = signIn("+15551101", "Cy Follower")
        runBlocking { component.topicRepo().addUserTopic(chess, null) }

        val fragment = openTopicPage("che", "Chess")
        await { fragment.requireView().findViewById<View>(R.id.notify_options).takeIf { it.isShown } }.performClick()
        val sheet = await { (fragment.childFragmentManager.findFragmentByTag("ActionSheetFragment") as? DialogFragment)?.dialog?.window?.decorView }
        await { ArrayList<View>().also { sheet.findViewsWithText(it, "Always", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
            .let { shown -> generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
        assertEquals(1, await { server.topicNotification(me, chess) })

        fragment.requireView().findViewById<View>(R.id.follow_button).performClick()
        await { server.followedTopics(me).takeIf { it.isEmpty() } }
        await { fragment.requireView().findViewById<View>(R.id.notify_options).takeIf { !it.isShown } }
    }

    companion object {
        private lateinit var server: StubApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
        }
    }
}
