package com.lanvitia.android.ui.clubs

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.experiments.Environment
import app.club.action.AcceptClubInvite
import app.club.ui.ClubViewState
import app.clubs.create.CreateClubViewState
import app.clubs.create.NoOpAction
import app.clubs.create.UpdateDescription
import app.clubs.create.UpdateName
import clubactions.UpdateMembershipOpenAction
import app.club.action.UpdateIsAskToJoinAllowed
import events.ChannelMessageEvent
import android.net.Uri
import app.club.ui.UpdatePhoto
import java.io.File
import app.club.ui.UpdateRules
import clubrules.SaveRules
import clubs.rules.edit.EditClubRulesViewState
import clubs.rules.edit.SaveRulesComplete
import clubs.rules.edit.UpdateClubRuleOne
import clubs.rules.edit.UpdateClubRuleTwo
import com.lanvitia.android.ui.clubs.rules.EditClubRulesArgs
import com.lanvitia.android.ui.clubs.rules.EditClubRulesViewModel
import app.club.ui.DismissPrompt
import app.club.ui.HalfClubRulesViewState
import app.club.ui.JoinClubFromRules
import com.lanvitia.android.ui.events.HalfEventArgs
import com.lanvitia.android.ui.events.HalfEventViewModel
import halfevent.DeleteEventRequest
import halfevent.HalfEventState
import app.club.action.ClubNoopAction
import app.club.ui.DismissSheet
import app.club.ui.MigrateClubToEvneBex
import app.club.ui.ShowMigrationErrorDialog
import clubnominations.ApproveNominationAction
import clubnominations.ClubNominationsState
import com.lanvitia.android.ui.clubs.invites.GrowClubArgs
import com.lanvitia.android.ui.clubs.invites.GrowClubMethod
import com.lanvitia.android.ui.clubs.invites.GrowClubSource
import com.lanvitia.android.ui.clubs.nominations.ClubNominationsViewModel
import app.events.creation.AddEditEventViewState
import app.events.creation.EventWasCreated
import app.events.creation.EventWasUpdated
import app.events.creation.SelectHostClub
import app.events.creation.Reload as ReloadEvent
import app.events.creation.UpdateDescription as UpdateEventDescription
import app.events.creation.UpdateName as UpdateEventName
import com.lanvitia.android.ui.events.creation.AddEditEventArgs
import com.lanvitia.android.ui.events.creation.AddEditEventViewModel
import com.lanvitia.android.ui.clubs.create.CreateClubViewModel
import app.club.ui.UpdateClubDescription
import app.club.ui.JoinClub
import app.club.ui.RemoveFromClub
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInClub
import actions.DeleteEvent
import actions.EventDeleted
import actions.Reload
import actions.RsvpChanged
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.ui.events.EventsViewModel
import com.lanvitia.android.ui.events.EventsViewState
import kotlinx.coroutines.flow.collectLatest
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.BannerEvent
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import viewmodel.ViewModelFactory

