package com.lanvitia.rooms

import android.annotation.SuppressLint
import android.os.Looper
import com.lanvitia.android.data.models.local.games.ChannelGameWithCapabilities
import actions.SelectTopic
import actions.SetFilter
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.feed.items2.TopicItem
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.channel.capability.Capability
import com.lanvitia.android.data.models.local.channel.capability.ChannelCapability
import com.lanvitia.rooms.creation.common.CreateRoomArgs
import com.lanvitia.rooms.creation.ui.RoomSetupViewModel
import com.lanvitia.rooms.creation.ui.RoomSetupViewState
import com.lanvitia.rooms.creation.ui.SelectGameViewModel
import com.lanvitia.rooms.creation.ui.SelectGameViewState
import com.lanvitia.android.data.models.local.channel.GameAudience
import app.feed.items2.ChannelGameItem
import com.lanvitia.topics.ui.TopicsComposerArgs
import com.lanvitia.topics.ui.TopicsComposerViewModel
import com.lanvitia.topics.ui.TopicsComposerViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.experiments.Environment
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.rooms.sharing.ShareChannelComposerViewModel
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rooms.sharing.ShareChannelComposerViewState
import viewmodel.BannerEvent
import viewmodel.ViewModelFactory

/** Sharing a room with a message, a room's topics and a game picked for a new room, through the screens' view models as the app's DI builds them. */
@RunWith(RobolectricTestRunner::class)
class RoomExtrasActionsTest {
    private val component = ApplicationProvider.getApplicationContext<ClubhouseApplication>().generatedComponent() as AppComponent
    private val factories = ViewModelFactoryComponent(component).createViewModelProviderMap()
    private val channelRepo = component.channelRepo()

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
    private fun <VM : MavericksViewModel<S>, S : MavericksState> create(vmClass: Class<VM>, state: S): VM =
        (factories[vmClass] as ViewModelFactory<VM, S>).create(state)

    private fun <S : MavericksState> eventsOf(viewModel: viewmodel.BaseViewModel<S>) =
        mutableListOf<BannerEvent>().also { events -> viewModel.viewModelScope.launch { viewModel.events.collect { events += it } } }

    /** The items a screen's paged list holds, as its list would show them. */
    private fun <T : Any> itemsOf(same: (T, T) -> Boolean) = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(old: T, new: T) = same(old, new)
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(old: T, new: T) = old == new
    }, AdapterListUpdateCallback(object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = throw UnsupportedOperationException()
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount() = 0
    }), Dispatchers.Main, Dispatchers.Main)

    private val anyCapability = Capability(handRaiseAvailable = true, topicsAvailable = true)
        .let { ChannelCapability(it, it, it, it) }

    @Test
    fun aListenerSharesTheRoomWithAMessage() {
        signIn("+15554401")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Shared")) }
        val sharer = signIn("+15554402")
        val composer = create(ShareChannelComposerViewModel::class.java, ShareChannelComposerViewState(room))
        val events = eventsOf(composer)
        composer.processAction(ShareChannelComposerViewModel.Action.MessageUpdated("Come and listen"))
        composer.processAction(ShareChannelComposerViewModel.Action.SubmitClicked)
        await { events.filterIsInstance<ShareChannelComposerViewModel.BannerEvent.ShareCompleted>().firstOrNull() }
        val source = channelRepo.channelSharesPagingSourceFactory.create(room.channelId, CacheStrategy.NETWORK_ONLY)
        val share = runBlocking { (source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data.single() }
        assertEquals(sharer, share.user.id)
        assertEquals("Come and listen", share.message)
    }

    @Test
    fun aRoomIsStartedWithATopicFoundInTheComposer() {
        signIn("+15554001")
        server.addTopic("Jazz", "\uD83C\uDFB7")
        val composer = create(TopicsComposerViewModel::class.java, TopicsComposerViewState(TopicsComposerArgs()))
        val results = itemsOf<TopicItem> { old, new -> old.topic.id == new.topic.id }
        CoroutineScope(Dispatchers.Main).launch { composer.stateFlow.collectLatest { it.searchResults?.let { page -> results.submitData(page) } } }
        composer.processAction(SetFilter("Jaz"))
        val jazz = await { results.snapshot().items.firstOrNull { it.topic.title == "Jazz" } }.topic
        composer.processAction(SelectTopic(jazz))
        val topics = await { withState(composer) { state -> state.selectedTopics.takeIf { it.isNotEmpty() } } }
        // The setup screen takes the composer's topics and starts the room with them.
        val setup = create(RoomSetupViewModel::class.java, RoomSetupViewState(CreateRoomArgs(AudienceType.OPEN, channelCapability = anyCapability)))
        val events = eventsOf(setup)
        setup.processAction(RoomSetupViewModel.SetTopics(topics))
        setup.processAction(RoomSetupViewModel.CreateRoom)
        val created = await { events.filterIsInstance<RoomSetupViewModel.SetupToNavigateToChannel>().firstOrNull() }.channel
        assertEquals(listOf("Jazz"), runBlocking { channelRepo.getChannel(created.channelId) }.topics.map { it.title })
    }

    @Test
    fun aRoomIsStartedWithAGamePickedFromTheList() {
        signIn("+15553901")
        server.addGame("Charades", "Party Co")
        val games = create(SelectGameViewModel::class.java, SelectGameViewState())
        val events = eventsOf(games)
        val list = itemsOf<ChannelGameItem> { old, new -> old.game == new.game }
        CoroutineScope(Dispatchers.Main).launch { games.stateFlow.collectLatest { list.submitData(it.gamesData) } }
        val charades = await { list.snapshot().items.firstOrNull { (it.game as ChannelGameWithCapabilities).channel.name == "Charades" } }
        games.processAction(SelectGameViewModel.ChannelGameClicked(charades.game))
        val picked = await { events.filterIsInstance<SelectGameViewModel.NavigateToRoomSetup>().firstOrNull() }.game
        val setup = create(RoomSetupViewModel::class.java, RoomSetupViewState(CreateRoomArgs(GameAudience(picked), channelCapability = anyCapability)))
        val setupEvents = eventsOf(setup)
        setup.processAction(RoomSetupViewModel.CreateRoom)
        val created = await { setupEvents.filterIsInstance<RoomSetupViewModel.SetupToNavigateToChannel>().firstOrNull() }.channel
        assertEquals("Charades", runBlocking { channelRepo.getChannel(created.channelId) }.game?.gameInfo?.name)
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
