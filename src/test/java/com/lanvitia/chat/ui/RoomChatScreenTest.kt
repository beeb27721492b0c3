package com.lanvitia.chat.ui

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.navigation.NavigateToChannel
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.android.ui.channels.ChannelFragment
import androidx.viewpager.widget.ViewPager
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import com.google.gson.JsonObject
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectSubCategoryFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentThanksFragment
import android.view.View
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.lanvitia.android.ui.profile.HalfProfileArgs
import com.lanvitia.android.ui.profile.HalfProfileContainerFragment
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The room's chat from the room screen: a message written in the room's chat page comes back over the room's pubsub channel and shows as a row with its author's name. */
@RunWith(RobolectricTestRunner::class)
class RoomChatScreenTest {
    private val component = ApplicationProvider.getApplicationContext<ClubhouseApplication>().generatedComponent() as AppComponent

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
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

    @Test
    fun aMessageSentFromTheChatPageShowsAsARow() {
        runBlocking {
            val repo = component.onboardingRepoProvider.get()
            repo.startPhoneNumberAuth("+15554201", false)
            repo.completePhoneNumberAuth(server.sentCode("+15554201")!!, "+15554201")
            repo.setName("Cora Chatter")
        }
        val room = runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Talk", isRoomChatEnabled = true)) }
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(
            NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room.channelId, sourceLocation = SourceLocation.HALLWAY))
        )
        val chat = await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<RoomChatFragment>()?.firstOrNull()?.view
        }
        // The room's chat is on: the room screen's Chat button is live and opens the chat page.
        val container = activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().first()
        await { container.childFragmentManager.fragments.filterIsInstance<ChannelFragment>().firstOrNull()?.view?.findViewById<View>(R.id.chat_button)?.takeIf { it.isEnabled } }.performClick()
        await { container.requireView().findViewById<ViewPager>(R.id.pager).takeIf { it.currentItem == 0 } }
        // the message comes back over the room's pubsub channel, once the room listens on it
        await { server.pubSub().presentIn(room.channelId).takeIf { it.isNotEmpty() } }
        val composer = chat.findViewById<TextView>(R.id.composer)
        await { composer.takeIf { it.isShown } }.text = "Hello room"
        // The send button shows its word (it has a width), not only its visibility.
        await { chat.findViewById<android.view.View>(R.id.send_button).takeIf { it.isShown && it.width > 0 } }.performClick()
        val list = chat.findViewById<RecyclerView>(R.id.room_chat_messages)
        await {
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.room_chat_message)?.text?.toString() }
                .firstOrNull { it == "Cora Chatter Hello room" }
        }
    }

    /** A long press on one's own message opens its menu (RoomChatPopupMenuSetup), whose Delete removes it. */
    @Test
    fun theMessageMenuDeletesOnesOwnMessage() {
        runBlocking {
            val repo = component.onboardingRepoProvider.get()
            repo.startPhoneNumberAuth("+15554202", false)
            repo.completePhoneNumberAuth(server.sentCode("+15554202")!!, "+15554202")
            repo.setName("Dora Deleter")
            repo.updateUsername("dora_deleter")
        }
        val room = runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Talk", isRoomChatEnabled = true)) }
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(
            NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room.channelId, sourceLocation = SourceLocation.HALLWAY))
        )
        val fragment = await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<RoomChatFragment>()?.firstOrNull()?.takeIf { it.view != null }
        }
        val chat = fragment.requireView()
        await { server.pubSub().presentIn(room.channelId).takeIf { it.isNotEmpty() } }
        await { chat.findViewById<TextView>(R.id.composer).takeIf { it.isShown } }.text = "Oops"
        await { chat.findViewById<android.view.View>(R.id.send_button).takeIf { it.isShown } }.performClick()
        val list = chat.findViewById<RecyclerView>(R.id.room_chat_messages)
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.room_chat_message)?.text?.toString() == "Dora Deleter Oops" }
        await { row() }.performLongClick()
        val menu = await { fragment.popupMenu }.menu
        val shown = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
        assertTrue(shown.toString(), "Delete" in shown && "Copy" in shown && shown.none { it.startsWith("Block") || it.startsWith("Follow") })
        menu.performIdentifierAction(R.id.delete, 0)
        // the room hears of the delete, and the row leaves the list
        await { (row() == null).takeIf { it } }
    }

    /** Another's message's menu offers Block and Report; Report opens the report's steps over the chat, which send the message's ids. */
    @Test
    fun anothersMessageMenuOpensTheReport() {
        val repo = component.onboardingRepoProvider.get()
        val signIn = { phone: String, name: String ->
            runBlocking {
                repo.startPhoneNumberAuth(phone, false)
                repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
                repo.setName(name)
                repo.updateUsername("u" + phone.takeLast(4))
                component.userManagerProvider.get().userId!!
            }
        }
        val eve = signIn("+15554203", "Eve Rude")
        signIn("+15554204", "Fay Fair")
        val room = runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Talk", isRoomChatEnabled = true)) }
        server.call(eve, "send_channel_message", JsonObject().apply { addProperty("channel", room.channelId); addProperty("message", "Boo") })
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(
            NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room.channelId, sourceLocation = SourceLocation.HALLWAY))
        )
        val fragment = await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<RoomChatFragment>()?.firstOrNull()?.takeIf { it.view != null }
        }
        await { component.channelComponentHandler().componentFlow.value }.roomChatRepo.let { runBlocking { it.getMessages(room.channelId, null) } }
        // Eve's message is new here: the room screen's Chat button shows its badge.
        await { (fragment.parentFragment as ChannelContainerFragment).childFragmentManager.fragments.filterIsInstance<ChannelFragment>().firstOrNull()?.view
            ?.findViewById<View>(R.id.chat_button_badge)?.takeIf { it.isShown && it.width > 0 } }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.room_chat_messages)
        await {
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.room_chat_message)?.text?.toString() == "Eve Rude Boo" }
        }.performLongClick()
        val menu = await { fragment.popupMenu }.menu
        val shown = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
        assertTrue(shown.toString(), "Report" in shown && "Block Eve" in shown)
        menu.performIdentifierAction(R.id.report, 0)
        // the report's sheet is a nested host whose first step is the categories; what is sent names the message
        fun step(type: Class<out Fragment>) = await {
            fragment.childFragmentManager.fragments.filterIsInstance<ReportIncidentSelectCategoryContainerFragment>().firstOrNull()
                ?.childFragmentManager?.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment?.takeIf { type.isInstance(it) }?.view
        }
        fun tap(root: View, text: String) = await { ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
            .let { shown -> generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
        tap(step(ReportIncidentSelectCategoryFragment::class.java), "Harassment")
        tap(step(ReportIncidentSelectSubCategoryFragment::class.java), "Threats")
        step(ReportIncidentAddDetailsFragment::class.java).findViewById<View>(R.id.submit).performClick()
        step(ReportIncidentThanksFragment::class.java)
        val incident = server.incidents().single { it.get("target").asString == "channel_message" }
        val messageId = server.call(eve, "get_channel_messages", JsonObject().apply { addProperty("channel", room.channelId) })
            .getAsJsonArray("messages")[0].asJsonObject.get("message_id").asString
        assertEquals(listOf(messageId, room.channelId, "$eve"),
            listOf("reported_channel_message_id", "reported_channel", "reported_user_id").map { incident.get(it).asString })
    }

    /** A moderator's tap on a chat row's photo opens its author's profile sheet; the row's menu, on a long press or a tap, invites them to speak, and removes them from the room once confirmed. */
    @Test
    fun aModeratorOpensAnAuthorsProfileInvitesAndRemovesThem() {
        val repo = component.onboardingRepoProvider.get()
        val signIn = { phone: String, name: String ->
            runBlocking {
                repo.startPhoneNumberAuth(phone, false)
                repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
                repo.setName(name)
                repo.updateUsername("u" + phone.takeLast(4))
                component.userManagerProvider.get().userId!!
            }
        }
        val gus = signIn("+15554205", "Gus Loud")
        signIn("+15554206", "Hal Host")
        val room = runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Talk", isRoomChatEnabled = true)) }
        val channel = JsonObject().apply { addProperty("channel", room.channelId) }
        server.call(gus, "join_channel", channel)
        server.call(gus, "send_channel_message", channel.deepCopy().apply { addProperty("message", "Hey") })
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(
            NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room.channelId, sourceLocation = SourceLocation.HALLWAY))
        )
        val container = await { activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull() }
        val fragment = await { container.childFragmentManager.fragments.filterIsInstance<RoomChatFragment>().firstOrNull()?.takeIf { it.view != null } }
        await { component.channelComponentHandler().componentFlow.value }.roomChatRepo.let { runBlocking { it.getMessages(room.channelId, null) } }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.room_chat_messages)
        val row = {
            await {
                (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.room_chat_message)?.text?.toString() == "Gus Loud Hey" }
            }
        }
        row().findViewById<View>(R.id.room_chat_image).performClick()
        val sheet = await { container.childFragmentManager.fragments.filterIsInstance<HalfProfileContainerFragment>().firstOrNull() }
        assertEquals(gus, sheet.requireArguments().getParcelable<HalfProfileArgs>(Mavericks.KEY_ARG)!!.user.id)
        row().performLongClick()
        val first = await { fragment.popupMenu }
        first.menu.performIdentifierAction(R.id.invite_speaker, 0)
        await { server.invitedToSpeak(room.channelId, gus).takeIf { it } }
        row().performClick()
        await { fragment.popupMenu?.takeIf { it !== first } }.menu.performIdentifierAction(R.id.remove_from_room, 0)
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { runBlocking { component.channelRepo().getChannel(room.channelId) }.users.takeIf { users -> users.none { it.id == gus } } }
        assertTrue(server.call(gus, "join_channel", channel).has("error_message"))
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
