package com.lanvitia.android.ui.onboarding

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.google.gson.JsonObject
import com.hbb20.CountryCodePicker
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The waitlist from the app's start: a new number signs up while the service has a waitlist, waits, and is let in by an invite. */
@RunWith(RobolectricTestRunner::class)
class WaitlistTest {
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

    private val activity by lazy { Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get() }

    private fun <T : Fragment> shown(type: Class<T>): View = await {
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment
            ?.takeIf { type.isInstance(it) }?.view
    }

    private fun json(vararg pairs: Pair<String, String>) = JsonObject().apply { pairs.forEach { addProperty(it.first, it.second) } }

    @Test
    fun aWaitlistedSignUpWaitsUntilSomeoneInvitesItThenSeesWhoDidAndGoesOnToTheName() {
        server.setWaitlist(true)
        server.call(null, "start_phone_number_auth", json("phone_number" to "+15550900"))
        val ann = server.call(null, "complete_phone_number_auth", json("phone_number" to "+15550900", "verification_code" to server.sentCode("+15550900")))
            .getAsJsonObject("user_profile").get("user_id").asInt
        server.call(ann, "update_name", json("name" to "Ann Lee"))

        shown(WelcomeFragment::class.java).findViewById<View>(R.id.welcome_button).performClick()
        val number = shown(CollectPhoneNumberFragment::class.java).run {
            findViewById<EditText>(R.id.phone_number).setText("9876543210")
            findViewById<View>(R.id.next_button).performClick()
            findViewById<CountryCodePicker>(R.id.country_code_picker).fullNumberWithPlus
        }
        shown(ValidateNumberFragment::class.java).run {
            findViewById<EditText>(R.id.code).setText(await { server.sentCode(number) })
        }
        val waitlist = shown(WaitlistFragment::class.java)
        // The screen opens asking the server; the number is still waiting once it has answered.
        await { waitlist.findViewById<View>(R.id.loading).takeIf { it.visibility != View.VISIBLE } }
        assertEquals("You're on the waitlist.", waitlist.findViewById<TextView>(R.id.username_reserved).text.toString())

        server.call(ann, "invite_to_app", json("phone_number" to number))
        waitlist.findViewById<View>(R.id.next_button).performClick()
        shown(InvitedByFragment::class.java).run {
            await { findViewById<TextView>(R.id.inviter_name).text?.toString()?.takeIf { it == "Ann Lee" } }
            findViewById<View>(R.id.next_button).performClick()
        }
        shown(CollectNameFragment::class.java)
    }

    @Test
    fun aWaitlistedUsersColdStartOpensAtTheWaitlist() {
        server.setWaitlist(true)
        server.call(null, "start_phone_number_auth", json("phone_number" to "+15550910"))
        val component = androidx.test.core.app.ApplicationProvider.getApplicationContext<com.lanvitia.android.ClubhouseApplication>()
            .generatedComponent() as app.di.AppComponent
        kotlinx.coroutines.runBlocking {
            component.onboardingRepoProvider.get().completePhoneNumberAuth(server.sentCode("+15550910")!!, "+15550910")
        }
        val waitlist = shown(WaitlistFragment::class.java)
        await { waitlist.findViewById<View>(R.id.loading).takeIf { it.visibility != View.VISIBLE } }
        assertEquals("You're on the waitlist.", waitlist.findViewById<TextView>(R.id.username_reserved).text.toString())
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
