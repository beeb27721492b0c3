package com.lanvitia.android.ui

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.experiments.Environment
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.stubs.server.StubApiServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The update check: when the activity is created the app asks the server, and a published release shows the update dialog. */
@RunWith(RobolectricTestRunner::class)
class CheckUpdatesTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()

    /** The dialog the check shows once the server has answered, or null: the activity registers the check at its start. */
    private fun dialogAfterCreation(): AlertDialog? {
        Robolectric.buildActivity(ClubhouseActivity::class.java).setup()
        repeat(100) { if (ShadowDialog.getLatestDialog() == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        return ShadowDialog.getLatestDialog() as AlertDialog?
    }

    @Test
    fun aPublishedReleaseShowsTheUpdateDialogAndAMandatoryOneOffersNoWayOut() {
        server.publishRelease("https://store.example.test/lanvitia", false)
        val optional = dialogAfterCreation()!!
        assertEquals(app.getString(com.lanvitia.app.R.string.update_available_message), optional.findViewById<TextView>(android.R.id.message)!!.text)
        assertEquals(View.VISIBLE, optional.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        optional.dismiss()
        ShadowDialog.reset()

        server.publishRelease("https://store.example.test/lanvitia", true)
        val mandatory = dialogAfterCreation()!!
        assertEquals(false, shadowOf(mandatory).isCancelable)
        assertEquals(View.GONE, mandatory.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
    }

    @Test
    fun noReleaseNoDialog() {
        server.publishRelease(null, false)
        assertNull(dialogAfterCreation())
    }

    companion object {
        private lateinit var server: StubApiServer

        /** Before the app starts: its API client is built at start, from the environment's address. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
        }
    }
}
