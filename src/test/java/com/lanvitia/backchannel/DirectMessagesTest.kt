package com.lanvitia.backchannel

import android.graphics.Rect
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.backchannel.archive.BackchannelArchiveState
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.experiments.Environment
import backchannel.inbox.UnarchiveChat
import ca.BackchannelChat
import ca.ChatMessageItem
import com.airbnb.mvrx.Mavericks
import com.google.gson.JsonArray
import com.lanvitia.backchannel.chat.BackchannelChatViewModel
import kotlinx.coroutines.launch
import v9.BackchannelChatState
import v9.BlockUser
import v9.SendMessage
import v9.SimpleEventA
import v9.UpdateText
import viewmodel.BannerEvent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import actions.Refresh
import backchannel.inbox.BackchannelInboxState
import backchannel.inbox.SelectTab
import backchannel.inbox.SetRequestsEnabled
import com.lanvitia.backchannel.inbox.BackchannelInboxViewModel
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatDestination
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.backchannel.archive.BackchannelArchiveViewModel
import com.lanvitia.backchannel.data.models.local.ChatLocation
import com.lanvitia.backchannel.data.models.local.DeliveryStatus
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatType
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.app.R
import com.lanvitia.backchannel.data.repos.DefaultBackchannelRepo
import com.lanvitia.backchannel.container.BackchannelBottomSheetFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import segments.MessagesSegment
import viewmodel.ViewModelFactory

