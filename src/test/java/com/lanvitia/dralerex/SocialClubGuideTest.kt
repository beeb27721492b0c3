package com.lanvitia.dralerex

import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.util3.FragmentArgsUtils
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.app.R
import com.lanvitia.dralerex.ui.EvneBexListArgs
import com.lanvitia.dralerex.ui.EvneBexListFragment
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import com.lanvitia.dralerex.guide.MelveNorFragment
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 92: the founder guide, opened from the guide banner on the house's wall. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SocialClubGuideTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val clubs = AppComponent.createEvneDorDataSource(component)
    private lateinit var activity: ClubhouseActivity

    @Before
    fun launch() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
    }

    private fun signIn(phone: String, name: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        repo.updateUsername("m" + phone.takeLast(4))
        component.userManagerProvider.get().userId!!
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun shown(manager: FragmentManager): List<Fragment> =
        manager.fragments.filter { it.view != null }.flatMap { listOf(it) + shown(it.childFragmentManager) }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The list's row of the user called [name], or null while it isn't shown. */
    private fun row(list: RecyclerView, name: String) = rows(list).firstOrNull { it.findViewById<TextView>(R.id.name)?.text?.toString() == name }

    @Test
    fun theFounderOpensTheGuideFromTheWallAndClearsAStep() {
        signIn("+15559210", "Gil Guide")
        val id = runBlocking { clubs.meldaVex(MeldaVexRequest("Glaziers")).getOrThrow().evneBex.clubId }
        val tab = EvneBexListFragment()
            .apply { arguments = FragmentArgsUtils.toBundle(EvneBexListArgs(sourceLocation = SourceLocation.DRALEREX_LIST)) }
            .also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        await {
            val list = tab.view?.findViewById<RecyclerView>(R.id.social_club_tormerix) ?: return@await null
            rows(list).firstOrNull { it.findViewById<TextView>(R.id.social_club_name)?.text?.toString() == "Glaziers" }
        }.performClick()
        val wall = await { shown(activity.supportFragmentManager).filterIsInstance<EvneBexWallFragment>().firstOrNull() }
        val items = wall.requireView().findViewById<RecyclerView>(R.id.social_club_wall_items)
        await { rows(items).firstOrNull { it.findViewById<TextView>(R.id.title)?.text == "Get Glaziers going" } }.performClick()

        val guide = await { shown(wall.childFragmentManager).filterIsInstance<MelveNorFragment>().firstOrNull() }
        val list = guide.requireView().findViewById<RecyclerView>(R.id.list)
        // The new house's first step (a description) is still to do; a long press offers to clear it.
        await { rows(list).firstOrNull { it.findViewById<TextView>(R.id.message) != null && it.findViewById<TextView>(R.id.title).text == "Describe your house" } }
            .performLongClick()
        val sheet = await { shown(guide.childFragmentManager).filterIsInstance<ActionSheetFragment>().lastOrNull() }
        sheet.config!!.actions.single().onClick(sheet)
        // Cleared, it shows among the done steps, and the server counts it as done.
        await { rows(list).firstOrNull { it.findViewById<View>(R.id.checked) != null && it.findViewById<TextView>(R.id.title).text == "Describe your house" } }
        assertEquals(1, runBlocking { clubs.getUserEvneBex(GetEvneBexRequest(id)).getOrThrow() }.guideProgress?.completedSteps)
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
