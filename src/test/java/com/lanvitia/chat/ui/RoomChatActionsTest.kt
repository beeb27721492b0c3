package com.lanvitia.chat.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatMessageViewState
import app.chat.RoomChatViewState
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.experiments.Environment
import app.navigation.NavigateToChannel
import app.replay.ChannelState
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.channels.model.ChannelArgs
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewModelFactory

/** The room's text chat, through the chat's view model and the room's component as the app builds them. */
@RunWith(RobolectricTestRunner::class)
class RoomChatActionsTest {
    private val component = ApplicationProvider.getApplicationContext<ClubhouseApplication>().generatedComponent() as AppComponent
    private val factories = ViewModelFactoryComponent(component).createViewModelProviderMap()

    private fun signIn(phone: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
    }

    private fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("never: $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <VM : MavericksViewModel<S>, S : MavericksState> create(vmClass: Class<VM>, state: S): VM =
        (factories[vmClass] as ViewModelFactory<VM, S>).create(state)

    @Test
    fun aListenerReadsSendsAndDeletesRoomChatMessages() {
        val me = signIn("+15550420")
        val channelId = runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Chat")) }.channelId
        val room = create(ChannelViewModel::class.java, ChannelState(ChannelArgs(NavigateToChannel(channelId, sourceLocation = SourceLocation.HALLWAY))))
        await("joined") { withState(room) { it.isJoined } }
        val chat = create(RoomChatViewModel::class.java, RoomChatViewState(channelId))
        val repo = component.channelComponentHandler().componentFlow.value!!.roomChatRepo
        fun texts() = withState(chat) { s -> s.chatItems.filterIsInstance<ChatMessageViewState>().map { it.messageDetail.messageBody } }

        chat.processAction(RoomChatViewModel.SendMessage("Hello room"))
        await("sent") { runBlocking { repo.dataSource.getChannelMessages(channelId, null, false).getOrThrow() }.numMessages == 1 }
        runBlocking { repo.getMessages(channelId, null) }
        await("shown") { texts() == listOf("Hello room") }
        val message = withState(chat) { it.chatItems.single() as ChatMessageViewState }
        assertEquals(me, message.messageDetail.user.id)
        assertTrue(message.isSelf && message.canDelete)

        chat.processAction(RoomChatViewModel.DeleteMessage(message.messageDetail.messageId))
        await("deleted") { runBlocking { repo.dataSource.getChannelMessages(channelId, null, false).getOrThrow() }.messages.isEmpty() }
    }

    /** The first page fetched again (as a count update's refetch does) shows each message once. */
    @Test
    fun aRefetchedFirstPageShowsEachMessageOnce() {
        signIn("+15550421")
        val channelId = runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Chat")) }.channelId
        val room = create(ChannelViewModel::class.java, ChannelState(ChannelArgs(NavigateToChannel(channelId, sourceLocation = SourceLocation.HALLWAY))))
        await("joined") { withState(room) { it.isJoined } }
        val chat = create(RoomChatViewModel::class.java, RoomChatViewState(channelId))
        val repo = component.channelComponentHandler().componentFlow.value!!.roomChatRepo
        runBlocking { repo.sendMessage(channelId, "Once"); repo.getMessages(channelId, null); repo.getMessages(channelId, null) }
        await("shown once") { withState(chat) { s -> s.chatItems.filterIsInstance<ChatMessageViewState>().map { it.messageDetail.messageBody } } == listOf("Once") }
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
