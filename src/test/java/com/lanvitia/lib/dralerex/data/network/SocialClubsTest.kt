package com.lanvitia.lib.dralerex.data.network

import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.social_club.GetEvneBexMessageThreadsRequest
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.lib.dralerex.data.network.paging.GetEvneBexRecommendationsPagingSource
import com.lanvitia.lib.dralerex.data.network.paging.GetWaitlistPagingSource
import com.lanvitia.android.data.models.local.social_club.SendEvneBexThreadedMessageRequest
import com.lanvitia.android.data.models.remote.request.CompletePhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.StartPhoneNumberAuthRequest
import com.lanvitia.android.shared.auth.AccessCredential
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexAddUserRequest
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexQuestionRequest
import com.lanvitia.lib.dralerex.data.models.remote.JaltaLioUserRequest
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexQuestionAnswer
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexRecurringRoomRequest
import com.lanvitia.lib.dralerex.data.models.remote.SetMelveNorRequest
import com.lanvitia.android.data.models.remote.common.ServerTimeOfDay
import java.time.DayOfWeek
import java.time.ZoneId
import java.time.LocalTime
import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexQuestionRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexNotificationsRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateJaltaLioSettingsRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexMessagesRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneDorRequest
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import com.lanvitia.lib.dralerex.data.models.remote.SendEvneBexMessageRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexNameRequest
import com.lanvitia.pubsub.dralerex.client.EvneBexMessageType
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import app.di.ViewModelFactoryComponent
import app.evnebex.explore.ExploreEvneBexViewState
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.dralerex.explore.ui.ExploreEvneBexViewModel
import com.lanvitia.android.data.models.local.social_club.EvneBexNotificationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import viewmodel.BannerEvent
import viewmodel.ClubBannerSuccess
import viewmodel.ViewModelFactory
import viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.withState
import app.telleto.EditTelleToViewState
import com.lanvitia.dralerex.description.EditEvneBexDescriptionViewModel
import com.lanvitia.dralerex.new_member_question.EditTelleToViewModel
import evnebex.EditEvneBexDescriptionState
import app.notifications.NotificationSettingsEvneBexState
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexViewModel
import events.ChannelMessageEvent
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import com.lanvitia.android.data.models.local.social_club.EvneBexWithLoggingContext
import com.lanvitia.dralerex.ui.EvneBexListViewModel
import com.lanvitia.dralerex.guide.MelveNorViewModel
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadsViewModel
import app.threads.MessageThreadsState
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import melvenor.MelveNorViewState
import com.lanvitia.dralerex.ui.EvneBexListViewState
import kotlinx.coroutines.flow.collectLatest

