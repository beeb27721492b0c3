package com.lanvitia.android.ui.onboarding

import android.Manifest
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.google.android.material.tabs.TabLayout
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.onboarding.topics.OnboardingTopicsFragment
import com.lanvitia.android.ui.setup.ProfileSetupFragment
import com.lanvitia.app.R
import com.lanvitia.lib.profile_setup.notification.NotificationSettingUpsellFragment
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Onboarding after the photo step, signed up by taps from the welcome screen, and the profile checklist's notifications upsell, in the launched activity. */
@RunWith(RobolectricTestRunner::class)
class OnboardingStepsTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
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

    /** The clickable row under [root] that shows [text], once there is one. */
    private fun row(root: View, text: String): View = await {
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
    }.let { shown -> generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() } }

    /** Signs a new number up by the app's own taps, notifications being off on the phone, up to the contacts step; gives the user's id. */
    private fun signUpToTheContacts(digits: String): Int {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        return activity.signUpToTheContacts(server, digits, "Cy", "Ng")
    }

    @Test
    fun grantingContactsOnTheContactsStepTellsTheServerAndGoesOnToTheTopicsStep() {
        val me = signUpToTheContacts("9876543701")
        // Held, so the session's refresh doesn't turn the upload back off (it does for a user without it).
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        shown(ContactsPermissionFragment::class.java).findViewById<View>(R.id.contact_permission_card_button).performClick()
        shown(OnboardingTopicsFragment::class.java)
        assertEquals(true, server.contactsUploaded(me))
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun theNotificationsUpsellTurnsPushOnAtTheServerAndCloses() {
        // Signed up by taps and into the app past the welcome room; the profile tab's checklist offers the step.
        activity.signUpToTheWelcomeRoom(server, "9876543705", "Cy", "Ng").findViewById<View>(R.id.no_thanks).performClick()
        (await { ShadowDialog.getLatestDialog() as? AlertDialog }).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val me = component.userManagerProvider.get().userFlow.value!!.id
        val main = await { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? MainTabFragment }
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.PROFILE.ordinal) }.select()
        await { activity.window.decorView.findViewById<View>(R.id.finish_setup)?.takeIf { it.isShown } }.performClick()
        row(shown(ProfileSetupFragment::class.java), "Turn on notifications").performClick()

        val button = shown(NotificationSettingUpsellFragment::class.java).findViewById<TextView>(R.id.button)
        assertEquals("Allow notifications", button.text.toString()) // the button says what it does
        button.performClick()
        // Closed, back on the checklist, where the step now stands among the completed ones.
        await { row(shown(ProfileSetupFragment::class.java), "Turn on notifications").findViewById<View>(R.id.checked) }
        assertEquals(true, server.pushEnabled(me))
    }

    @Test
    fun theWelcomeRoomShowsTheServersRoomAndTappingItEntersTheApp() {
        val room = activity.signUpToTheWelcomeRoom(server, "9876543703", "Cy", "Ng")
        assertEquals("Welcome to the app!", await { room.findViewById<TextView>(R.id.welcome_room_title).text?.toString()?.ifEmpty { null } })
        // The room's title is on the card that is tapped (the card the screen shows once the room is there).
        assertEquals(room.findViewById<View>(R.id.channel_views), room.findViewById<View>(R.id.welcome_room_title).parent)
        room.findViewById<View>(R.id.channel_views).performClick()
        shown(MainTabFragment::class.java)
    }

    @Test
    fun decliningTheWelcomeRoomEndsItOnTheServerAndEntersTheApp() {
        activity.signUpToTheWelcomeRoom(server, "9876543704", "Cy", "Ng").findViewById<View>(R.id.no_thanks).performClick()
        (await { ShadowDialog.getLatestDialog() as? AlertDialog }).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shown(MainTabFragment::class.java)
        await { runBlocking { runCatching { component.channelRepo().getWelcomeChannel() }.exceptionOrNull() } }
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
