package com.lanvitia.android.ui.hallway

import android.os.Looper
import android.view.View
import android.Manifest
import android.app.NotificationManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.hbb20.CountryCodePicker
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.android.ui.channels.ChannelFragment
import com.lanvitia.android.ui.onboarding.AddPhotoFragment
import com.lanvitia.android.ui.onboarding.CollectAgeFragment
import com.lanvitia.android.ui.onboarding.CollectNameFragment
import com.lanvitia.android.ui.onboarding.CollectPhoneNumberFragment
import com.lanvitia.android.ui.onboarding.CollectUsernameWithSuggestionsFragment
import com.lanvitia.android.ui.onboarding.ContactsPermissionFragment
import com.lanvitia.android.ui.onboarding.FollowSuggestionsFragment
import com.lanvitia.android.ui.onboarding.ValidateNumberFragment
import com.lanvitia.android.ui.onboarding.WelcomeFragment
import com.lanvitia.android.ui.onboarding.WelcomeRoomFragment
import com.lanvitia.android.ui.onboarding.clubs.OnboardingClubsFragment
import com.lanvitia.android.ui.onboarding.notifications.OnboardingNotificationsFragment
import com.lanvitia.android.ui.onboarding.topics.OnboardingTopicsFragment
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

/** Onboarding's welcome room, taken: the app enters through the hallway tab, which opens that room. */
@RunWith(RobolectricTestRunner::class)
class WelcomeRoomHallwayTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun takingTheWelcomeRoomOpensItFromTheHallway() {
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        fun <T : Fragment> shown(type: Class<T>): View = await {
            activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment
                ?.takeIf { type.isInstance(it) }?.view
        }
        fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
        // Notifications are off on the phone, so the notifications step waits for its allow.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // From the app's start a new user signs up through the onboarding screens, whose last step opens the welcome room.
        shown(WelcomeFragment::class.java).findViewById<View>(R.id.welcome_button).performClick()
        val number = shown(CollectPhoneNumberFragment::class.java).run {
            type(R.id.phone_number, "9876543801")
            findViewById<View>(R.id.next_button).performClick()
            findViewById<CountryCodePicker>(R.id.country_code_picker).fullNumberWithPlus
        }
        shown(ValidateNumberFragment::class.java).type(R.id.code, await { server.sentCode(number) })
        shown(CollectNameFragment::class.java).run {
            type(R.id.first_name, "Wen")
            type(R.id.last_name, "Lo")
            findViewById<View>(R.id.next_button).performClick()
        }
        shown(CollectUsernameWithSuggestionsFragment::class.java).run {
            await { findViewById<TextView>(R.id.default_suggestion).text.toString().takeIf { it.length > 1 } }
            findViewById<View>(R.id.next_button).performClick()
        }
        shown(CollectAgeFragment::class.java).run {
            type(R.id.age_input, "30")
            findViewById<View>(R.id.next_button).performClick()
        }
        shown(AddPhotoFragment::class.java).findViewById<View>(R.id.skip_button).performClick()
        shown(ContactsPermissionFragment::class.java).findViewById<View>(R.id.skip_button).performClick()
        shown(OnboardingTopicsFragment::class.java).findViewById<View>(R.id.skip_button).performClick()
        shown(OnboardingClubsFragment::class.java).findViewById<View>(R.id.skip_button).performClick()
        shown(FollowSuggestionsFragment::class.java).findViewById<View>(R.id.continue_button).performClick()
        shown(OnboardingNotificationsFragment::class.java).findViewById<View>(R.id.allow).performClick()
        val welcome = runBlocking { component.channelRepo().getWelcomeChannel()!!.channel }
        await { shown(WelcomeRoomFragment::class.java).findViewById<View>(R.id.channel_views)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull { it.args.channel == welcome }
                ?.childFragmentManager?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull()?.view
        }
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
