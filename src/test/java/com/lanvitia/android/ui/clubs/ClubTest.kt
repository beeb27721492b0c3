package com.lanvitia.android.ui.clubs

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.experiments.Environment
import app.club.action.AcceptClubInvite
import app.club.ui.ClubViewState
import app.club.ui.UpdateClubDescription
import app.club.ui.JoinClub
import app.club.ui.RemoveFromClub
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInClub
import com.lanvitia.android.ClubhouseApplication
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
        val end = System.currentTimeMillis() + 10_000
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
        assertEquals(true, withState(vm) { it.clubResponse?.isMember })
        assertEquals("You joined Gardeners", await { events.filterIsInstance<ClubViewModel.ClubMessage>().firstOrNull() }.message)

        vm.dispatch(RemoveFromClub(UserInClub(me)))
        await { withState(vm) { it.members.takeIf { m -> m.size == 1 } } }
        assertEquals(false, withState(vm) { it.clubResponse?.isMember })
    }

    @Test
    fun joiningAClosedClubIsAnApplicationAndOnlyAdminsRemoveOthers() {
        val clubId = server.addClub(founder, "Quiet", null, false)
        val events = mutableListOf<BannerEvent>()
        val vm = clubScreen(clubId, events)
        await { withState(vm) { it.memberListResponse as? Success } }
        vm.dispatch(JoinClub(null, SourceLocation.EXPLORE, null))
        assertEquals("You applied to join this club", await { events.filterIsInstance<ClubViewModel.ClubMessage>().firstOrNull() }.message)
        await { withState(vm) { it.clubResponse?.isPendingAccept?.takeIf { p -> p } } }
        assertEquals(1, withState(vm) { it.members.size })

        vm.dispatch(RemoveFromClub(UserInClub(founder)))
        assertEquals("Only admins can remove members.", await { events.filterIsInstance<ErrorMessage>().firstOrNull() }.message)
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
        runBlocking { eventRepo.rsvp(created.id, true) }
        assertEquals(true, runBlocking { eventRepo.getEvent(created.id, null, null, null) }.event.isRsvped)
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
