package com.lanvitia.android.channels

import android.app.Notification
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.experiments.Environment
import app.replay.ChannelState
import com.airbnb.mvrx.withState
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.channels.model.ChannelArgs
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import app.navigation.NavigateToChannel
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import l4.LiveChannelState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewModelFactory

/** While in a room the app keeps listening in a foreground service, whose notification's action leaves the room. */
@RunWith(RobolectricTestRunner::class)
class BackgroundListeningTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val channelRepo = component.channelRepo()

    private fun signIn(phone: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aRoomKeepsPlayingInTheBackgroundMarksACallAndLeavesFromItsNotification() {
        // a phone that follows calls (the phone-state permission granted)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY, true)
        signIn("+15550530")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Late talk")) }
        val me = signIn("+15550531")
        // the activity's tab delegate holds the coordinator, as the app makes it
        val coordinator = component.activeChannelCoordinatorProvider.get()
        @Suppress("UNCHECKED_CAST")
        val factory = ViewModelFactoryComponent(component).createViewModelProviderMap()[ChannelViewModel::class.java]
            as ViewModelFactory<ChannelViewModel, ChannelState>
        val vm = factory.create(ChannelState(ChannelArgs(NavigateToChannel(room.channelId, sourceLocation = SourceLocation.HALLWAY))))
        idleUntil { withState(vm) { (it.controlState as? LiveChannelState)?.joined == true } && coordinator.channelActive.value }
        assertTrue(coordinator.channelActive.value)
        // a call comes in: the room's server marks the listener as on a call (update_channel_user_status)
        shadowOf(app.getSystemService(android.telephony.TelephonyManager::class.java)).setCallState(android.telephony.TelephonyManager.CALL_STATE_OFFHOOK)
        idleUntil { server.roomMemberOnCall(room.channelId, me) }
        assertTrue(server.roomMemberOnCall(room.channelId, me))

        val started = shadowOf(app).nextStartedService
        assertEquals("start_service", started.action)
        val service = Robolectric.buildService(ChannelService::class.java, started).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Late talk", notification.extras.getString(Notification.EXTRA_TITLE))

        notification.actions.single().actionIntent.send()
        idleUntil { !coordinator.channelActive.value }
        assertFalse(coordinator.channelActive.value)
        idleUntil { runBlocking { channelRepo.getChannelAudience(room.channelId) }.users.isEmpty() }
        assertTrue(runBlocking { channelRepo.getChannelAudience(room.channelId) }.users.isEmpty())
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
