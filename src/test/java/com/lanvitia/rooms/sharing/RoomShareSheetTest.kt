package com.lanvitia.rooms.sharing

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.navigation.NavigateToChannel
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.google.gson.JsonObject
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.android.ui.channels.ChannelFragment
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.stubs.server.StubApiServer
import java.time.Duration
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

/** The room's share sheet, opened from the room screen's Share button on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RoomShareSheetTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun signIn(phone: String, name: String, username: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        repo.updateUsername(username)
        component.userManagerProvider.get().userId!!
    }

    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withText(text) } }

    private lateinit var activity: ClubhouseActivity

    private fun activityRoom(): ChannelFragment = activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().first()
        .childFragmentManager.fragments.filterIsInstance<ChannelFragment>().first()

    /** The signed-in user opens room [channel] as the app opens one, and waits until they are in it with its link. */
    private fun openRoom(channel: String): ChannelFragment {
        activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(channel, sourceLocation = SourceLocation.HALLWAY)))
        return await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull()
                ?.takeIf { withState(it.viewModel) { state -> state.isJoined && state.channel?.url != null } }
        }
    }

    private fun ChannelFragment.shareSheet(): View = await { childFragmentManager.fragments.filterIsInstance<ShareChannelActionSheetFragment>().firstOrNull()?.view }

    /** The room screen's Share button opens the sheet; its view. */
    private fun openShareSheet(channel: String): View {
        val room = openRoom(channel)
        await { room.view?.findViewById<View>(R.id.share_button)?.takeIf { it.isShown } }.performClick()
        return room.shareSheet()
    }

    private fun View.row(id: Int): View = findViewById(id)

    @Test
    fun theHostOpensTheShareSheetAndCopiesTheRoomsLink() {
        signIn("+15552001", "Hana Host", "hanashare")
        val channel = server.roomCall(component.userManagerProvider.get().userId!!, "create_channel", JsonObject()).get("channel").asString
        val sheet = openShareSheet(channel)
        // An open room's host is offered every row: in the app, through another app, the link, and pinging people in.
        await { sheet.withText("Share in Lanvitia") }
        listOf(R.id.share_on_clubhouse, R.id.share_external, R.id.copy_link, R.id.ping_people).forEach { check(sheet.row(it).isShown) }
        sheet.row(R.id.copy_link).performClick()
        await { WindowInspector.getGlobalWindowViews().firstNotNullOfOrNull { it.withText("Copied to clipboard") } }
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://rooms.example/room/$channel", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theHostSharesTheRoomInTheAppWithAMessage() {
        val host = signIn("+15552004", "Hana Host", "hanashare3")
        val channel = server.roomCall(host, "create_channel", JsonObject()).get("channel").asString
        openShareSheet(channel).row(R.id.share_on_clubhouse).performClick()
        val composer = await { activityRoom().childFragmentManager.fragments.filterIsInstance<ShareChannelComposerFragment>().firstOrNull()?.view }
        composer.findViewById<EditText>(R.id.message).setText("Come listen")
        composer.findViewById<View>(R.id.share_button).performClick()
        await { WindowInspector.getGlobalWindowViews().firstNotNullOfOrNull { it.withText("Room shared with your followers") } }
        val shares = server.roomCall(host, "get_channel_shares", JsonObject().apply { addProperty("channel", channel) }).getAsJsonArray("shares")
        assertEquals("Come listen", shares.single().asJsonObject.get("message").asString)
    }

    @Test
    fun backWithADraftAsksBeforeTheComposerDropsIt() {
        val host = signIn("+15552007", "Hana Host", "hanashare6")
        val channel = server.roomCall(host, "create_channel", JsonObject()).get("channel").asString
        openShareSheet(channel).row(R.id.share_on_clubhouse).performClick()
        val composer = await { activityRoom().childFragmentManager.fragments.filterIsInstance<ShareChannelComposerFragment>().firstOrNull()?.takeIf { it.view != null } }
        composer.requireView().findViewById<EditText>(R.id.message).setText("Not yet")
        composer.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        val ask = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        check(composer.isAdded)
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { composer.takeIf { !it.isAdded } }
        assertEquals(0, server.roomCall(host, "get_channel_shares", JsonObject().apply { addProperty("channel", channel) }).getAsJsonArray("shares").size())
    }

    @Test
    fun aShareThroughAnotherAppOffersTheLinkAndIsRecorded() {
        val host = signIn("+15552005", "Hana Host", "hanashare4")
        val channel = server.roomCall(host, "create_channel", JsonObject()).get("channel").asString
        openShareSheet(channel).row(R.id.share_external).performClick()
        val chooser = await { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        assertEquals("https://rooms.example/room/$channel", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // The app picked in the chooser is reported back, and the share recorded on the server.
        chooser.extras!!.keySet().firstNotNullOf { chooser.extras!!.get(it) as? IntentSender }
            .sendIntent(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.twitter.android", "Composer")), null, null)
        await { server.externalShares().takeIf { "$channel 1 twitter" in it } }
    }

    @Test
    fun theChatPagesShareButtonOpensTheSheetWhosePingRowOpensThePingSheet() {
        val host = signIn("+15552006", "Hana Host", "hanashare5")
        val channel = server.roomCall(host, "create_channel", JsonObject()).get("channel").asString
        val room = openRoom(channel)
        val chat = activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().first()
            .childFragmentManager.fragments.filterIsInstance<com.lanvitia.chat.ui.RoomChatFragment>().first()
        await { chat.view?.findViewById<View>(R.id.share_button)?.takeIf { it.isShown } }.performClick()
        // Its ping row opens the room's ping sheet.
        await { room.shareSheet().row(R.id.ping_people).takeIf { it.isShown } }.performClick()
        await { room.childFragmentManager.fragments.filterIsInstance<com.lanvitia.ping.ui.PingUserFragment>().firstOrNull() }
    }

    @Test
    fun aListenerIsNotOfferedToPingPeopleIn() {
        val host = signIn("+15552002", "Hana Host", "hanashare2")
        val channel = server.roomCall(host, "create_channel", JsonObject()).get("channel").asString
        signIn("+15552003", "Lee Listener", "leeshare")
        val sheet = openShareSheet(channel)
        await { sheet.row(R.id.copy_link).takeIf { it.isShown } }
        check(sheet.row(R.id.share_external).isShown)
        check(!sheet.row(R.id.ping_people).isShown)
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