/** Direct messages (backchannel) as the app's component builds them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class DirectMessagesTest {
    private val component = ApplicationProvider.getApplicationContext<ClubhouseApplication>().generatedComponent() as AppComponent
    private var token = ""
    private var friendToken = ""
    private var otherToken = ""
    private val friend = signIn("+15550401").also { friendToken = token; post("update_name", token, JsonObject().apply { addProperty("name", "Fran Friend") }) }
    private val other = signIn("+15550402").also { otherToken = token }
    private var strangerToken = ""
    private val stranger = signIn("+15550403").also { strangerToken = token }
    private var pestToken = ""
    private val pest = signIn("+15550405").also { pestToken = token; post("update_name", token, JsonObject().apply { addProperty("name", "Pat Pest") }) }
    private val me = signIn("+15550400")
    private val repo = component.backchannelRepo()

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
    }

    private fun signIn(phone: String): Int = runBlocking {
        val onboarding = component.onboardingRepoProvider.get()
        onboarding.startPhoneNumberAuth(phone, false)
        onboarding.completePhoneNumberAuth(server.sentCode(phone)!!, phone).also { token = it.authToken!! }.user!!.id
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

    /** Once the user's PubNub channel is subscribed, the repo follows new messages there rather than refetching chats. */
    private fun awaitPubSub() = runBlocking {
        component.userRepo().getMe()
        withTimeout(60_000) { component.userPubSubProvider.get().observeConnected().first { it } }
    }

    private fun post(endpoint: String, token: String, body: JsonObject): String =
        OkHttpClient().newCall(Request.Builder().url(server.url() + endpoint).header("Authorization", "Token $token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    /** The app launched for the signed-in user, named, so past the onboarding to the hallway, whose chats button opens the inbox. */
    private fun openSheet(): ClubhouseActivity {
        runBlocking { component.onboardingRepoProvider.get().run { setName("Mo Me"); updateUsername("mome0400") } }
        ApplicationProvider.getApplicationContext<ClubhouseApplication>().onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        await { activity.findViewById<View>(R.id.backchannel)?.takeIf { it.isShown } }.performClick()
        return activity
    }

    /** The inbox's row titled [title] tapped: its chat opens. */
    private fun ClubhouseActivity.openChat(title: String) = (await { sheet()?.shown(title) }.parent as View).performClick()

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The direct messages sheet's view: the hallway under it shows views of the same ids. */
    private fun ClubhouseActivity.sheet(): View? = all(supportFragmentManager).filterIsInstance<BackchannelBottomSheetFragment>().firstNotNullOfOrNull { it.view }

    private fun <T : View> ClubhouseActivity.inSheet(id: Int): T? = sheet()?.findViewById<T>(id)?.takeIf { it.isShown }

    private fun View.shown(text: String): TextView? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shown(text) }
        else -> null
    }

    @Test
    fun theInboxSheetListsAChatWithItsLastMessageAndOpensIt() {
        val chat = chatWithFriend()
        awaitPubSub()
        post("send_chat_message", friendToken, JsonObject().apply { addProperty("chat_id", chat.id); addProperty("body", "see you"); addProperty("client_message_id", "f-2") })
        val activity = openSheet()
        await { activity.sheet()?.shown("Fran Friend") } // the chat is titled by the other side
        await { activity.sheet()?.shown("see you") }
        // a message that arrives while the inbox shows takes its row's place as the last message
        post("send_chat_message", friendToken, JsonObject().apply { addProperty("chat_id", chat.id); addProperty("body", "running late"); addProperty("client_message_id", "f-4") })
        activity.openChat("running late")
        await { activity.inSheet<EditText>(R.id.composer) }
    }

    /** Taps the action titled [text] in whichever action sheet (ActionSheetFragment) offers it, as its row's click does. */
    private fun ClubhouseActivity.tapAction(text: String) {
        val (sheet, action) = await { all(supportFragmentManager).filterIsInstance<ActionSheetFragment>().firstNotNullOfOrNull { s -> s.config?.actions?.firstOrNull { it.title == text }?.let { s to it } } }
        action.onClick(sheet)
        sheet.dismiss()
    }

    private fun destinationOf(chatId: String, user: Int = me): String? = listOf("chats", "chats_archive").firstOrNull { location ->
        server.call(user, "get_chats", JsonObject().apply { addProperty("location", location) })["chats"].asJsonArray.any { it.asJsonObject["chat_id"].asString == chatId }
    }

    /** Archiving on screen: a long press archives a chat from the inbox; the settings' archived chats unarchive it the same way. */
    @Test
    fun aChatArchivedByALongPressInTheInboxIsUnarchivedFromTheArchive() {
        val chat = chatWithFriend()
        awaitPubSub()
        post("send_chat_message", friendToken, JsonObject().apply { addProperty("chat_id", chat.id); addProperty("body", "file me"); addProperty("client_message_id", "f-3") })
        val activity = openSheet()
        (await { activity.sheet()?.shown("Fran Friend") }.parent as View).performLongClick()
        activity.tapAction("Archive")
        await { destinationOf(chat.id)?.takeIf { it == "chats_archive" } }
        await { activity.inSheet<View>(R.id.settings) }.performClick()
        activity.tapAction("Archived chats")
        (await { activity.sheet()?.shown("Fran Friend") }.parent as View).performLongClick()
        activity.tapAction("Unarchive")
        await { destinationOf(chat.id)?.takeIf { it == "chats" } }
    }

    /** Message requests on screen: the inbox settings' "Allow message requests" turns them off on the server. */
    @Test
    fun theInboxSettingsTurnMessageRequestsOff() {
        runBlocking { repo.setMessageRequestsEnabled(true); component.userRepo().getMe() }
        val activity = openSheet()
        // the requests tab shows once the inbox knows requests may be turned off
        await { activity.inSheet<View>(R.id.tabs) }
        activity.inSheet<View>(R.id.settings)!!.performClick()
        activity.tapAction("Allow message requests")
        val get = JsonObject().apply { addProperty("location", "chats") }
        await { server.call(me, "get_chats", get).takeIf { !it["message_requests_enabled"].asBoolean } }
        runBlocking { repo.setMessageRequestsEnabled(true) }
    }

    /**
     * A missed wave in a chat: a wave taken back before it was answered stays in the pair's chat as missed (the
     * missed-wave row, opened from the hallway's chats button); its button waves back, then offers to cancel.
     * The chat holds more messages than its list shows at once: the row, the newest, shows at the list's bottom.
     */
    @Test
    fun aMissedWaveShowsInTheChatAndItsButtonWavesBack() {
        val chat = chatWithFriend()
        repeat(5) { server.call(friend, "send_chat_message", JsonObject().apply { addProperty("chat_id", chat.id); addProperty("body", "hi $it"); addProperty("client_message_id", "w-$it") }) }
        val wave = JsonObject().apply { addProperty("to_user_profile_id", me) }
        server.call(friend, "send_wave", wave)
        server.call(friend, "cancel_wave", wave)
        val activity = openSheet()
        activity.openChat("Fran Friend")
        fun onScreen(text: String) = activity.sheet()?.shown(text)?.takeIf { it.getGlobalVisibleRect(Rect()) }
        await { onScreen("Fran Friend waved") }
        await { onScreen("Wave to talk") }.performClick()
        await { server.call(friend, "get_received_waves", JsonObject())["waves"].asJsonArray.singleOrNull { it.asJsonObject["from_user_profile_id"].asInt == me } }
        await { onScreen("Cancel wave") }
    }

    /** Blocking a message request on screen: a message request's Block asks first, then blocks its sender. */
    @Test
    fun aMessageRequestsBlockButtonBlocksItsSender() {
        runBlocking { repo.setMessageRequestsEnabled(true); component.userRepo().getMe() }
        post("create_chat", pestToken, JsonObject().apply { add("user_ids", JsonArray().apply { add(pest); add(me) }) })
        // the request is in the inbox's requests tab
        val activity = openSheet()
        (await { activity.sheet()?.shown(activity.getString(R.string.backchannel_requests)) }.parent as View).performClick()
        activity.openChat("Pat Pest")
        await { activity.inSheet<View>(R.id.block_button) }.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Block Pat Pest?", confirm.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { server.call(me, "get_blocked_users", JsonObject())["users"]?.asJsonArray?.takeIf { it.any { u -> u.asJsonObject["user_id"].asInt == pest } } }
    }

    @Test
    fun aChatOpenedInTheSheetSendsATypedMessage() {
        val chat = chatWithFriend()
        val activity = openSheet()
        activity.openChat("Fran Friend")
        val composer = await { activity.inSheet<EditText>(R.id.composer) }
        composer.setText("on my way")
        await { activity.inSheet<TextView>(R.id.send)?.takeIf { it.isEnabled } }.performClick()
        await { activity.sheet()?.shown("on my way") }
        // the test ends once the server has the message, so no send of it is left in flight for the next test
        val sent = await { runBlocking { repo.fetchChat(chat.id) }.takeIf { (it.lastMessage as? ChatMessageItem.Text)?.body == "on my way" } }
        assertEquals(me, (sent.lastMessage as ChatMessageItem.Text).senderId)
        // the answer shows in the open chat, which reads it: the server keeps it as the last one I saw
        awaitPubSub()
        post("send_chat_message", friendToken, JsonObject().apply { addProperty("chat_id", chat.id); addProperty("body", "see you"); addProperty("client_message_id", "f-2") })
        await { activity.sheet()?.shown("see you") }
        // the answer sits below what it answers, and my message is on the right of theirs
        fun at(text: String) = IntArray(2).also { activity.sheet()?.shown(text)?.getLocationOnScreen(it) }
        await { (at("on my way") to at("see you")).takeIf { (mine, theirs) -> theirs[1] > mine[1] && mine[0] > theirs[0] } }
        await { runBlocking { repo.fetchChat(chat.id) }.takeIf { it.members.single { m -> m.id == me }.lastSeenMessageId == (it.lastMessage as ChatMessageItem.Text).messageId } }
    }

    @Test
    fun aChatStartedFromTheInboxWithAPersonPickedInTheSearchOpens() {
        post("update_name", otherToken, JsonObject().apply { addProperty("name", "Olive Other") })
        val activity = openSheet()
        await { activity.inSheet<View>(R.id.create_chat)?.takeIf { it.width > 0 } }.performClick()
        (await { activity.sheet()?.shown("Olive Other") }.parent as View).performClick()
        await { activity.inSheet<View>(R.id.create) }.performClick()
        await { activity.inSheet<EditText>(R.id.composer) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <VM : MavericksViewModel<S>, S : MavericksState> viewModel(type: Class<VM>, state: S): VM =
        (ViewModelFactoryComponent(component).createViewModelProviderMap()[type] as ViewModelFactory<*, S>).create(state) as VM

    private fun chatWithFriend(): BackchannelChat = runBlocking { repo.findOrCreateChat(listOf(me, friend), SourceLocation.BACKCHANNEL) }

    @Test
    fun startAChatSendAMessageAndSeeItDeliveredInTheChatAndTheInbox() = runBlocking {
        val chat = chatWithFriend()
        assertEquals(chat.id, chatWithFriend().id)
        repo.sendTextMessage(chat.id, "hello")
        val sent = withTimeout(60_000) {
            repo.chatSegments(chat.id).first { segments ->
                segments.filterIsInstance<MessagesSegment>().flatMap { it.items }
                    .any { it is ChatMessageItem.Text && it.status == DeliveryStatus.DELIVERED }
            }.filterIsInstance<MessagesSegment>().flatMap { it.items }.single() as ChatMessageItem.Text
        }
        assertEquals("hello", sent.body)
        assertTrue(sent.isMine)
        val listed = withTimeout(60_000) {
            repo.chatItems.first { items -> items.any { it is BackchannelChat && it.id == chat.id && it.lastMessage != null } }
        }.filterIsInstance<BackchannelChat>().single { it.id == chat.id }
        assertEquals("hello", (listed.lastMessage as ChatMessageItem.Text).body)
        assertEquals(0, listed.unreadCount)
    }

    @Test
    fun aMessageFromTheOtherSideArrivesOnTheUsersOwnChannel() = runBlocking {
        val chat = chatWithFriend()
        awaitPubSub()
        val body = JsonObject().apply { addProperty("chat_id", chat.id); addProperty("body", "hey there"); addProperty("client_message_id", "f-1") }
        post("send_chat_message", friendToken, body)
        val received = withTimeout(60_000) {
            repo.chatSegments(chat.id).first { s -> s.filterIsInstance<MessagesSegment>().flatMap { it.items }.any { it is ChatMessageItem.Text && it.body == "hey there" } }
        }.filterIsInstance<MessagesSegment>().flatMap { it.items }.filterIsInstance<ChatMessageItem.Text>().single { it.body == "hey there" }
        assertFalse(received.isMine)
        assertEquals(friend, received.senderId)
    }

    @Test
    fun sendAndReadMessagesInTheChatScreenThenBlockTheOtherSide() = runBlocking {
        val chat = repo.findOrCreateChat(listOf(me, stranger), SourceLocation.BACKCHANNEL)
        awaitPubSub()
        val vm = viewModel(BackchannelChatViewModel::class.java, BackchannelChatState(chat.id))
        val events = mutableListOf<BannerEvent>()
        vm.viewModelScope.launch { vm.events.collect { events += it } }
        vm.dispatch(UpdateText("hello"))
        await { withState(vm) { s -> s.chat?.takeIf { s.sendEnabled } } }
        vm.dispatch(SendMessage("hello"))
        // theirs comes after mine has reached the server
        await { withState(vm) { s -> s.messageIdToMessageMap.values.filterIsInstance<ChatMessageItem.Text>() }.singleOrNull { it.isMine && it.body == "hello" && it.status == DeliveryStatus.DELIVERED } }
        post("send_chat_message", strangerToken, JsonObject().apply { addProperty("chat_id", chat.id); addProperty("body", "hey"); addProperty("client_message_id", "s-1") })
        await { withState(vm) { s -> s.messageIdToMessageMap.values.filterIsInstance<ChatMessageItem.Text>() }.singleOrNull { !it.isMine && it.body == "hey" } }
        vm.dispatch(BlockUser(stranger))
        await { events.firstOrNull { it == SimpleEventA } }
        assertTrue(component.userRepo().isBlocked(stranger))
    }

    @Test
    fun theInboxListsChatsAndRequestsAndFallsBackToChatsWhenRequestsAreTurnedOff() = runBlocking {
        val chat = chatWithFriend()
        val request = JsonParser.parseString(post("create_chat", otherToken, JsonObject().apply {
            add("user_ids", JsonArray().apply { add(other); add(me) })
        })).asJsonObject["chat_id"].asString
        component.userRepo().getMe()
        val vm = viewModel(BackchannelInboxViewModel::class.java, BackchannelInboxState())
        // each get_chats answer carries the requests flag: one still in flight at the toggle would set it back
        var refreshed = false
        vm.viewModelScope.launch { vm.stateFlow.first { it.loading }; vm.stateFlow.first { !it.loading }; refreshed = true }
        vm.dispatch(Refresh)
        await {
            withState(vm) { s ->
                s.takeIf { refreshed && it.requestsToggleVisible && it.chatItems.any { i -> i is BackchannelChat && i.id == chat.id } }
                    ?.takeIf { it.requestItems.any { i -> i is BackchannelChat && i.id == request } }
            }
        }
        vm.dispatch(SelectTab(ChatDestination.REQUESTS))
        await { withState(vm) { s -> s.takeIf { it.selectedTab == ChatDestination.REQUESTS } } }
        vm.dispatch(SetRequestsEnabled(false))
        await { withState(vm) { s -> s.takeIf { !it.requestsEnabled && it.selectedTab == ChatDestination.CHATS } } }
        Unit
    }

    @Test
    fun addAndRemoveAGroupMember() = runBlocking {
        val chat = chatWithFriend()
        repo.fetchChat(chat.id)
        repo.addChatMember(chat.id, other)
        withTimeout(60_000) { repo.chat(chat.id).first { other in it.memberIds } }
        assertEquals(ChatType.GROUP, repo.fetchChat(chat.id).type)
        repo.removeChatMember(chat.id, other)
        withTimeout(60_000) { repo.chat(chat.id).first { other !in it.memberIds } }
        repo.fetchChat(chat.id)
        assertFalse(withTimeout(60_000) { repo.chat(chat.id).first() }.members.single { it.id == other }.isActive)
    }

    @Test
    fun turningMessageRequestsOffIsKeptByTheServer() = runBlocking {
        repo.setMessageRequestsEnabled(false)
        assertFalse(repo.messageRequestsEnabled.first())
        repo.fetchNextCursorChats(ChatLocation.REQUESTS)
        assertFalse(repo.messageRequestsEnabled.first())
        repo.setMessageRequestsEnabled(true)
        repo.fetchNextCursorChats(ChatLocation.REQUESTS)
        assertTrue(repo.messageRequestsEnabled.first())
    }

    companion object {
        private lateinit var server: StubApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
            System.setProperty(Environment.PUBSUB_ORIGIN_PROPERTY, server.pubSub().origin())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
            System.clearProperty(Environment.PUBSUB_ORIGIN_PROPERTY)
        }
    }
}
