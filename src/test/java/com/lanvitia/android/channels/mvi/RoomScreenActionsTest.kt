package com.lanvitia.android.channels.mvi

import actions.ToggleRaiseHand
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.action2.RequestEndChannel
import app.action2.ShowFollowersAction as ToggleMute
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.experiments.Environment
import app.navigation.NavigateToChannel
import app.replay.ChannelState
import com.airbnb.mvrx.withState
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.channels.model.ChannelArgs
import com.lanvitia.android.channels.rtc.AgoraRtcClient
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewModelFactory

/** The room actions through the room screen's view model, its per-room component and control model as the app builds them. */
@RunWith(RobolectricTestRunner::class)
class RoomScreenActionsTest {
    private val component = ApplicationProvider.getApplicationContext<ClubhouseApplication>().generatedComponent() as AppComponent
    private val channelRepo = component.channelRepo()

    private fun signIn(phone: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
    }

    private val host = signIn("+15550430")
    private val listener = signIn("+15550431")

    /** The host's new room, opened in the room screen by [phone]'s user. */
    private fun openRoom(phone: String): ChannelViewModel {
        signIn("+15550430")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Screen")) }
        signIn(phone)
        @Suppress("UNCHECKED_CAST")
        val factory = ViewModelFactoryComponent(component).createViewModelProviderMap()[ChannelViewModel::class.java]
            as ViewModelFactory<ChannelViewModel, ChannelState>
        val vm = factory.create(ChannelState(ChannelArgs(NavigateToChannel(room.channelId, sourceLocation = SourceLocation.HALLWAY))))
        await(vm) { it.isJoined && (it.controlState as? LiveChannelState)?.joined == true }
        return vm
    }

    private fun await(vm: ChannelViewModel, condition: (ChannelState) -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (withState(vm, condition)) return
            Thread.sleep(10)
        }
        throw AssertionError("the room screen never reached the state")
    }

    private fun rtc(vm: ChannelViewModel) = (vm.controlModel as LiveControlModel).rtcClient as AgoraRtcClient

    @Test
    fun aListenerJoinsAndHearsTheRoomThenSpeaksUnmuted() {
        val vm = openRoom("+15550431")
        val live = withState(vm) { it.controlState } as LiveChannelState
        assertTrue(live.joined && live.users.currentUser?.id == listener)
        assertTrue(rtc(vm).isJoined && !rtc(vm).isSpeaker)
        assertEquals(listOf(listener), runBlocking { channelRepo.getChannelAudience(live.channelId) }.users.map { it.id })
        vm.processAction(ToggleMute)
        await(vm) { !it.isMuted }
        assertTrue(rtc(vm).isSpeaker)
        assertEquals(listener, channelRepo.activeSpeakerId.value)
        vm.processAction(ToggleMute)
        await(vm) { it.isMuted }
    }

    @Test
    fun aListenerRaisesThenLowersAHand() {
        val vm = openRoom("+15550431")
        val channelId = withState(vm) { it.channelId }
        vm.processAction(ToggleRaiseHand) // the first tap explains raising a hand
        vm.processAction(ToggleRaiseHand)
        await(vm) { it.isHandRaised && server.handRaised(channelId, listener) } // the screen shows it before the call returns
        signIn("+15550430")
        assertEquals(listOf(listener), runBlocking { channelRepo.getHandraiseQueue(channelId) }!!.users.map { it.id })
        signIn("+15550431")
        vm.processAction(ToggleRaiseHand)
        await(vm) { !it.isHandRaised && !server.handRaised(channelId, listener) }
        signIn("+15550430")
        assertTrue(runBlocking { channelRepo.getHandraiseQueue(channelId) }!!.users.isEmpty())
    }

    @Test
    fun theHostEndsTheRoomAndItsComponentIsReleased() {
        val vm = openRoom("+15550430")
        val room = withState(vm) { it.controlState!!.channel!! }
        signIn("+15550431")
        assertTrue(runCatching { runBlocking { channelRepo.endChannel(room) } }.isFailure)
        signIn("+15550430")
        vm.processAction(RequestEndChannel(requiresConfirmation = false))
        val released = component.channelComponentHandler().componentFlow.value!!.stateHolder.completable
        repeat(500) { if (!released.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertTrue(released.isCompleted)
        assertFalse(rtc(vm).isJoined)
        signIn("+15550431")
        // The host's leave reaches the server after the component is released: wait for the room to end there.
        val deadline = System.currentTimeMillis() + 60_000
        while (runCatching { runBlocking { channelRepo.joinChannel(room.channelId, null) } }.isSuccess &&
            System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(runCatching { runBlocking { channelRepo.joinChannel(room.channelId, null) } }.isFailure)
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
