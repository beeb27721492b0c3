package com.lanvitia.android.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.stubs.server.StubApiServer
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Play in-app update: an immediate update left by a cancelled flow is offered again while Play has one. */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()

    /** The activity gets the update flow's result, as Play hands it back. */
    private fun cancelUpdateFlow(activity: ClubhouseActivity) {
        val flow = Intent("play.update.flow")
        activity.startActivityForResult(flow, 5566)
        shadowOf(activity).receiveResult(flow, Activity.RESULT_CANCELED, null)
        repeat(50) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aCancelledFlowIsShownAgainOnlyWhilePlayHasAnUpdate() {
        val play = (app.generatedComponent() as AppComponent).appUpdateManagerProvider.get() as FakeAppUpdateManager
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        cancelUpdateFlow(activity)
        assertFalse(play.isImmediateFlowVisible)

        play.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        cancelUpdateFlow(activity)
        val end = System.currentTimeMillis() + 60_000
        while (!play.isImmediateFlowVisible) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    companion object {
        private lateinit var server: StubApiServer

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
