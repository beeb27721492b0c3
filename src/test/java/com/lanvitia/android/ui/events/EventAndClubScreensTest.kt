package com.lanvitia.android.ui.events

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayout
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.android.ui.clubs.HalfClubRulesFragment
import com.lanvitia.android.data.models.local.club.ClubRule
import com.lanvitia.android.ui.creation.RenviNixFragment
import com.lanvitia.android.data.models.local.user.SourceLocation
import app.events.creation.SubmitEvent
import com.lanvitia.android.ui.events.creation.AddEditEventFragment
import com.lanvitia.android.ui.events.creation.EventHostClubFragment
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.profile.ProfileArgs
import com.lanvitia.android.ui.profile.ProfileFragment
import com.lanvitia.android.shared.ui.AvatarView
import app.util3.FragmentArgsUtils
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.app.R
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
import org.robolectric.annotation.Config
import java.time.Duration
import org.robolectric.shadows.ShadowDialog

/** The event and club screens reached from the launched app's tabs, on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class EventAndClubScreensTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val eventRepo get() = component.eventRepo()

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    private fun withText(root: View?, text: String) = root?.let { views(it).firstOrNull { v -> (v as? TextView)?.text?.toString() == text } }

    private fun signIn(phone: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        val id = repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
        repo.setName("Eve $phone")
        repo.updateUsername("eve" + phone.takeLast(4))
        id
    }

    /** Starts the app signed in, as the splash opens it, and shows its events tab. */
    private fun launchOnEvents(): Pair<ClubhouseActivity, EventsFragment> {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val main = await { navFragments(activity).firstOrNull { it is MainTabFragment } as MainTabFragment? }
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.EVENTS.ordinal) }.select()
        return activity to await { main.childFragmentManager.findFragmentByTag(MainTab.EVENTS.name)?.takeIf { it.isResumed } as EventsFragment? }
    }

    private fun navFragments(activity: ClubhouseActivity): List<Fragment> =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.fragments.orEmpty()

    private inline fun <reified T : Fragment> shown(activity: ClubhouseActivity): T =
        await { navFragments(activity).filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null } }

    @Test
    fun anEventRowOpensItsSheetWhereItsHostDeletesIt() {
        signIn("+15552401")
        val event = runBlocking { eventRepo.createEvent("Jazz night", listOf(0), null, false, "", System.currentTimeMillis() / 1000 + 7200) }.event!!
        val (activity, events) = launchOnEvents()
        await { withText(events.view, "Jazz night")?.parent as? View }.performClick()

        val sheet = shown<HalfEventFragment>(activity)
        val row = await { withText(sheet.view, "Jazz night")?.parent as? View }
        row.findViewById<View>(R.id.menu).performClick()
        val menu = await { sheet.childFragmentManager.fragments.firstOrNull { it is ActionSheetFragment } as ActionSheetFragment? }
        menu.config!!.actions.first { it.title == app.getString(R.string.delete_event) }.onClick(menu)

        await { navFragments(activity).none { it is HalfEventFragment }.takeIf { it } }
        await { withText(events.view, "Jazz night")?.let { null } ?: Unit }
        assertEquals(null, runBlocking { runCatching { eventRepo.getEvent(event.id, null, null, null) }.getOrNull() })
    }

    @Test
    fun theBellOnAnEventsSheetRsvpsAndTakesItBack() {
        val host = signIn("+15552412")
        val event = runBlocking { eventRepo.createEvent("Poetry slam", listOf(host), null, false, "", System.currentTimeMillis() / 1000 + 7200) }.event!!
        signIn("+15552413")
        val (activity, events) = launchOnEvents()
        await { withText(events.view, "Poetry slam")?.parent as? View }.performClick()

        val sheet = shown<HalfEventFragment>(activity)
        fun bell() = await { withText(sheet.view, "Poetry slam")?.parent as? View }.findViewById<CompoundButton>(R.id.bell_icon)
        fun rsvped() = runBlocking { eventRepo.getEvent(event.id, null, null, null) }.event.isRsvped
        bell().performClick()
        await { rsvped()?.takeIf { it } }
        // The row shows the RSVP the sheet took from the server's answer; a second tap takes it back.
        await { bell().isChecked.takeIf { it && withState(sheet.viewModel) { s -> s.isGoing } } }
        bell().performClick()
        await { rsvped()?.takeIf { !it } }
        await { (!bell().isChecked).takeIf { it } }
    }

    @Test
    fun theEventSheetShowsTheDescriptionAndAHostsAvatarOpensTheirProfile() {
        val host = signIn("+15552414")
        runBlocking { eventRepo.createEvent("Story night", listOf(host), null, false, "Tales by the fire", System.currentTimeMillis() / 1000 + 7200) }
        signIn("+15552415")
        val (activity, events) = launchOnEvents()
        await { withText(events.view, "Story night")?.parent as? View }.performClick()

        val sheet = shown<HalfEventFragment>(activity)
        await { withText(sheet.view, "Tales by the fire") }
        await { sheet.view?.let { views(it).firstOrNull { v -> v is AvatarView } } }.performClick()
        val profile = shown<ProfileFragment>(activity)
        assertEquals(host, (FragmentArgsUtils.getArgs(profile) as ProfileArgs).userId)
    }

    @Test
    fun theAddButtonCreatesAnEventHostedByAClubPickedOnItsSheet() {
        val me = signIn("+15552402")
        val club = server.addClub(me, "Chess club", "Openings", true)
        val (activity, events) = launchOnEvents()
        events.requireView().findViewById<View>(R.id.add_edit_event_tab).performClick()

        val form = shown<AddEditEventFragment>(activity)
        form.viewModel.processAction(SubmitEvent) // a delete with no event to delete leaves the form usable
        form.requireView().findViewById<EditText>(R.id.event_name).setText("Blitz hour")
        form.requireView().findViewById<View>(R.id.host_club_root).performClick()
        val picker = await { form.childFragmentManager.fragments.firstOrNull { it is EventHostClubFragment }?.view }
        await { withText(picker, "Chess club")?.parent as? View }.performClick()
        await { form.requireView().findViewById<TextView>(R.id.host_club_name).text.toString().takeIf { it == "Chess club" } }

        check(form.requireView().findViewById<View>(R.id.publish).isEnabled)
        form.requireView().findViewById<View>(R.id.publish).performClick()
        val created = await { runBlocking { eventRepo.getEvents(club) }.firstOrNull() }
        assertEquals("Blitz hour", created.name)
        await { navFragments(activity).none { it is AddEditEventFragment && it.isResumed }.takeIf { it } }
        await { withText(navFragments(activity).firstOrNull { it is MainTabFragment }?.view, "Blitz hour") }
    }

    @Test
    fun aHostRenamesTheirEventFromItsRowsEditButton() {
        val me = signIn("+15552403")
        val event = runBlocking { eventRepo.createEvent("Tea time", listOf(me), null, false, "", System.currentTimeMillis() / 1000 + 7200) }.event!!
        val (activity, events) = launchOnEvents()
        (await { withText(events.view, "Tea time")?.parent as? View }).findViewById<View>(R.id.edit).performClick()

        val form = shown<AddEditEventFragment>(activity)
        assertEquals("Tea time", form.requireView().findViewById<EditText>(R.id.event_name).text.toString())
        form.requireView().findViewById<EditText>(R.id.event_name).setText("Coffee time")
        form.requireView().findViewById<View>(R.id.publish).performClick()
        await { withText(events.view, "Coffee time") }
        assertEquals("Coffee time", runBlocking { eventRepo.getEvent(event.id, null, null, null) }.event.name)
    }

    @Test
    fun aHostDeletesTheirEventFromItsFormOnceTheyConfirm() {
        val me = signIn("+15552404")
        val event = runBlocking { eventRepo.createEvent("Book talk", listOf(me), null, false, "", System.currentTimeMillis() / 1000 + 7200) }.event!!
        val (activity, events) = launchOnEvents()
        (await { withText(events.view, "Book talk")?.parent as? View }).findViewById<View>(R.id.edit).performClick()

        shown<AddEditEventFragment>(activity).requireView().findViewById<View>(R.id.event_delete).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The list may empty for a moment while it reloads, so the server's answer is awaited too.
        await { runBlocking { runCatching { eventRepo.getEvent(event.id, null, null, null) } }.isFailure.takeIf { it } }
        await { withText(events.view, "Book talk")?.let { null } ?: Unit }
    }

    @Test
    fun aHostTakesACoHostOffTheirEventOnceTheyConfirm() {
        val coHost = signIn("+15552406")
        val me = signIn("+15552407")
        val event = runBlocking { eventRepo.createEvent("Quiz", listOf(coHost), null, false, "", System.currentTimeMillis() / 1000 + 7200) }.event!!
        val (activity, events) = launchOnEvents()
        (await { withText(events.view, "Quiz")?.parent as? View }).findViewById<View>(R.id.edit).performClick()

        val form = shown<AddEditEventFragment>(activity).requireView()
        (await { withText(form, "Eve +15552406")?.parent as? View }).findViewById<View>(R.id.event_co_host_remove).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { withText(form, "Eve +15552406")?.let { null } ?: Unit }
        form.findViewById<View>(R.id.publish).performClick()
        await { runBlocking { eventRepo.getEvent(event.id, null, null, null) }.event.hosts?.map { it.id }?.takeIf { it == listOf(me) } }
    }

    @Test
    fun theAddHostRowPicksACoHostWhomTheNewEventListsBesideItsCreator() {
        val coHost = signIn("+15552408")
        val me = signIn("+15552409")
        runBlocking { component.userRepo().followUser(coHost, SourceLocation.PROFILE) }
        val (activity, events) = launchOnEvents()
        events.requireView().findViewById<View>(R.id.add_edit_event_tab).performClick()

        val form = shown<AddEditEventFragment>(activity)
        form.requireView().findViewById<EditText>(R.id.event_name).setText("Duet night")
        (withText(form.view, app.getString(R.string.add_a_co_host))!!.parent as View).performClick()
        val picker = await { form.childFragmentManager.fragments.firstOrNull { it is RenviNixFragment }?.view }
        await { withText(picker, "Eve +15552408")?.parent as? View }.performClick()
        await { picker.findViewById<View>(R.id.check)?.takeIf { it.isShown } }
        picker.findViewById<View>(R.id.action_button).performClick()
        await { withText(form.view, "Eve +15552408") }

        form.requireView().findViewById<View>(R.id.publish).performClick()
        val created = await { runBlocking { AppComponent.createServerDataSource(component).getEvents(1, 20) }.getOrThrow()?.events?.firstOrNull { it.name == "Duet night" } }
        assertEquals(listOf(me, coHost), created.hosts?.map { it.id })
    }

    @Test
    fun theCoHostPickerOpensWithTheEventsHostsPickedSoAnAddedCoHostJoinsThem() {
        val first = signIn("+15552416")
        val second = signIn("+15552417")
        val me = signIn("+15552418")
        runBlocking { listOf(first, second).forEach { component.userRepo().followUser(it, SourceLocation.PROFILE) } }
        val event = runBlocking { eventRepo.createEvent("Trio night", listOf(first), null, false, "", System.currentTimeMillis() / 1000 + 7200) }.event!!
        val (activity, events) = launchOnEvents()
        (await { withText(events.view, "Trio night")?.parent as? View }).findViewById<View>(R.id.edit).performClick()

        val form = shown<AddEditEventFragment>(activity)
        (await { withText(form.view, app.getString(R.string.add_a_co_host))?.parent as? View }).performClick()
        val picker = await { form.childFragmentManager.fragments.firstOrNull { it is RenviNixFragment }?.view }
        await { (withText(picker, "Eve +15552416")?.parent as? View)?.takeIf { it.isSelected } }
        (await { withText(picker, "Eve +15552417")?.parent as? View }).performClick()
        await { (withText(picker, "Eve +15552417")?.parent as? View)?.takeIf { it.isSelected } }
        picker.findViewById<View>(R.id.action_button).performClick()
        await { withText(form.view, "Eve +15552417") }

        form.requireView().findViewById<View>(R.id.publish).performClick()
        await { runBlocking { eventRepo.getEvent(event.id, null, null, null) }.event.hosts?.map { it.id }?.toSet()?.takeIf { it == setOf(me, first, second) } }
    }

    /** The Join button of the event sheet's club banner, while it shows. */
    private fun join() = WindowInspector.getGlobalWindowViews().firstNotNullOfOrNull { withText(it, app.getString(R.string.join_club_button))?.takeIf(View::isShown) }

    @Test
    fun aStrangerJoinsTheEventsClubFromItsBannerOnTheEventSheet() {
        val host = signIn("+15552408")
        val club = server.addClub(host, "Poetry club", "Verses", true)
        runBlocking { eventRepo.createEvent("Open mic", listOf(host), club, false, "", System.currentTimeMillis() / 1000 + 7200) }
        signIn("+15552409")
        val (activity, events) = launchOnEvents()
        await { withText(events.view, "Open mic")?.parent as? View }.performClick()
        shown<HalfEventFragment>(activity)

        val banner = await { join()?.parent?.parent as? View }
        assertEquals("Poetry club", (banner as ViewGroup).children.filterIsInstance<TextView>().first().text.toString())
        join()!!.performClick()
        await { (join() == null).takeIf { it } }
        // The banner goes at the tap; the join is awaited on the server.
        await { runBlocking { component.clubRepo().getClub(club) }.isMember.takeIf { it } }
    }

    @Test
    fun theBannersJoinGoesThroughTheRulesSheetOfAClubWithRules() {
        val host = signIn("+15552410")
        val club = server.addClub(host, "Haiku club", "Short verses", true)
        runBlocking { component.clubRepo().updateRules(club, listOf(ClubRule("Five seven five"))) }
        runBlocking { eventRepo.createEvent("Haiku hour", listOf(host), club, false, "", System.currentTimeMillis() / 1000 + 7200) }
        signIn("+15552411")
        val (activity, events) = launchOnEvents()
        await { withText(events.view, "Haiku hour")?.parent as? View }.performClick()
        shown<HalfEventFragment>(activity)
        await { join() }.performClick()

        val rules = await { navFragments(activity).firstOrNull { it is HalfClubRulesFragment && it.view != null }?.view }
        await { withText(rules, "Five seven five") }
        assertEquals(false, runBlocking { component.clubRepo().getClub(club) }.isMember)
        rules.findViewById<View>(R.id.primary_button).performClick()
        await { runBlocking { component.clubRepo().getClub(club) }.isMember.takeIf { it } }
        await { (join() == null).takeIf { it } }
    }

    @Test
    fun theFormsDateAndTimeRowsShowOnePickerAtATimeWhichSetsTheTimeTheNameFieldClosesThemAndCancelLeaves() {
        signIn("+15552405")
        val (activity, events) = launchOnEvents()
        events.requireView().findViewById<View>(R.id.add_edit_event_tab).performClick()
        val form = shown<AddEditEventFragment>(activity).requireView()
        val shown = { form.findViewById<View>(R.id.event_date_picker).isShown to form.findViewById<View>(R.id.event_time_picker).isShown }
        fun tapThenSee(id: Int, date: Boolean, time: Boolean) {
            form.findViewById<View>(id).performClick()
            await { (shown() == (date to time)).takeIf { it } }
        }
        tapThenSee(R.id.event_date, date = true, time = false)
        tapThenSee(R.id.event_time, date = false, time = true)
        form.findViewById<TimePicker>(R.id.event_time_picker).apply { hour = 9; minute = 30 }
        await { form.findViewById<TextView>(R.id.event_time).text.toString().takeIf { it.startsWith("9:30") } }
        tapThenSee(R.id.event_time, date = false, time = false)
        tapThenSee(R.id.event_date, date = true, time = false)
        form.findViewById<View>(R.id.event_description).requestFocus()
        form.findViewById<View>(R.id.event_name).requestFocus()
        await { (shown() == (false to false)).takeIf { it } }

        form.findViewById<View>(R.id.cancel).performClick()
        await { navFragments(activity).none { it is AddEditEventFragment }.takeIf { it } }
    }

    companion object {
        private lateinit var server: StubApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
            System.setProperty(Environment.PUBSUB_ORIGIN_PROPERTY, server.pubSub().origin())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
            System.clearProperty(Environment.PUBSUB_ORIGIN_PROPERTY)
        }
    }
}
