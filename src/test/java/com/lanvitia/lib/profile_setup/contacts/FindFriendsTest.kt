package com.lanvitia.lib.profile_setup.contacts

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
import com.google.android.material.tabs.TabLayout
import com.lanvitia.android.ui.profile.ProfileFragment
import com.lanvitia.android.ui.setup.ProfileSetupFragment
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
import org.robolectric.annotation.Config

/** The finish-profile checklist's contacts step: find friends among the phone's contacts and follow them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FindFriendsTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    /** The phone's contacts: Ana, who is on the app. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            if (uri != Phone.CONTENT_URI) null else MatrixCursor(arrayOf(Phone.NUMBER, Phone.NORMALIZED_NUMBER, Phone.DISPLAY_NAME, Phone.PHOTO_URI)).apply {
                addRow(arrayOf("555-0641", "+15550641", "Ana Lee", null))
            }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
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

    private fun signIn(phone: String, name: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        repo.updateUsername("u" + phone.takeLast(4))
        component.userManagerProvider.get().userId!!
    }

    private val activity by lazy { Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get() }

    private fun <T : Fragment> shown(type: Class<T>): T = await {
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment
            ?.takeIf { type.isInstance(it) && it.view != null }?.let(type::cast)
    }

    /** The clickable row showing [text] under [root]. */
    private fun row(root: View, text: String): View = await {
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }
    }.let { shown -> generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() } }

    @Test
    fun theChecklistsContactsStepFindsAndFollowsAFriend() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val ana = signIn("+15550641", "Ana Lee")
        val cy = signIn("+15550642", "Cy Ng")
        // From the app's start: the main tabs' profile tab is the own profile, whose finish-setup opens the checklist.
        app.onCreate()
        val main = shown(MainTabFragment::class.java)
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.PROFILE.ordinal) }.select()
        val profile = await { main.childFragmentManager.findFragmentByTag(MainTab.PROFILE.name)?.takeIf { it.isResumed && it is ProfileFragment }?.view }
        await { profile.findViewById<View>(R.id.finish_setup)?.takeIf { it.isShown } }.performClick()
        row(shown(ProfileSetupFragment::class.java).requireView(), "Find your friends").performClick()

        // Contacts are not uploaded yet: the screen asks first, then lists the friends found, all picked.
        val screen = shown(FindFriendsUpsellFragment::class.java).requireView()
        await { screen.findViewById<View>(R.id.contact_permission_card_button).takeIf { it.isShown } }.performClick()
        row(screen, "Ana Lee")
        screen.findViewById<View>(R.id.continue_button).performClick()

        assertEquals(setOf(ana), await { server.following(cy).ifEmpty { null } })
        assertEquals(true, server.contactsUploaded(cy))
        shown(ProfileSetupFragment::class.java)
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
