package com.lanvitia.analytics.util

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.ClubhouseActivity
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

/** External shares: the chooser's result, broadcast to the launched activity, is tracked on the server. */
@RunWith(RobolectricTestRunner::class)
class ExternalShareTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()

    @Test
    fun aChannelSharesChooserResultReachesTheReceiverAndIsTracked() {
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val repo = (app.generatedComponent() as AppComponent).onboardingRepoProvider.get()
        runBlocking { repo.startPhoneNumberAuth("+15550700", false); repo.completePhoneNumberAuth(server.sentCode("+15550700")!!, "+15550700") }
        activity.sendBroadcast(Intent("external_share_action")
            .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.twitter.android", "Composer"))
            .putExtra("external_share_type_intent", "Share-Type-Channel")
            .putExtra("external_share_source_id_intent", SourceLocation.CHANNEL.code)
            .putExtra("external_share_shared_object_id_intent", "100001"))
        repeat(500) { if (server.externalShares().isEmpty()) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(10) } }
        assertEquals(listOf("100001 1 twitter"), server.externalShares())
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
