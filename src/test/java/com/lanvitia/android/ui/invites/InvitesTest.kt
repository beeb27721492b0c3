package com.lanvitia.android.ui.invites

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.android.ui.main.MainTabFragment
import com.google.android.material.tabs.TabLayout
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

/** Inviting friends to the app from the hallway's invites icon, the phone's contacts served by a provider. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class InvitesTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    /** The phone's contacts: Kim, not on the app, and Ana, who is. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            if (uri != Phone.CONTENT_URI) null else MatrixCursor(arrayOf(Phone.NUMBER, Phone.NORMALIZED_NUMBER, Phone.DISPLAY_NAME, Phone.PHOTO_URI)).apply {
                addRow(arrayOf("555-0990", "+15550990", "Kim Contact", null))
                addRow(arrayOf("555-0991", "+15550991", "Ana Lee", null))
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
        component.userManagerProvider.get().userFlow.value!!.id
    }

    /** The shown view under this one with [text], or null. */
    private fun View.shown(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shown(text) }
        else -> null
    }

    @Test
    fun aContactNotOnTheAppIsInvitedFromTheHallway() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        signIn("+15550991", "Ana Lee")
        val me = signIn("+15550992", "Cy Ng")
        runBlocking { component.userRepo().updateContactUploadStatus(true) }
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        await { activity.window.decorView.findViewById<View>(R.id.invites_icon)?.takeIf { it.isShown } }.performClick()

        val name = await { activity.window.decorView.shown("Kim Contact") }
        assertEquals(null, activity.window.decorView.shown("Ana Lee"))
        (name.parent as View).findViewById<View>(R.id.invite_button).performClick()
        assertEquals(setOf("+15550990"), await { server.invitedBy(me).ifEmpty { null } })
        await { activity.window.decorView.shown("Invited") }
    }

    @Test
    fun anInvitedNumberShowsInThePendingInvites() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        signIn("+15550994", "Eve Ray")
        runBlocking { component.userRepo().updateContactUploadStatus(true) }
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        await { activity.window.decorView.findViewById<View>(R.id.invites_icon)?.takeIf { it.isShown } }.performClick()
        val name = await { activity.window.decorView.shown("Kim Contact") }
        (name.parent as View).findViewById<View>(R.id.invite_button).performClick()

        await { activity.window.decorView.shown("See pending invites (1)") }.performClick()
        val title = await { activity.window.decorView.shown("Pending invites") }
        await { (title.parent as View).shown("Kim Contact") }
    }

    @Test
    fun theProfileChecklistsInviteStepOpensTheInvites() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val me = signIn("+15550993", "Dee Fox")
        runBlocking { component.userRepo().updateContactUploadStatus(true) }
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        val main = await { host.childFragmentManager.primaryNavigationFragment as? MainTabFragment }
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.PROFILE.ordinal) }.select()
        await { activity.window.decorView.findViewById<View>(R.id.finish_setup)?.takeIf { it.isShown } }.performClick()
        val step = await { activity.window.decorView.shown("Invite your friends") }
        generateSequence(step) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        assertEquals(InvitesFragment::class.java, await { host.childFragmentManager.primaryNavigationFragment as? InvitesFragment }::class.java)
        val name = await { activity.window.decorView.shown("Kim Contact") }
        (name.parent as View).findViewById<View>(R.id.invite_button).performClick()
        assertEquals(setOf("+15550990"), await { server.invitedBy(me).ifEmpty { null } })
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
