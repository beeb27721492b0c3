package com.lanvitia.rooms.settings.ui

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.navigation.NavigateToChannel
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.android.ui.channels.ChannelFragment
import com.lanvitia.android.ui.channels.users.recent.RecentlyDepartedSpeakersFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectSubCategoryFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentThanksFragment
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.rooms.creation.ui.CreateChannelContainerFragment
import com.lanvitia.rooms.creation.ui.RoomSetupFragment
import com.lanvitia.rooms.creation.ui.StartRoomFragment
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

/** The room settings sheet, opened from the room header's "..." in the launched activity (once from the app's start), on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RoomSettingsScreenTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val channelRepo = component.channelRepo()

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

    private fun signIn(phone: String, name: String = "Sam Settings"): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        component.userManagerProvider.get().userId!!
    }

    /** The first view showing [text]; with [rowsOnly], a row's title (not a button's label). */
    private fun View.withText(text: String, rowsOnly: Boolean = false): View? =
        if (this is TextView && this.text.toString() == text && !(rowsOnly && this is android.widget.Button)) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withText(text, rowsOnly) } }

    private fun Fragment.descendants(): Sequence<Fragment> =
        childFragmentManager.fragments.asSequence().flatMap { sequenceOf(it) + it.descendants() }

    /**
     * The host opens their room as the app opens one, then its settings from the header's "...". With no [room], from the
     * app's start: the hallway's start button starts an open room titled [title] (the creation sheet's Open, then its bar).
     */
    private fun openSettings(room: String?, title: String = ""): RoomSettingsFragment {
        if (room == null) app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        if (room != null) {
            activity.navigationViewModel.dispatch(NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room, sourceLocation = SourceLocation.HALLWAY)))
        } else {
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
            await { activity.findViewById<View>(R.id.start_room)?.takeIf { it.isShown } }.performClick()
            val sheet = await { activity.supportFragmentManager.fragments.filterIsInstance<CreateChannelContainerFragment>().firstOrNull() }
            (await { sheet.descendants().filterIsInstance<StartRoomFragment>().firstOrNull()?.view?.withText("Open") }.parent as View).performClick()
            await { sheet.descendants().filterIsInstance<RoomSetupFragment>().firstOrNull { it.isResumed }?.view?.findViewById<EditText>(R.id.input) }.setText(title)
            await { sheet.dialog?.findViewById<View>(R.id.button)?.takeIf { it.isShown } }.performClick()
        }
        val channel = await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull()
        }
        // The header's "..." shows its art (it has a size), not only its visibility.
        await { channel.view?.findViewById<View>(R.id.overflow)?.takeIf { it.isShown && it.width > 0 } }.performClick()
        return await { channel.descendants().filterIsInstance<RoomSettingsFragment>().firstOrNull()?.takeIf { it.view != null } }
    }

    @Test
    fun theHostTurnsTheRoomsChatOffAndOnFromItsSettings() {
        signIn("+15553901")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Settings")) }.channelId
        val settings = openSettings(room)
        val chatRow = await { settings.view?.withText("Room chat")?.parent as? View }
        val chatSwitch = chatRow.findViewById<SwitchMaterial>(R.id.setting_switch)
        val wasOn = runBlocking { channelRepo.getChannel(room) }.chatEnabled
        chatSwitch.performClick()
        await { runBlocking { channelRepo.getChannel(room) }.chatEnabled.takeIf { it != wasOn } }
    }

    @Test
    fun theHostTitlesTheRoomFromItsSettings() {
        signIn("+15553902")
        runBlocking { component.onboardingRepoProvider.get().updateUsername("sam3902") } // the launch then goes to the hallway
        val settings = openSettings(null, "Day shift")
        val room = generateSequence(settings.parentFragment) { it.parentFragment }.filterIsInstance<ChannelContainerFragment>().first().tag!!
        (await { settings.view?.withText("Day shift", rowsOnly = true) }.parent as View).performClick()
        val sheet = generateSequence(settings.parentFragment) { it.parentFragment }.filterIsInstance<RoomSettingsContainerFragment>().first()
        val editor = await { sheet.descendants().filterIsInstance<SetChannelTitleFragment>().firstOrNull { it.isResumed }?.view }
        editor.findViewById<EditText>(R.id.input).setText("Night shift")
        await { sheet.dialog?.findViewById<View>(R.id.button)?.takeIf { it.isShown } }.performClick()
        await { runBlocking { channelRepo.getChannel(room) }.topic?.takeIf { it == "Night shift" } }
        // Back in the settings, the title row shows the room's new title.
        await { settings.view?.withText("Night shift", rowsOnly = true) }
    }

    @Test
    fun theReplayOfARecordedRoomIsSavedAndUnsavedFromItsSettings() {
        signIn("+15553903")
        val me = component.userManagerProvider.get().userId!!
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Recorded", isReplayable = true)) }.channelId
        val settings = openSettings(room)
        (await { settings.view?.withText("Save replay", rowsOnly = true) }.parent as View).performClick()
        // The row offers to unsave once the server has it saved, and the replay card's button says so.
        val unsave = await { settings.view?.withText("Unsave replay", rowsOnly = true) }
        await { settings.view?.withText("Saved") }
        check(server.liveReplaySaved(room, me))
        (unsave.parent as View).performClick()
        await { settings.view?.withText("Save replay", rowsOnly = true) }
        check(!server.liveReplaySaved(room, me))
    }

    @Test
    fun theHostStopsTheRoomsRecordingFromItsSettings() {
        signIn("+15553904")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Off the record", isReplayable = true)) }.channelId
        val settings = openSettings(room)
        val replayRow = await { settings.view?.withText("Replays", rowsOnly = true)?.parent as? View }
        replayRow.findViewById<SwitchMaterial>(R.id.setting_switch).performClick()
        // Turning replays off asks first; its Disable stops the recording on the server.
        val dialog = await { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing } }
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val channel = com.google.gson.JsonObject().apply { addProperty("channel", room) }
        await { server.roomCall(component.userManagerProvider.get().userId!!, "get_channel", channel).get("is_replay_enabled").asBoolean.takeIf { !it } }
    }

    @Test
    fun aReplaysListenerHidesFromItsAudienceFromItsSettings() {
        val host = signIn("+15553920", "Hana Host")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Heard before", isReplayable = true)) }.channelId
        val channel = com.google.gson.JsonObject().apply { addProperty("channel", room) }
        server.roomCall(host, "end_channel", channel)
        val me = signIn("+15553921", "Lou Listener")
        // The ended room opens as its replay, whose settings offer to hide from its audience; the server then lists no one.
        val settings = openSettings(room)
        val hideSwitch = { settings.view?.withText("Hide me from the audience", rowsOnly = true)?.let { (it.parent as View).findViewById<SwitchMaterial>(R.id.setting_switch) } }
        await { server.call(me, "get_channel_replayers", channel).get("num_replayers").asInt.takeIf { it == 1 } }
        await(hideSwitch).performClick()
        val dialog = await { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing } }
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        await { server.call(me, "get_channel_replayers", channel).get("num_replayers").asInt.takeIf { it == 0 } }
        // The switch shows it done and can't be turned back.
        await { hideSwitch()?.takeIf { it.isChecked && !it.isEnabled } }
    }

    @Test
    fun theHostMutesEveryoneElseFromTheRoomSettings() {
        signIn("+15553905")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Quiet please")) }.channelId
        val settings = openSettings(room)
        val window = settings.requireActivity().window.decorView
        (await { settings.view?.withText("Mute everyone else") }.parent as View).performClick()
        // The room screen confirms once the server has muted the others.
        await { ArrayList<View>().also { window.findViewsWithText(it, "Everyone else is muted", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
    }

    @Test
    fun theRoomsTitleIsReportedFromItsSettings() {
        signIn("+15553906")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Rude title")) }.channelId
        val settings = openSettings(room)
        (await { settings.view?.withText("Report the room's title") }.parent as View).performClick()
        // The report's steps open over the room screen (RoomTitleReport); the incident is on the room's title, naming the room.
        val channel = generateSequence(settings.parentFragment) { it.parentFragment }.filterIsInstance<ChannelFragment>().first()
        fun step(type: Class<out Fragment>) = await {
            channel.parentFragmentManager.fragments.filterIsInstance<ReportIncidentSelectCategoryContainerFragment>().lastOrNull()
                ?.childFragmentManager?.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment?.takeIf { type.isInstance(it) }?.view
        }
        fun tap(root: View, text: String) = generateSequence(await { root.withText(text) }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        tap(step(ReportIncidentSelectCategoryFragment::class.java), "Harassment")
        tap(step(ReportIncidentSelectSubCategoryFragment::class.java), "Threats")
        step(ReportIncidentAddDetailsFragment::class.java).findViewById<View>(R.id.submit).performClick()
        step(ReportIncidentThanksFragment::class.java)
        val incident = server.incidents().single { it.get("reported_channel")?.asString == room }
        assertEquals(listOf("channel_topic", room), listOf("target", "reported_channel").map { incident.get(it).asString })
    }

    @Test
    fun aSpeakerWhoLeftTheRoomIsReportedFromItsSettings() {
        val sue = signIn("+15553907", "Sue Speaker")
        val me = signIn("+15553908")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Who said that")) }.channelId
        val channel = com.google.gson.JsonObject().apply { addProperty("channel", room) }
        server.roomCall(sue, "join_channel", channel)
        server.inviteSpeaker(room, me, sue)
        server.roomCall(sue, "become_speaker", channel)
        val settings = openSettings(room)
        await { server.pubSub().presentIn(room).takeIf { it.isNotEmpty() } }
        check(settings.view?.withText("Report a recent speaker") == null)
        // Once the speaker has left, the settings offer to report them: the departed speakers' sheet, then the report's steps.
        server.roomCall(sue, "leave_channel", channel)
        (await { settings.view?.withText("Report a recent speaker") }.parent as View).performClick()
        val screen = generateSequence(settings.parentFragment) { it.parentFragment }.filterIsInstance<ChannelFragment>().first()
        val sheet = await { screen.parentFragmentManager.fragments.filterIsInstance<RecentlyDepartedSpeakersFragment>().firstOrNull()?.view }
        generateSequence(await { sheet.withText("Sue Speaker") }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        fun step(type: Class<out Fragment>) = await {
            screen.parentFragmentManager.fragments.filterIsInstance<ReportIncidentSelectCategoryContainerFragment>().lastOrNull()
                ?.childFragmentManager?.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment?.takeIf { type.isInstance(it) }?.view
        }
        fun tap(root: View, text: String) = generateSequence(await { root.withText(text) }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        tap(step(ReportIncidentSelectCategoryFragment::class.java), "Harassment")
        tap(step(ReportIncidentSelectSubCategoryFragment::class.java), "Threats")
        step(ReportIncidentAddDetailsFragment::class.java).findViewById<View>(R.id.submit).performClick()
        step(ReportIncidentThanksFragment::class.java)
        val incident = server.incidents().single { it.get("reported_channel")?.asString == room }
        assertEquals(listOf("user_spoken", "$sue", room), listOf("target", "reported_user_id", "reported_channel").map { incident.get(it).asString })
    }

    /** The moderator's "Change audience" row opens the options (NewSelectionFragment); the one tapped goes to the server, and the sheet shows it. */
    @Test
    fun theHostClosesASocialRoomThenOpensItToEveryoneFromItsSettings() {
        signIn("+15553907")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Friends first", isSocialMode = true)) }.channelId
        val settings = openSettings(room)
        fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val sheet = generateSequence(settings.parentFragment) { it.parentFragment }.filterIsInstance<RoomSettingsContainerFragment>().first()
        fun choose(audience: String) {
            await { settings.takeIf { it.isResumed }?.view?.withText("Change audience") }.tap()
            await { sheet.descendants().filterIsInstance<NewSelectionFragment>().firstOrNull { it.isResumed }?.view?.withText(audience) }.tap()
        }
        choose("Closed room")
        await { runBlocking { channelRepo.getChannel(room) }.takeIf { it.isPrivate && !it.isSocialMode } }
        await { settings.takeIf { it.isResumed }?.view?.withText("Closed room") }
        choose("Social room")
        await { runBlocking { channelRepo.getChannel(room) }.takeIf { it.isSocialMode && !it.isPrivate } }
        choose("Open room")
        await { runBlocking { channelRepo.getChannel(room) }.takeIf { !it.isSocialMode && !it.isPrivate } }
    }

    @Test
    fun onlySpeakersWhoAreGoneAreOfferedForAReport() {
        val lou = signIn("+15553909", "Lou Listener")
        val sol = signIn("+15553910", "Sol Speaker")
        val me = signIn("+15553911")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Comings and goings")) }.channelId
        val channel = com.google.gson.JsonObject().apply { addProperty("channel", room) }
        listOf(lou, sol).forEach { server.roomCall(it, "join_channel", channel) }
        server.inviteSpeaker(room, me, sol)
        server.roomCall(sol, "become_speaker", channel)
        val settings = openSettings(room)
        await { server.pubSub().presentIn(room).takeIf { it.isNotEmpty() } }
        val screen = generateSequence(settings.parentFragment) { it.parentFragment }.filterIsInstance<ChannelFragment>().first()
        // A listener who leaves, and a speaker moved to the audience, are no departed speakers.
        server.roomCall(lou, "leave_channel", channel)
        server.roomCall(me, "uninvite_speaker", channel.deepCopy().apply { addProperty("user_id", sol) })
        await { com.airbnb.mvrx.withState(screen.viewModel) { (it.controlState as? l4.LiveChannelState)?.users?.takeIf { u -> u.listeners.map { l -> l.id } == listOf(sol) } } }
        check(settings.view?.withText("Report a recent speaker") == null)
        // A speaker who left is offered until they come back.
        server.inviteSpeaker(room, me, sol)
        server.roomCall(sol, "become_speaker", channel)
        await { com.airbnb.mvrx.withState(screen.viewModel) { (it.controlState as? l4.LiveChannelState)?.users?.speakers?.takeIf { s -> s.any { u -> u.id == sol } } } }
        server.roomCall(sol, "leave_channel", channel)
        await { settings.view?.withText("Report a recent speaker") }
        server.roomCall(sol, "join_channel", channel)
        await { Unit.takeIf { settings.view?.withText("Report a recent speaker") == null } }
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