/** Social clubs through EvneDorDataSource as the app's component builds it, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class SocialClubsTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val clubs = AppComponent.createEvneDorDataSource(component)

    /** Signs in as the app does and makes this user the current one; gives the user's id. */
    private fun signIn(phone: String): Int = runBlocking {
        val auth = AppComponent.createServerDataSource(component)
        auth.startPhoneNumberAuth(StartPhoneNumberAuthRequest(phone)).getOrThrow()
        val done = auth.completePhoneNumberAuth(CompletePhoneNumberAuthRequest(phone, server.sentCode(phone))).getOrThrow()
        val id = done.user!!.id
        app.userManager.setUser(UserSelf(id, accessCredential = AccessCredential(id, done.authToken!!)))
        id
    }

    private fun myClubs() = runBlocking {
        component.evneBexApiProvider.get().getUserEvneDor(GetEvneDorRequest(null)).body()!!.evneDor.map { it.name }
    }

    /** The first page a paging source loads, as the lists page it. */
    private fun <T : Any> page(source: PagingSource<String, T>) = runBlocking {
        (source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data
    }

    @Test
    fun createPostReplyAndInvite() = runBlocking {
        val friend = signIn("+15550401")
        signIn("+15550400")
        assertTrue(clubs.getCanMeldaVex().getOrThrow().canMeldaVex)
        val club = clubs.meldaVex(MeldaVexRequest("Night owls")).getOrThrow().evneBex
        assertEquals(listOf("Night owls"), myClubs())

        // a post shows on the wall, newest first, above the creation notice
        val post = clubs.sendEvneBexMessage(SendEvneBexMessageRequest(club.clubId, "hello owls")).getOrThrow()
        val wall = clubs.getEvneBexMessages(GetEvneBexMessagesRequest(club.clubId)).getOrThrow().messages
        assertEquals(listOf(EvneBexMessageType.TEXT, EvneBexMessageType.CREATION), wall.map { it.messageType })
        assertEquals("hello owls", wall.first().message)

        // a reply goes to the thread, and the post counts it
        val thread = post.messageThreadIdStr!!
        clubs.sendEvneBexThreadedMessage(SendEvneBexThreadedMessageRequest(club.clubId, thread, "who's up?")).getOrThrow()
        val replies = clubs.getEvneBexMessageThreads(GetEvneBexMessageThreadsRequest(club.clubId, thread)).getOrThrow().messages
        assertEquals(listOf("who's up?"), replies.map { it.message })
        assertEquals(1, clubs.getEvneBexMessages(GetEvneBexMessagesRequest(club.clubId)).getOrThrow().messages.first().attachments!!.messageThread!!.count)

        // an invited friend becomes a member and sees the club and its wall
        clubs.addEvneBexMember(EvneBexAddUserRequest(club.clubId, friend, false)).getOrThrow()
        signIn("+15550401")
        assertEquals(listOf("Night owls"), myClubs())
        assertEquals(2, clubs.getUserEvneBex(GetEvneBexRequest(club.clubId)).getOrThrow().evneBex!!.numberOfMembers)
        assertEquals(EvneBexMessageType.USER_ADDED, clubs.getEvneBexMessages(GetEvneBexMessagesRequest(club.clubId)).getOrThrow().messages.first().messageType)
    }

    @Test
    fun settingsRenameLeaveAndRejoin() = runBlocking {
        val member = signIn("+15550411")
        signIn("+15550410")
        val club = clubs.meldaVex(MeldaVexRequest("Gardeners", listOf(member))).getOrThrow().evneBex
        clubs.updateEvneBexName(UpdateEvneBexNameRequest(club.clubId, "Rose gardeners")).getOrThrow()
        assertEquals(listOf("Rose gardeners"), myClubs())
        // the founder can't leave; a member can, and can come back
        assertFalse(clubs.leaveEvneBex(EvneBexRequest(club.clubId)).getOrThrow().success)
        signIn("+15550411")
        assertFalse(clubs.updateEvneBexName(UpdateEvneBexNameRequest(club.clubId, "Mine")).getOrThrow().success)
        clubs.leaveEvneBex(EvneBexRequest(club.clubId)).getOrThrow()
        assertEquals(emptyList<String>(), myClubs())
        assertTrue(clubs.getUserEvneBex(GetEvneBexRequest(club.clubId)).getOrThrow().permissions!!.canRejoin)
        clubs.rejoinEvneBex(EvneBexRequest(club.clubId)).getOrThrow()
        assertEquals(listOf("Rose gardeners"), myClubs())
    }

    @Test
    fun exploreWaitlistApprovalAndQuestion() = runBlocking {
        val guest = signIn("+15550421")
        signIn("+15550420")
        val club = clubs.meldaVex(MeldaVexRequest("Chess")).getOrThrow().evneBex.clubId
        clubs.setEvneBexQuestion(SetEvneBexQuestionRequest(club, "Favourite opening?", true)).getOrThrow()

        // explore shows the club to a non-member, who asks to join; the founder approves
        signIn("+15550421")
        assertTrue("Chess" in page(GetEvneBexRecommendationsPagingSource(SourceLocation.EXPLORE, clubs)).map { it.name })
        clubs.joinJaltaLio(EvneBexRequest(club)).getOrThrow()
        signIn("+15550420")
        assertEquals(listOf(guest), page(GetWaitlistPagingSource(club, SourceLocation.EXPLORE, clubs)).map { it.id })
        clubs.approveJaltaLioUser(JaltaLioUserRequest(club, guest)).getOrThrow()
        clubs.updateWaitlistSettings(UpdateJaltaLioSettingsRequest(club, false)).getOrThrow()

        // the new member answers the club's question and mutes it
        signIn("+15550421")
        assertEquals(listOf("Chess"), myClubs())
        val question = clubs.getEvneBexQuestion(GetEvneBexQuestionRequest(club)).getOrThrow().questionTitle!!
        assertEquals("Favourite opening?", question)
        clubs.setEvneBexQuestionAnswer(SetEvneBexQuestionAnswer(question, "Italian", club)).getOrThrow()
        clubs.updateEvneBexNotifications(UpdateEvneBexNotificationsRequest(club, muteNotifications = true)).getOrThrow()
        assertTrue(clubs.getUserEvneBex(GetEvneBexRequest(club)).getOrThrow().evneBex!!.areNotificationsMuted)

        // with the waitlist off, nobody else can ask
        signIn("+15550422")
        assertFalse(clubs.joinJaltaLio(EvneBexRequest(club)).getOrThrow().success)
    }

    @Test
    fun founderGuideAndWeeklyRoom() = runBlocking {
        signIn("+15550430")
        val club = clubs.meldaVex(MeldaVexRequest("Runners")).getOrThrow().evneBex.clubId
        clubs.sendEvneBexMessage(SendEvneBexMessageRequest(club, "first run Sunday")).getOrThrow()
        clubs.setMelveNorAction(SetMelveNorRequest(club, guideItem = 0)).getOrThrow()
        assertEquals(listOf(true, false, true), clubs.getMelveNorActions(EvneBexRequest(club)).getOrThrow().guides.map { it.isCompleted })

        // a weekly room on Mondays at 20:00 in Paris comes within the week, on a Monday at 20:00 there
        val room = clubs.setEvneBexRecurringRoom(SetEvneBexRecurringRoomRequest(0, ServerTimeOfDay(20, 0), "Europe/Paris", club, "weekly", null, null))
            .getOrThrow().recurringRoomInfo
        val next = room.nextOccurrenceUtc!!.atZoneSameInstant(ZoneId.of("Europe/Paris"))
        assertEquals(DayOfWeek.MONDAY to 20, next.dayOfWeek to next.hour)
        assertTrue(room.recurringRoomWaitTimeSeconds!! in 1..7 * 24 * 3600)
        assertEquals("weekly", clubs.getUserEvneBex(GetEvneBexRequest(club)).getOrThrow().evneBex!!.recurringRoomInfo!!.recurrenceType)
        clubs.removeEvneBexRecurringRoom(EvneBexRequest(club)).getOrThrow()
        assertEquals(null, clubs.getUserEvneBex(GetEvneBexRequest(club)).getOrThrow().evneBex!!.recurringRoomInfo)
    }


    /** Waits, running the main looper, until [value] gives something. */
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
    fun wallChatThreadsAndNotificationsThroughTheRepo() = runBlocking {
        val friend = signIn("+15550441")
        signIn("+15550440")
        val repo = component.evneDorRepo()
        val cache = component.evneDorCacheProvider.get()
        val club = repo.meldaVex("Owls", listOf(friend)).evneBexId
        repo.fetchEvneBexFully(false, club, SourceLocation.SOCIAL_CLUB)
        val wall = repo.observeEvneBex(club).first()!!
        assertEquals("Owls" to true, wall.evneBex.name to wall.isClubAdmin)
        fun texts() = cache.getChatMessagesFlow(club).value.values.map { it.message }

        // my message comes back from the server; the friend's arrives on the club's channel
        repo.sendEvneBexMessage(club, "hello")
        val hello = cache.getChatMessagesFlow(club).value.values.single { it.message == "hello" }.metadata.messageId
        signIn("+15550441")
        clubs.sendEvneBexMessage(SendEvneBexMessageRequest(club, "hi owls")).getOrThrow()
        await { texts().takeIf { "hi owls" in it } }
        repo.sendThreadMessage(hello, club, "a reply")
        assertEquals(listOf("a reply"), cache.getThreadMessagesFlow(hello.toString()).value.values.map { it.message })

        // notification choices are kept by the server and read back with the club
        repo.updateNotificationEnableMessages(club, false)
        repo.updateNotificationType(club, EvneBexNotificationType.ONLY_DIRECTED_AT_ME)
        val again = repo.fetchFullEvneBex(club)
        assertEquals(false to EvneBexNotificationType.ONLY_DIRECTED_AT_ME, again.messageNotificationsEnabled to again.notificationsSourcePreference)
    }

    @Test
    fun waitlistMembersAndWeeklyRoomKeepTheCachedWallCurrent() = runBlocking {
        val guest = signIn("+15550471")
        signIn("+15550470")
        val repo = component.evneDorRepo()
        val club = repo.meldaVex("Hikers", emptyList()).evneBexId
        repo.fetchFullEvneBex(club)
        fun wall() = component.evneDorCacheProvider.get().getFullEvneBexFlow(club).value!!
        repo.updateWaitlistSettings(club, true)
        signIn("+15550471")
        repo.joinWaitlist(club, SourceLocation.EXPLORE, null)
        signIn("+15550470")
        repo.approveJaltaLioUser(club, guest)
        assertEquals(2, repo.fetchFullEvneBex(club).evneBex.evneBex.numberOfMembers)
        repo.removeEvneBexMember(club, guest)
        assertEquals(1 to true, wall().evneBex.evneBex.numberOfMembers to wall().evneBex.evneBex.waitlistEnabled)

        val room = repo.setEvneBexRecurringRoom(club, DayOfWeek.MONDAY, LocalTime.of(20, 0), ZoneId.of("Europe/Paris"), RecurrenceType.WEEKLY, null, null)
        assertEquals(RecurrenceType.WEEKLY to room, room!!.recurrenceType to wall().recurringRoomInfo)
        repo.removeEvneBexRecurringRoom(club)
        assertEquals(null, wall().recurringRoomInfo)
    }

    /** A screen's view model as the app's factories build it, its banner events gathered in [events]. */
    @Suppress("UNCHECKED_CAST")
    private fun <V : BaseViewModel<S>, S : MavericksState> screen(type: Class<V>, state: S, events: MutableList<BannerEvent>): V {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        return (ViewModelFactoryComponent(component).createViewModelProviderMap()[type] as ViewModelFactory<V, S>).create(state)
            .also { vm -> CoroutineScope(Dispatchers.Main).launch { vm.events.collect { events += it } } }
    }

    @Test
    fun myClubsListAndCreation() {
        signIn("+15550490")
        runBlocking { clubs.meldaVex(MeldaVexRequest("Bakers")).getOrThrow() }
        val events = mutableListOf<BannerEvent>()
        val vm = screen(EvneBexListViewModel::class.java, EvneBexListViewState(), events)
        // the list's pages, presented as the screen's list presents them
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<EvneBexWithLoggingContext>() {
            override fun areItemsTheSame(a: EvneBexWithLoggingContext, b: EvneBexWithLoggingContext) = a.evneBexId == b.evneBexId
            override fun areContentsTheSame(a: EvneBexWithLoggingContext, b: EvneBexWithLoggingContext) = a == b
        }, ListUpdateCallback, Dispatchers.Main, Dispatchers.Main)
        CoroutineScope(Dispatchers.Main).launch { vm.stateFlow.collectLatest { differ.submitData(it.evneBexPageData) } }
        assertEquals(listOf("Bakers"), await { differ.snapshot().items.map { it.name }.ifEmpty { null } })
        assertEquals("Houses", withState(vm) { it.evneBexTitle })
        vm.dispatch(EvneBexListViewModel.OnCreationClicked)
        assertEquals(EvneBexListViewModel.ShowMeldaVex, await { events.firstOrNull() })
    }

    @Test
    fun theFounderGuideLoadsAndClearsAStep() {
        signIn("+15550497")
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Weavers")).getOrThrow().evneBex.clubId }
        val events = mutableListOf<BannerEvent>()
        val guide = screen(MelveNorViewModel::class.java, MelveNorViewState(evneBexId = club), events)
        guide.dispatch(MelveNorViewModel.Initialize)
        assertEquals("Get Weavers going", await { withState(guide) { it.title } })
        guide.dispatch(MelveNorViewModel.ClearGuideAction(1))
        assertEquals(listOf(1), await { withState(guide) { s -> s.flaggedActions.map { it.actionId }.ifEmpty { null } } })
        assertEquals(listOf(false, true, false), runBlocking { clubs.getMelveNorActions(EvneBexRequest(club)).getOrThrow().guides.map { it.isCompleted } })
        guide.dispatch(MelveNorViewModel.ActionClicked(1))
        assertEquals(MelveNorViewModel.OpenMembersList, await { events.firstOrNull() })
    }

    @Test
    fun aThreadTakesAReplyAndItsDeletion() {
        signIn("+15550498")
        val repo = component.evneDorRepo()
        val club = runBlocking { repo.meldaVex("Potters", emptyList()).evneBexId }
        runBlocking { repo.sendEvneBexMessage(club, "kiln fired") }
        val root = component.evneDorCacheProvider.get().getChatMessagesFlow(club).value.values.single()
        val events = mutableListOf<BannerEvent>()
        val thread = screen(EvneBexMessageThreadsViewModel::class.java, MessageThreadsState(club, root), events)
        thread.dispatch(EvneBexMessageThreadsViewModel.SendMessage("nice glaze"))
        assertEquals(EvneBexMessageThreadsViewModel.MessageSent, await { events.firstOrNull() })
        val reply = await { withState(thread) { s -> s.messages?.filterIsInstance<EvneBexChatMessage>()?.singleOrNull { it.message == "nice glaze" } } }
        thread.dispatch(EvneBexMessageThreadsViewModel.DeleteMessage(reply.metadata.messageId))
        assertEquals(ClubBannerSuccess("Message deleted"), await { events.getOrNull(1) })
        assertEquals(emptyList<Any>(), withState(thread) { it.messages })
    }

    @Test
    fun muteAClubAndChooseWhoNotifies() {
        signIn("+15550495")
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Singers")).getOrThrow().evneBex.clubId }
        val events = mutableListOf<BannerEvent>()
        val vm = screen(NotificationSettingsEvneBexViewModel::class.java, NotificationSettingsEvneBexState(club, true), events)
        await { withState(vm) { it.fullEvneBex } }
        vm.dispatch(NotificationSettingsEvneBexViewModel.SetMutedNotifications(true, true))
        assertEquals(ChannelMessageEvent("Muted"), await { events.firstOrNull() })
        vm.dispatch(NotificationSettingsEvneBexViewModel.UpdateNotificationType(EvneBexNotificationType.MEMBERS_I_FOLLOW))
        assertEquals(true, await { withState(vm) { it.isMuted.takeIf { _ -> it.notificationType == EvneBexNotificationType.MEMBERS_I_FOLLOW } } })
    }

    private object ListUpdateCallback : androidx.recyclerview.widget.ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }

    @Test
    fun exploreJoinsAWaitlist() {
        signIn("+15550450")
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Climbers")).getOrThrow().evneBex.clubId }
        signIn("+15550451")
        val events = mutableListOf<BannerEvent>()
        val vm = screen(ExploreEvneBexViewModel::class.java, ExploreEvneBexViewState(), events)
        vm.dispatch(ExploreEvneBexViewModel.JoinWaitListButtonClicked(club, "join_waitlist", null))
        assertEquals(ClubBannerSuccess("You're on the waitlist"), await { events.firstOrNull() })
        vm.dispatch(ExploreEvneBexViewModel.CreationClicked)
        assertEquals(ExploreEvneBexViewModel.NavigateToCreateClub, await { events.getOrNull(1) })
    }

    @Test
    fun describeTheClubAndAskNewMembersAQuestion() {
        signIn("+15550460")
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Poets")).getOrThrow().evneBex.clubId }
        val events = mutableListOf<BannerEvent>()
        screen(EditEvneBexDescriptionViewModel::class.java, EditEvneBexDescriptionState(club), events)
            .dispatch(EditEvneBexDescriptionViewModel.ChangeDescription("Verses at dusk"))
        assertEquals(EditEvneBexDescriptionViewModel.DescriptionSaved, await { events.firstOrNull() })
        assertEquals("Verses at dusk", runBlocking { clubs.getUserEvneBex(GetEvneBexRequest(club)).getOrThrow().evneBex!!.description })

        val ask = screen(EditTelleToViewModel::class.java, EditTelleToViewState(club), events)
        ask.dispatch(EditTelleToViewModel.OnTextChanged("What do you write?"))
        ask.dispatch(EditTelleToViewModel.ToggleIsEnabled(true))
        ask.dispatch(EditTelleToViewModel.SavePressed)
        assertEquals(ClubBannerSuccess("Question updated"), await { events.getOrNull(1) })
        // the question screen opened again reads it back from the server
        val again = screen(EditTelleToViewModel::class.java, EditTelleToViewState(club), events)
        again.dispatch(EditTelleToViewModel.LoadRequested)
        assertEquals("What do you write?", await { withState(again) { it.remoteQuestionText.ifEmpty { null } } })
    }

    companion object {
        private lateinit var server: StubApiServer

        /** Before the app starts: its API client is built at start, from the environment's address. */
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