/** The club screen as the app's component builds it, against the stub server: view a club, join it, leave it; and its events. */
@RunWith(RobolectricTestRunner::class)
class ClubTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val clubRepo = component.clubRepo()
    private val eventRepo = component.eventRepo()
    private val founder = signIn("+15550200")
    private val me = signIn("+15550201")

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
    }

    private fun signIn(phone: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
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

    @Suppress("UNCHECKED_CAST")
    private fun clubScreen(clubId: Int, events: MutableList<BannerEvent>) =
        (ViewModelFactoryComponent(component).createViewModelProviderMap()[ClubViewModel::class.java] as ViewModelFactory<ClubViewModel, ClubViewState>)
            .create(ClubViewState(ClubArgs(clubId, source = SourceLocation.EXPLORE))).also { vm ->
            CoroutineScope(Dispatchers.Main).launch { vm.events.collect { events += it } }
        }

    @Test
    fun viewAnOpenClubJoinItThenLeaveIt() {
        val clubId = server.addClub(founder, "Gardeners", "We grow things", true)
        val events = mutableListOf<BannerEvent>()
        val vm = clubScreen(clubId, events)
        await { withState(vm) { it.memberListResponse as? Success } }
        withState(vm) {
            assertEquals("Gardeners", it.club?.name)
            assertEquals(false, it.clubResponse?.isMember)
            assertEquals(listOf(founder), it.members.map(UserInClub::id))
        }
        vm.dispatch(JoinClub(null, SourceLocation.EXPLORE, null))
        await { withState(vm) { it.members.takeIf { m -> m.size == 2 } } }
        await { withState(vm) { it.clubResponse?.takeIf { c -> c.isMember } } }
        assertEquals("You joined Gardeners", await { events.filterIsInstance<ClubBannerSuccess>().firstOrNull() }.message)

        vm.dispatch(RemoveFromClub(UserInClub(me)))
        await { withState(vm) { it.clubResponse?.takeIf { c -> !c.isMember } } }
        await { withState(vm) { it.members.takeIf { m -> m.size == 1 } } }
    }

    @Test
    fun joiningAClosedClubIsAnApplicationAndOnlyAdminsRemoveOthers() {
        val clubId = server.addClub(founder, "Quiet", null, false)
        val events = mutableListOf<BannerEvent>()
        val vm = clubScreen(clubId, events)
        await { withState(vm) { it.memberListResponse as? Success } }
        vm.dispatch(JoinClub(null, SourceLocation.EXPLORE, null))
        assertEquals("You applied to join this club", await { events.filterIsInstance<ClubBannerSuccess>().firstOrNull() }.message)
        await { withState(vm) { it.clubResponse?.isPendingAccept?.takeIf { p -> p } } }
        assertEquals(1, withState(vm) { it.members.size })

        vm.dispatch(RemoveFromClub(UserInClub(founder)))
        assertEquals("Only admins can remove members.", await { events.filterIsInstance<ErrorMessage>().firstOrNull() }.message)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aCreatedClubHasItsFounderAsAdmin() {
        val form = (ViewModelFactoryComponent(component).createViewModelProviderMap()[CreateClubViewModel::class.java]
            as ViewModelFactory<CreateClubViewModel, CreateClubViewState>).create(CreateClubViewState())
        form.dispatch(UpdateName("Chess"))
        form.dispatch(UpdateDescription("Openings and endgames"))
        form.dispatch(NoOpAction)
        val club = await { withState(form) { it.request() } }.club!!
        val vm = clubScreen(club.id, mutableListOf())
        await { withState(vm) { it.memberListResponse as? Success } }
        withState(vm) {
            assertEquals("Chess", it.club?.name)
            assertEquals("Openings and endgames", it.club?.description)
            assertEquals(true, it.clubResponse?.isAdmin)
            assertEquals(listOf(me), it.members.map(UserInClub::id))
        }
    }

    @Test
    fun anAcceptedInviteSkipsApprovalAndTheAdminEditsTheDescription() {
        val clubId = server.addClub(founder, "Quiet", null, false)
        val vm = clubScreen(clubId, mutableListOf())
        await { withState(vm) { it.memberListResponse as? Success } }
        vm.dispatch(AcceptClubInvite(clubId))
        await { withState(vm) { it.members.takeIf { m -> m.size == 2 } } }

        val mine = server.addClub(me, "Mine", "Old", true)
        val admin = clubScreen(mine, mutableListOf())
        await { withState(admin) { it.club } }
        admin.dispatch(UpdateClubDescription("New"))
        await { withState(admin) { it.club?.description?.takeIf { d -> d == "New" } } }
        assertEquals("New", runBlocking { clubRepo.getClub(mine) }.club.description)
    }

    @Test
    fun anEventCreatedForTheClubShowsInItsListAndTakesRsvps() {
        val clubId = server.addClub(me, "Readers", null, true)
        val created = runBlocking {
            eventRepo.createEvent("Book night", listOf(me), clubId, false, "Chapter one", System.currentTimeMillis() / 1000 + 3600)
        }.event!!
        val vm = clubScreen(clubId, mutableListOf())
        val listed = await { withState(vm) { it.eventsAsync() } }
        assertEquals(listOf("Book night"), listed.map { it.name })
        assertEquals("Readers", listed.single().club?.name)
        runBlocking { eventRepo.rsvpEvent(created.id, true) }
        assertEquals(true, runBlocking { eventRepo.getEvent(created.id, null, null, null) }.event.isRsvped)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun upcomingEventsAreListedTakeAnRsvpAndTheirHostDeletesThem() {
        val clubId = server.addClub(me, "Readers", null, true)
        runBlocking { eventRepo.createEvent("Poetry hour", listOf(me), clubId, false, "", System.currentTimeMillis() / 1000 + 3600) }
        val events = mutableListOf<BannerEvent>()
        val vm = (ViewModelFactoryComponent(component).createViewModelProviderMap()[EventsViewModel::class.java]
            as ViewModelFactory<EventsViewModel, EventsViewState>).create(EventsViewState())
        CoroutineScope(Dispatchers.Main).launch { vm.events.collect { events += it } }
        val list = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<EventInClub>() {
            override fun areItemsTheSame(old: EventInClub, new: EventInClub) = old.id == new.id
            override fun areContentsTheSame(old: EventInClub, new: EventInClub) = old == new
        }, AdapterListUpdateCallback(object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = throw UnsupportedOperationException()
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 0
        }), Dispatchers.Main, Dispatchers.Main)
        CoroutineScope(Dispatchers.Main).launch { vm.stateFlow.collectLatest { list.submitData(it.eventsPagingData) } }
        vm.dispatch(Reload)
        val event = await { list.snapshot().items.firstOrNull { it?.name == "Poetry hour" } }

        vm.dispatch(RsvpChanged(event))
        await { withState(vm) { it.eventsById[event.id]?.isRsvped } }
        assertEquals(true, runBlocking { eventRepo.getEvent(event.id, null, null, null) }.event.isRsvped)

        vm.dispatch(DeleteEvent(event))
        await { events.filterIsInstance<EventDeleted>().firstOrNull() }
        await { list.snapshot().items.takeIf { items -> items.none { it?.id == event.id } } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun eventForm(args: AddEditEventArgs, events: MutableList<BannerEvent>) =
        (ViewModelFactoryComponent(component).createViewModelProviderMap()[AddEditEventViewModel::class.java]
            as ViewModelFactory<AddEditEventViewModel, AddEditEventViewState>).create(AddEditEventViewState(args)).also { vm ->
            CoroutineScope(Dispatchers.Main).launch { vm.events.collect { events += it } }
        }

    @Test
    fun anEventIsCreatedForAHostClubThenEditedByItsHost() {
        val clubId = server.addClub(me, "Hikers", null, true)
        val events = mutableListOf<BannerEvent>()
        val form = eventForm(AddEditEventArgs(), events)
        val club = await { withState(form) { it.hostClubs.firstOrNull { c -> c.id == clubId } } }
        form.dispatch(UpdateEventName("Ridge walk"))
        form.dispatch(UpdateEventDescription("Bring water"))
        form.dispatch(SelectHostClub(club))
        form.dispatch(ReloadEvent)
        val created = await { events.filterIsInstance<EventWasCreated>().firstOrNull() }.event
        assertEquals(listOf("Ridge walk"), runBlocking { eventRepo.getEvents(clubId) }.map { it.name })
        assertEquals(listOf(me), created.hosts?.map { it.id })

        val edits = mutableListOf<BannerEvent>()
        val edit = eventForm(AddEditEventArgs(created), edits)
        edit.dispatch(UpdateEventName("Ridge run"))
        edit.dispatch(ReloadEvent)
        assertEquals("Ridge run", await { edits.filterIsInstance<EventWasUpdated>().firstOrNull() }.event.name)
        assertEquals("Ridge run", runBlocking { eventRepo.getEvent(created.id, null, null, null) }.event.name)
        assertEquals(listOf("Ridge run"), runBlocking { eventRepo.getEvents(clubId) }.map { it.name }) // still the club's event
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aMembersNominationWaitsForTheAdminWhoApprovesIt() {
        val friend = signIn("+15550202")
        signIn("+15550201")
        val clubId = server.addClub(founder, "Choir", null, false)
        runBlocking {
            clubRepo.acceptClubInvite(clubId)
            clubRepo.addUserToClub(clubId, friend, "She sings")
        }
        assertEquals(listOf(founder, me), runBlocking { clubRepo.getClubMembers(clubId) }.map(UserInClub::id))
        signIn("+15550200")
        val vm = (ViewModelFactoryComponent(component).createViewModelProviderMap()[ClubNominationsViewModel::class.java]
            as ViewModelFactory<ClubNominationsViewModel, ClubNominationsState>)
            .create(ClubNominationsState(GrowClubArgs(clubId, GrowClubMethod.NOMINATION, GrowClubSource.CLUB)))
        assertEquals(listOf(friend), await { withState(vm) { it.nominations.takeIf { n -> n.isNotEmpty() } } }.map { it.id })
        vm.dispatch(ApproveNominationAction(friend, 0))
        await { withState(vm) { it.approved.takeIf { a -> friend in a } } }
        assertEquals(listOf(founder, me, friend), runBlocking { clubRepo.getClubMembers(clubId) }.map(UserInClub::id))
    }

    @Test
    fun anAdminMovesTheClubOnceThenDeletesIt() {
        val clubId = server.addClub(me, "Movers", null, true)
        val events = mutableListOf<BannerEvent>()
        val vm = clubScreen(clubId, events)
        await { withState(vm) { it.club } }
        vm.dispatch(MigrateClubToEvneBex(clubId))
        await { events.firstOrNull { it == DismissSheet } }
        vm.dispatch(MigrateClubToEvneBex(clubId))
        assertEquals("This club has already moved.", await { events.filterIsInstance<ShowMigrationErrorDialog>().firstOrNull() }.message)

        vm.deleteClub()
        await { events.firstOrNull { it == ClubNoopAction } }
        assertEquals(true, runCatching { runBlocking { clubRepo.getClub(clubId) } }.isFailure)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theEventSheetLoadsTheEventFollowsTheRsvpAndItsHostDeletesIt() {
        val clubId = server.addClub(me, "Cooks", null, true)
        val id = runBlocking { eventRepo.createEvent("Bread day", listOf(me), clubId, false, "Sourdough", null) }.eventId
        val events = mutableListOf<BannerEvent>()
        val vm = (ViewModelFactoryComponent(component).createViewModelProviderMap()[HalfEventViewModel::class.java]
            as ViewModelFactory<HalfEventViewModel, HalfEventState>).create(HalfEventState(HalfEventArgs(eventId = id)))
        CoroutineScope(Dispatchers.Main).launch { vm.events.collect { events += it } }
        assertEquals("Sourdough", await { withState(vm) { it.event?.description } })
        assertEquals(false, withState(vm) { it.isGoing })
        runBlocking { eventRepo.rsvpEvent(id, true) }
        await { withState(vm) { it.isGoing.takeIf { g -> g } } }

        vm.dispatch(DeleteEventRequest(withState(vm) { it.event!! }))
        await { events.firstOrNull { it == EventDeleted } }
        assertEquals(true, runCatching { runBlocking { eventRepo.getEvent(id, null, null, null) } }.isFailure)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun joiningFromTheRulesSheetClosesIt() {
        val clubId = server.addClub(founder, "Runners", null, true)
        val club = runBlocking { clubRepo.getClub(clubId) }.club
        val events = mutableListOf<BannerEvent>()
        val vm = (ViewModelFactoryComponent(component).createViewModelProviderMap()[HalfClubRulesViewModel::class.java]
            as ViewModelFactory<HalfClubRulesViewModel, HalfClubRulesViewState>).create(HalfClubRulesViewState(clubId))
        CoroutineScope(Dispatchers.Main).launch { vm.events.collect { events += it } }
        vm.dispatch(JoinClubFromRules(HalfClubRulesArgs(club, true, sourceLocation = SourceLocation.EXPLORE)))
        await { events.firstOrNull { it == DismissPrompt } }
        assertEquals(listOf(founder, me), runBlocking { clubRepo.getClubMembers(clubId) }.map(UserInClub::id))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun editedRulesNeedATitleAndTheSavedOnesReachTheClub() {
        val clubId = server.addClub(me, "Swimmers", null, true)
        val events = mutableListOf<BannerEvent>()
        val editor = (ViewModelFactoryComponent(component).createViewModelProviderMap()[EditClubRulesViewModel::class.java]
            as ViewModelFactory<EditClubRulesViewModel, EditClubRulesViewState>).create(EditClubRulesViewState(EditClubRulesArgs("Swimmers", null)))
        CoroutineScope(Dispatchers.Main).launch { editor.events.collect { events += it } }
        editor.dispatch(UpdateClubRuleOne("Be kind", ""))
        editor.dispatch(UpdateClubRuleTwo("", "No splashing"))
        await { withState(editor) { it.clubRuleTwo } } // the store applies edits off the main thread: save what was typed
        editor.dispatch(SaveRules)
        assertEquals("Give the rule a title", await { events.filterIsInstance<ErrorMessage>().firstOrNull() }.message)
        editor.dispatch(UpdateClubRuleTwo("Dry off", "No splashing"))
        await { withState(editor) { it.clubRuleTwo?.title?.ifEmpty { null } } }
        editor.dispatch(SaveRules)
        val rules = await { events.filterIsInstance<SaveRulesComplete>().firstOrNull() }.clubRulesResult
        assertEquals(listOf("Be kind", "Dry off"), rules.map { it.title })

        val vm = clubScreen(clubId, mutableListOf())
        await { withState(vm) { it.club } }
        vm.dispatch(UpdateRules(rules))
        await { withState(vm) { it.club?.rules?.takeIf { r -> r.size == 2 } } }
        assertEquals(rules, runBlocking { clubRepo.getClub(clubId) }.club.rules)
    }

    @Test
    fun theAdminsNewPhotoShowsAtOnceAndIsUploaded() {
        val clubId = server.addClub(me, "Painters", null, true)
        val vm = clubScreen(clubId, mutableListOf())
        await { withState(vm) { it.club } }
        val photo = Uri.fromFile(File.createTempFile("club", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        vm.dispatch(UpdatePhoto(photo))
        assertEquals(photo.toString(), await { withState(vm) { it.club?.photoUrl } })
        await { runBlocking { clubRepo.getClub(clubId) }.club.photoUrl }
    }

    @Test
    fun theAdminClosesMembershipSoJoinsBecomeApplicationsThenStopsThem() {
        val clubId = server.addClub(founder, "Open house", null, true)
        signIn("+15550200")
        val events = mutableListOf<BannerEvent>()
        val vm = clubScreen(clubId, events)
        await { withState(vm) { it.club?.isMembershipOpen?.takeIf { o -> o } } }
        vm.dispatch(UpdateMembershipOpenAction(false))
        await { withState(vm) { it.club?.isMembershipOpen?.takeIf { o -> !o } } }
        assertEquals("New members now need an admin's approval", await { events.filterIsInstance<ChannelMessageEvent>().firstOrNull() }.message)
        signIn("+15550201")
        assertEquals(true, runBlocking { clubRepo.joinClub(clubId) }.isPendingApproval)

        signIn("+15550200")
        vm.dispatch(UpdateIsAskToJoinAllowed(false))
        await { withState(vm) { it.club?.isAskToJoinAllowed?.takeIf { a -> !a } } }
        signIn("+15550202")
        assertEquals(true, runCatching { runBlocking { clubRepo.joinClub(clubId) } }.isFailure)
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
