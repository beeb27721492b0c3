package com.lanvitia.dralerex

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.FollowRequest
import com.lanvitia.android.data.models.remote.request.UpdateNameRequest
import com.lanvitia.android.data.models.remote.request.CompletePhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.StartPhoneNumberAuthRequest
import com.lanvitia.android.shared.auth.AccessCredential
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.android.ui.profile.HalfProfileFragment
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.dralerex.creation.recurrence.CalendarPickerSheet
import com.lanvitia.app.R
import com.lanvitia.dralerex.description.DescriptionViewerEvneBexFragment
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragment
import com.lanvitia.dralerex.creation.recurrence.TimeOfDayPickerSheet
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import com.lanvitia.dralerex.ui.viewholder.EvneDorWallComposer
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexFragment
import com.google.android.material.tabs.TabLayout
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexAddUserRequest
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexPagedRequest
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import com.lanvitia.lib.dralerex.data.network.UpdateEvneBexDescriptionRequest
import com.lanvitia.stubs.server.StubApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The social clubs' wall: its lounge, rooms, weekly room, description, invites and waitlist, from the launched activity on the stub server. */
@RunWith(RobolectricTestRunner::class)
class SocialClubMoreActionsTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val clubs = AppComponent.createEvneDorDataSource(component)
    private lateinit var activity: ClubhouseActivity

    @Before
    fun launch() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
    }

    private fun signIn(phone: String, name: String? = null): Int = runBlocking {
        val auth = AppComponent.createServerDataSource(component)
        auth.startPhoneNumberAuth(StartPhoneNumberAuthRequest(phone)).getOrThrow()
        val done = auth.completePhoneNumberAuth(CompletePhoneNumberAuthRequest(phone, server.sentCode(phone))).getOrThrow()
        app.userManager.setUser(UserSelf(done.user!!.id, accessCredential = AccessCredential(done.user!!.id, done.authToken!!)))
        name?.let { auth.updateName(UpdateNameRequest(it)).getOrThrow() }
        done.user!!.id
    }

    private fun createClub(name: String) = runBlocking { clubs.meldaVex(MeldaVexRequest(name)).getOrThrow().evneBex.clubId }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private inline fun <reified T : Fragment> find(): T? = shown(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    private fun shown(manager: FragmentManager): List<Fragment> =
        manager.fragments.filter { it.view != null }.flatMap { listOf(it) + shown(it.childFragmentManager) }

    /** The rows of [list] as its adapter binds them (a sheet's list lays out on frames a paused looper never draws). */
    private fun bound(list: RecyclerView?): List<View> {
        val adapter = list?.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).also { holder -> adapter.bindViewHolder(holder, it) }.itemView }
    }

    @Test
    fun aMemberJoinsTheLoungeFromTheWall() {
        signInThroughOnboarding("+15558400", "Hal Hiker")
        createClub("Hikers")
        val wall = openWallFromTheStart("Hikers")

        await { withState(wall.viewModel) { it.loungeCardState } } // a member's wall shows the club's lounge
        wall.requireView().findViewById<View>(R.id.lounge_card).performClick()
        await { activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()?.view }
        assertEquals("Hikers lounge", withState(wall.viewModel) { it.joinedLoungeRoomChannel?.topic })
        // In the lounge the card shows it joined, with who is in it; one unmutes from it, then leaves the room.
        await { wall.view?.findViewById<RecyclerView>(R.id.lounge_room_user_list)?.adapter?.itemCount?.takeIf { it == 1 } }
        // a face on the card opens that user's profile
        bound(wall.view?.findViewById(R.id.lounge_room_user_list)).single().performClick()
        assertEquals("Hal Hiker", withState(await { shown(wall.childFragmentManager).filterIsInstance<HalfProfileFragment>().firstOrNull() }.viewModel) { it.user.name })
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        await { wall.view?.findViewById<View>(R.id.lounge_room_unmute_button)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        await { wall.view?.findViewById<View>(R.id.leave_lounge_room)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        await { (component.channelRepo().channelFlow.value == null).takeIf { it } }
        // Leaving the lounge leaves the user on the house's wall, whose invite button still opens its sheet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(wall, find<EvneBexWallFragment>())
        wall.viewBinding.inviteButton.performClick()
        await { find<InviteEvneBexFragment>() }
    }

    @Test
    fun aMemberStartsARoomInTheHouseFromTheWall() {
        signInThroughOnboarding("+15558401", "Cal Climber")
        val climbers = createClub("Climbers")
        val wall = openWallFromTheStart("Climbers")

        // the room button of the composer row that leads a member's wall
        await { bound(wall.view?.findViewById(R.id.social_club_wall_items)).filterIsInstance<EvneDorWallComposer>().firstOrNull()?.binding?.startRoom?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val room = await { activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()?.takeIf { it.view != null } }
        assertEquals(climbers, runBlocking { component.channelRepo().getChannel(room.tag!!) }.evneBex?.evneBexId)
    }

    @Test
    fun theFounderSchedulesTheHousesWeeklyRoom() {
        signInThroughOnboarding("+15559300", "Rue Runner")
        val runners = createClub("Runners")
        // the founder's wall offers the weekly room, which opens its setup sheet
        await { openWallFromTheStart("Runners").viewBinding.recurringRoomsUpsell.title.takeIf { it.isShown } }.performClick()
        val sheet = await { shown(activity.supportFragmentManager).filterIsInstance<EvneBexRecurringRoomSetupFragment>().firstOrNull() }

        await { sheet.view?.findViewById<View>(R.id.toggle_enabled_switch) }.performClick()
        await { sheet.view?.findViewById<View>(R.id.day_of_week_value)?.takeIf { it.isEnabled } }
        // the time is picked on its own sheet, whose Done hands it to the form
        sheet.requireView().findViewById<View>(R.id.time_of_day_value).performClick()
        val picker = await { sheet.childFragmentManager.fragments.filterIsInstance<TimeOfDayPickerSheet>().firstOrNull()?.view }
        picker.findViewById<android.widget.TimePicker>(R.id.time_picker).hour = 9
        picker.findViewById<View>(R.id.done_button).performClick()
        assertEquals("Save", sheet.requireView().findViewById<TextView>(R.id.save_button).text.toString())
        sheet.requireView().findViewById<View>(R.id.save_button).performClick()

        val room = await { runBlocking { clubs.getUserEvneBex(GetEvneBexRequest(runners)).getOrThrow() }.evneBex?.recurringRoomInfo }
        assertEquals("weekly", room.recurrenceType)
        assertEquals(9, room.nextOccurrenceUtc!!.atZoneSameInstant(java.time.ZoneId.systemDefault()).hour)
        await { sheet.takeIf { it.view == null } } // once saved, the sheet closes
    }

    @Test
    fun theFounderPicksTheBiweeklyRoomsDateOnTheCalendarAndSavesIt() {
        signInThroughOnboarding("+15559301", "Bo Biker")
        server.setFeatureFlags(component.userManagerProvider.get().userId!!, listOf(Flag.EnableBiWeeklyRooms.key))
        val bikers = createClub("Bikers")
        await { openWallFromTheStart("Bikers").viewBinding.recurringRoomsUpsell.title.takeIf { it.isShown } }.performClick()
        val sheet = await { shown(activity.supportFragmentManager).filterIsInstance<EvneBexRecurringRoomSetupFragment>().firstOrNull() }
        await { sheet.view?.findViewById<View>(R.id.toggle_enabled_switch) }.performClick()
        await { sheet.view?.findViewById<View>(R.id.recurrence_value)?.takeIf { it.isEnabled } }.performClick()
        val cadences = await { shown(sheet.childFragmentManager).filterIsInstance<ActionSheetFragment>().lastOrNull() }
        cadences.config!!.actions.first { it.title == "Biweekly" }.onClick(cadences)

        // a biweekly room's day is a date on the calendar sheet, whose Done closes only the calendar
        await { sheet.view?.findViewById<TextView>(R.id.recurrence_value)?.takeIf { it.text == "Biweekly" } }
        sheet.requireView().findViewById<View>(R.id.day_of_week_value).performClick()
        await { sheet.childFragmentManager.fragments.filterIsInstance<CalendarPickerSheet>().firstOrNull()?.view }.findViewById<View>(R.id.done_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, sheet.isAdded)
        assertEquals(true, sheet.childFragmentManager.fragments.none { it is CalendarPickerSheet })
        sheet.requireView().findViewById<View>(R.id.save_button).performClick()
        val room = await { runBlocking { clubs.getUserEvneBex(GetEvneBexRequest(bikers)).getOrThrow() }.evneBex?.recurringRoomInfo }
        assertEquals("biweekly", room.recurrenceType)
    }

    @Test
    fun aMemberReadsTheHousesDescriptionFromItsWall() {
        signInThroughOnboarding("+15558900", "Quin Quilter")
        val quilters = createClub("Quilters")
        runBlocking { clubs.updateEvneBexDescription(UpdateEvneBexDescriptionRequest(quilters, "We sew on Sundays")).getOrThrow() }
        val wall = openWallFromTheStart("Quilters")

        wall.requireView().findViewById<View>(R.id.description).performClick()
        val viewer = await { find<DescriptionViewerEvneBexFragment>()?.view?.takeIf { it.findViewById<TextView>(R.id.house_name).text.isNotEmpty() } }
        assertEquals("Quilters", viewer.findViewById<TextView>(R.id.house_name).text.toString())
        assertEquals("We sew on Sundays", viewer.findViewById<TextView>(R.id.description).text.toString())
    }

    @Test
    fun aMemberInvitesByLinkOrSomeoneTheyFollowFromTheWall() {
        val fern = signIn("+15558610", "Fern Potter")
        val olaf = signIn("+15558612", "Olaf Quist")
        signInThroughOnboarding("+15558611", "Pia Potter")
        runBlocking { listOf(fern, olaf).forEach { AppComponent.createServerDataSource(component).follow(FollowRequest(it, SourceLocation.entries.first())).getOrThrow() } }
        val potters = createClub("Potters")
        val wall = openWallFromTheStart("Potters")

        wall.viewBinding.inviteButton.performClick()
        val sheet = await { find<InviteEvneBexFragment>() }
        // The sheet shows the house's invite link (get_social_club_link), and copying puts it on the clipboard, as a banner says.
        val link = runBlocking { clubs.getEvneBexLink(EvneBexRequest(potters, SourceLocation.SOCIAL_CLUB_ADD_MEMBERS)).getOrThrow() }.link
        await { sheet.view?.findViewById<TextView>(R.id.share_copy_link)?.takeIf { it.text.toString() == link } }
        sheet.requireView().findViewById<View>(R.id.copy_link_layout).performClick()
        await { (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()?.takeIf { it == link } }
        await { WindowInspector.getGlobalWindowViews().firstNotNullOfOrNull { it.withText("Copied to clipboard") } }

        // Those the member follows are listed, a search narrows them down, and a tap invites one into the house.
        val rows = { bound(sheet.view?.findViewById(R.id.user_list)).filter { it.findViewById<TextView>(R.id.name) != null } }
        val names = { rows().map { it.findViewById<TextView>(R.id.name).text.toString() } }
        await { names().takeIf { "Fern Potter" in it && "Olaf Quist" in it } }
        sheet.requireView().findViewById<EditText>(R.id.search).setText("fern")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the field's debounce
        await { rows().singleOrNull()?.takeIf { names() == listOf("Fern Potter") } }.performClick()
        await { runBlocking { clubs.getEvneBexMembers(potters, null).getOrThrow() }.users.firstOrNull { it.id == fern } }
    }

    @Test
    fun theInviteSheetShowsTheServersRefusal() {
        val gus = signIn("+15558613", "Gus Member")
        signInThroughOnboarding("+15558614", "Wes Weaver")
        runBlocking { AppComponent.createServerDataSource(component).follow(FollowRequest(gus, SourceLocation.entries.first())).getOrThrow() }
        val weavers = createClub("Weavers")
        runBlocking { clubs.addEvneBexMember(EvneBexAddUserRequest(weavers, gus, false)).getOrThrow() }
        val wall = openWallFromTheStart("Weavers")

        wall.viewBinding.inviteButton.performClick()
        val sheet = await { find<InviteEvneBexFragment>() }
        // Gus is already in the house: the server refuses to add him again, and the sheet says so.
        await { bound(sheet.view?.findViewById(R.id.user_list)).firstOrNull { it.findViewById<TextView>(R.id.name)?.text?.toString() == "Gus Member" } }.performClick()
        await { WindowInspector.getGlobalWindowViews().firstNotNullOfOrNull { it.withText("They are already a member.") } }
    }

    /** Signs in through onboarding, with a name and a username, so that the started app opens on its main tabs. */
    private fun signInThroughOnboarding(phone: String, name: String) = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        repo.updateUsername("m" + phone.takeLast(4))
    }

    /** Starts the app again signed in, opens the houses tab from the main tabs and taps the house named [name]; returns its wall. */
    private fun openWallFromTheStart(name: String): EvneBexWallFragment {
        activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val main = await { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? MainTabFragment }
        main.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(MainTab.DRALEREX.ordinal)!!.select()
        await {
            val list = main.childFragmentManager.findFragmentByTag(MainTab.DRALEREX.name)?.view?.findViewById<RecyclerView>(R.id.social_club_tormerix) ?: return@await null
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.social_club_name)?.text?.toString() == name }
        }.performClick()
        val wall = await { find<EvneBexWallFragment>() }
        await { wall.view?.let { wall.viewBinding.title.text.toString() }?.takeIf { it == name } }
        return wall
    }

    @Test
    fun theFounderWelcomesOneFromTheWaitlistAndIgnoresAnother() {
        val wanda = signIn("+15558615", "Wanda Wait")
        val ivan = signIn("+15558616", "Ivan Idle")
        signIn("+15558617")
        val quilters = createClub("Quilters")
        listOf("+15558615", "+15558616").forEach {
            signIn(it)
            runBlocking { clubs.joinJaltaLio(EvneBexRequest(quilters, SourceLocation.SOCIAL_CLUB)).getOrThrow() }
        }
        signInThroughOnboarding("+15558617", "Quinn Founder")
        val wall = openWallFromTheStart("Quilters")

        // The founder's invite sheet counts who waits (get_num_social_club_waitlist_users), and its row opens the waitlist.
        wall.viewBinding.inviteButton.performClick()
        val sheet = await { find<InviteEvneBexFragment>() }
        val count = await { sheet.view?.findViewById<TextView>(R.id.waitlist_num)?.takeIf { it.text.toString() == "2" } }
        (count.parent as View).takeIf { it.visibility == View.VISIBLE }!!.performClick()
        val waitlist = await { find<WaitlistEvneBexFragment>() }
        val row = { who: String -> bound(waitlist.view?.findViewById(R.id.user_list)).firstOrNull { it.findViewById<TextView>(R.id.item_title)?.text?.toString() == who } }

        // Welcome lets Wanda in; Ignore takes Ivan off the waitlist without letting him in.
        await { row("Wanda Wait") }.findViewById<View>(R.id.item_welcome).performClick()
        await { runBlocking { clubs.getEvneBexMembers(quilters, null).getOrThrow() }.users.firstOrNull { it.id == wanda } }
        await { row("Ivan Idle") }.findViewById<View>(R.id.item_ignore).performClick()
        await { runBlocking { clubs.getJaltaLio(EvneBexPagedRequest(quilters)).getOrThrow() }.users.takeIf { it.isEmpty() } }
        await { true.takeIf { row("Ivan Idle") == null && row("Wanda Wait") == null } } // both leave the waitlist screen
        assertEquals(null, runBlocking { clubs.getEvneBexMembers(quilters, null).getOrThrow() }.users.firstOrNull { it.id == ivan })
        // Back on the invite sheet the count follows.
        await { sheet.view?.findViewById<TextView>(R.id.waitlist_num)?.takeIf { it.text.toString() == "0" } }
    }

    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withText(text) } }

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
