package com.lanvitia.android.ui.onboarding

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.experiments.Environment
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.onboarding.clubs.OnboardingClubsFragment
import com.lanvitia.android.ui.onboarding.notifications.OnboardingNotificationsFragment
import com.lanvitia.android.ui.onboarding.topics.OnboardingTopicsFragment
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import com.google.gson.JsonObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Onboarding's picks after the contacts step, signed up by taps from the welcome screen: topics (14), clubs (15), people (13). */
@RunWith(RobolectricTestRunner::class)
class OnboardingPicksTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val activity by lazy { Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get() }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun <T : Fragment> shown(type: Class<T>): View = await {
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment
            ?.takeIf { type.isInstance(it) }?.view
    }

    /** Taps the view showing [text] on this screen, or the one with [id] in its row; lists scroll a row on each try. */
    private fun View.tap(text: String, id: Int? = null) {
        fun View.all(): Sequence<View> = sequenceOf(this) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())
        fun View.find(match: (View) -> Boolean): View? = all().firstOrNull(match)
        var tries = 0
        await {
            all().filterIsInstance<RecyclerView>().toList().forEach { it.scrollToPosition(tries % maxOf(1, it.adapter?.itemCount ?: 1)) }
            tries++
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            var hit = find { (it as? TextView)?.text?.toString() == text }
            while (id != null && hit != null && hit.findViewById<View>(id) == null) hit = hit.parent as? View
            (if (id == null) hit else hit?.findViewById(id))
        }.performClick()
    }

    /** Another user, signed up (or back in) as their own phone would, under a name; gives the user's id. */
    private fun otherUser(phone: String, name: String): Int {
        server.call(null, "start_phone_number_auth", JsonObject().apply { addProperty("phone_number", phone) })
        val id = server.call(null, "complete_phone_number_auth", JsonObject().apply {
            addProperty("phone_number", phone)
            addProperty("verification_code", server.sentCode(phone))
        }).getAsJsonObject("user_profile").get("user_id").asInt
        server.call(id, "update_name", JsonObject().apply { addProperty("name", name) })
        return id
    }

    /** With Ana and Ben signed up, signs a new number up by the app's own taps (notifications off on the phone) and goes past the contacts step. */
    private fun signUpPastContacts(digits: String): Int {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        ana = otherUser("+15550800", "Ana Lee")
        ben = otherUser("+15550801", "Ben Ito")
        val me = activity.signUpToTheContacts(server, digits, "Cy", "Ng")
        shown(ContactsPermissionFragment::class.java).findViewById<View>(R.id.skip_button).performClick()
        return me
    }

    @Test
    fun theTopicsPickedAreFollowedOnNext() {
        val me = signUpPastContacts("9876543811")
        val topics = shown(OnboardingTopicsFragment::class.java)
        topics.tap("Jazz")
        topics.findViewById<View>(R.id.next_button).performClick()
        shown(OnboardingClubsFragment::class.java)
        assertEquals(setOf(jazz), server.followedTopics(me))
    }

    @Test
    fun joiningASuggestedClubMakesTheUserAMember() {
        val me = signUpPastContacts("9876543812")
        server.addClub(ana, "Chess", "Openings and endgames", true)
        shown(OnboardingTopicsFragment::class.java).findViewById<View>(R.id.skip_button).performClick()
        shown(OnboardingClubsFragment::class.java).tap("Chess", R.id.join_button)
        await { server.clubsOf(me).takeIf { it.size() == 1 } }
        shown(OnboardingClubsFragment::class.java).findViewById<View>(R.id.next_button).performClick()
        shown(FollowSuggestionsFragment::class.java)
    }

    @Test
    fun onlyThePeopleLeftPickedAreFollowed() {
        val me = signUpPastContacts("9876543813")
        shown(OnboardingTopicsFragment::class.java).findViewById<View>(R.id.skip_button).performClick()
        shown(OnboardingClubsFragment::class.java).findViewById<View>(R.id.skip_button).performClick()
        val people = shown(FollowSuggestionsFragment::class.java)
        people.tap("Ben Ito", R.id.follow) // all are picked at first: this unpicks Ben
        people.findViewById<View>(R.id.continue_button).performClick()
        shown(OnboardingNotificationsFragment::class.java)
        assertEquals(listOf(true, false), server.following(me).let { listOf(ana in it, ben in it) })
    }

    companion object {
        private lateinit var server: StubApiServer
        private var ana = 0
        private var ben = 0
        private var jazz = 0

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
            jazz = server.addTopic("Jazz", "\uD83C\uDFB7")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
        }
    }
}
