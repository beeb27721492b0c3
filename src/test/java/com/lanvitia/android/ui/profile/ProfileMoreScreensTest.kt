package com.lanvitia.android.ui.profile

import android.os.Looper
import android.view.View
import android.view.inspector.WindowInspector
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.UserRequest
import com.lanvitia.android.di.FragmentName
import com.lanvitia.android.di.addFragment
import com.lanvitia.android.ui.ClubhouseActivity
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

/** The half profile and the profile's other screens, in the app's activity, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class ProfileMoreScreensTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val repo = component.onboardingRepoProvider.get()

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Signs up [name] through the app's onboarding repo; the app's session is then this user's. */
    private fun signIn(phone: String, name: String): Int = runBlocking {
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        component.userManagerProvider.get().userId!!
    }

    private val activity by lazy { Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get() }

    private fun View.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

    private val server2 get() = AppComponent.createServerDataSource(component)

    /** Opens [userId]'s half profile the way the app's screens do (FragmentName.HALF_PROFILE), over the screen shown. */
    private fun openHalfProfile(userId: Int, name: String): View {
        val screen = await { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment }
        screen.addFragment(FragmentName.HALF_PROFILE, HalfProfileArgs(BasicUser(userId, name), SourceLocation.HALLWAY, false, false, null, null))
        return await { halfProfile(screen)?.view }
    }

    private fun halfProfile(screen: Fragment) = screen.childFragmentManager.fragments.filterIsInstance<HalfProfileContainerFragment>()
        .firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<HalfProfileFragment>()?.firstOrNull()

    /** Picks [title] in the popup menu that is showing. */
    private fun pickMenuItem(title: String) {
        val list = await { WindowInspector.getGlobalWindowViews().firstNotNullOfOrNull { findList(it) } }
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
    }

    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aHalfProfileShowsTheUserAndFollowsFromIt() {
        val ana = signIn("+15550501", "Ana Lima")
        signIn("+15550502", "Ben")
        val sheet = openHalfProfile(ana, "Ana Lima")

        assertEquals("Ana Lima", await { sheet.text(R.id.name)?.takeIf { it.isNotEmpty() } })
        val follow = await { sheet.findViewById<View>(R.id.follow_button)?.takeIf { it.isShown } }
        assertEquals("Follow", follow.findViewById<TextView>(R.id.button).text.toString())
        follow.performClick()
        await { follow.findViewById<TextView>(R.id.button).text.toString().takeIf { it == "Following" } }
        assertEquals(true, runBlocking { server2.getProfile(UserRequest(userId = ana)).getOrThrow().userProfile.isFollowedByMe })
    }

    @Test
    fun theProfileMenuBlocksAndThenUnblocksTheUser() {
        val ana = signIn("+15550511", "Ana")
        signIn("+15550512", "Ben")
        val sheet = openHalfProfile(ana, "Ana")
        val menu = await { sheet.findViewById<View>(R.id.menu)?.takeIf { it.isShown } }

        menu.performClick()
        pickMenuItem("Block")
        await { runBlocking { server2.getBlockedUsers(1).getOrThrow().users }.takeIf { it.isNotEmpty() } }
        await { sheet.findViewById<View>(R.id.send_wave).takeIf { !it.isShown } }

        menu.performClick()
        pickMenuItem("Unblock")
        await { runBlocking { server2.getBlockedUsers(1).getOrThrow().users }.takeIf { it.isEmpty() } }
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
