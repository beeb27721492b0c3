package com.lanvitia.android.channels

import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingSource
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.di.ViewModelFactoryComponent
import app.feed.items.ChannelFeedItem
import app.feed.items2.FeedItem
import app.feed.items2.UserItem
import app.speakers.RecentSpeakersViewState
import app.speakers.ToggleFollowUser
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.local.channel.HandraisePermission
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.data.models.local.games.ChannelGameWithCapabilities
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.recent_speakers.RecentSpeakersViewModel
import com.lanvitia.stubs.server.StubApiServer
import following.FollowingStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewModelFactory

/** The rooms' actions through ChannelRepo and the room's view models as the app's component builds them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class RoomActionsTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val channelRepo = component.channelRepo()

    private fun signIn(phone: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
    }

    private val host = signIn("+15550410")
    private val listener = signIn("+15550411")

    /** The host's room, with the listener in it; the listener is signed in on return. */
    private fun room(): LocalWithAccessChannel = runBlocking {
        signIn("+15550410")
        val room = channelRepo.createChannel(CreateChannelRequest(topic = "Jobs"))
        signIn("+15550411")
        channelRepo.joinChannel(room.channelId, null)
        room
    }

    private fun speakers(room: LocalWithAccessChannel) =
        runBlocking { channelRepo.getChannel(room.channelId) }.users.filter { it.isSpeaker }.map { it.id }

    private fun fails(call: suspend () -> Any?) = runCatching { runBlocking { call() } }.isFailure

    @Test
    fun joinAListenThenLeave() = runBlocking {
        val room = room()
        val joined = channelRepo.joinChannel(room.channelId, null)
        assertTrue(joined.users.any { it.id == listener && !it.isSpeaker })
        assertEquals(listOf(listener), channelRepo.getChannelAudience(room.channelId).users.map { it.id })
        channelRepo.leaveChannel(joined, false, null, null)
        assertTrue(channelRepo.getChannelAudience(room.channelId).users.isEmpty())
    }

    @Test
    fun noHandCanBeRaisedOnceTheModeratorTurnsHandsOff() = runBlocking {
        val room = room()
        signIn("+15550410")
        channelRepo.changeHandraisePermissions(room.channelId, false, HandraisePermission.OFF)
        signIn("+15550411")
        assertTrue(fails { channelRepo.raiseHands(room.channelId) })
    }

    @Test
    fun anInvitedListenerDeclinesThenAcceptsAndIsMovedBack() = runBlocking {
        val room = room()
        assertTrue(fails { channelRepo.inviteSpeaker(room.channelId, host) })
        signIn("+15550410")
        channelRepo.inviteSpeaker(room.channelId, listener)
        signIn("+15550411")
        channelRepo.rejectSpeakerInvite(room.channelId)
        assertTrue(fails { channelRepo.becomeSpeaker(room.channelId) })
        signIn("+15550410")
        channelRepo.inviteSpeaker(room.channelId, listener)
        signIn("+15550411")
        channelRepo.becomeSpeaker(room.channelId)
        assertEquals(listOf(host, listener), speakers(room))
        signIn("+15550410")
        channelRepo.uninviteSpeaker(room.channelId, listener)
        assertEquals(listOf(host), speakers(room))
    }

    @Test
    fun onlyAModeratorMutesMakesModeratorsAndBlocks() = runBlocking {
        val room = room()
        channelRepo.updateChannelUserStatus(room.channelId, true)
        assertTrue(fails { channelRepo.muteSpeaker(room.channelId, host) })
        assertTrue(fails { channelRepo.updateMuteAllSetting(room.channelId) })
        signIn("+15550410")
        channelRepo.muteSpeaker(room.channelId, listener)
        channelRepo.updateMuteAllSetting(room.channelId)
        assertTrue(fails { channelRepo.makeModerator(room.channelId, listener) })
        channelRepo.blockFromChannel(room.channelId, listener)
        signIn("+15550411")
        assertTrue(fails { channelRepo.joinChannel(room.channelId, null) })
    }

    @Test
    fun aListenerReactsWhileInTheRoom() = runBlocking {
        val room = room()
        assertEquals(4, channelRepo.sendChannelEmojiReaction(room.channelId, "\uD83D\uDC4F"))
        assertEquals(4, channelRepo.sendChannelGifReaction(room.channelId, "gif1"))
        channelRepo.leaveChannel(room, false, null, null)
        assertTrue(fails { channelRepo.sendChannelEmojiReaction(room.channelId, "\uD83D\uDC4F") })
    }

    @Test
    fun theModeratorPinsALinkEveryoneSeesAndRemovesIt() = runBlocking {
        val room = room()
        assertTrue(fails { channelRepo.addChannelLink("https://example.org", room.channelId) })
        signIn("+15550410")
        val link = channelRepo.addChannelLink("https://example.org", room.channelId).links.single()
        signIn("+15550411")
        assertEquals(listOf("https://example.org"), channelRepo.joinChannel(room.channelId, null).pinnedLinks.map { it.targetLink })
        signIn("+15550410")
        channelRepo.removeChannelLink(link.linkId, room.channelId)
        assertTrue(channelRepo.joinChannel(room.channelId, null).pinnedLinks.isEmpty())
    }

    @Test
    fun aShareCountsInTheRoomsInsightsUntilItsSharerDeletesIt() = runBlocking {
        val room = room()
        channelRepo.shareChannel(room.channelId, null)
        val source = channelRepo.channelSharesPagingSourceFactory.create(room.channelId, CacheStrategy.NETWORK_ONLY)
        val share = (source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data.single()
        assertEquals(listener, share.user.id)
        assertEquals(1, source.count.value)
        signIn("+15550410")
        assertTrue(fails { channelRepo.deleteShare(room.channelId, share.id) })
        signIn("+15550411")
        channelRepo.deleteShare(room.channelId, share.id)
        assertEquals(0, channelRepo.joinChannel(room.channelId, null).numShares)
    }

    @Test
    fun theModeratorPicksAGameRetitlesAndClosesTheRoom() = runBlocking {
        val gameId = server.addGame("Trivia", "Quiz Co")
        val room = room()
        val picker = channelRepo.channelGamesPagingSourceFactory.create(CacheStrategy.NETWORK_ONLY)
        val listed = (picker.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data
        assertEquals("Trivia", listed.map { (it.game as ChannelGameWithCapabilities).channel.name }.last())
        assertTrue(fails { channelRepo.enableGame(gameId, room.channelId) })
        signIn("+15550410")
        channelRepo.enableGame(gameId, room.channelId)
        channelRepo.advanceChannelGame(room.channelId)
        assertEquals("Trivia", channelRepo.getChannel(room.channelId).game?.gameInfo?.name)
        channelRepo.disableGame(room.channelId)
        assertEquals(null, channelRepo.getChannel(room.channelId).game)
        channelRepo.setChannelTitle(room.channelId, "Quiz night")
        assertEquals("Quiz night", channelRepo.getChannel(room.channelId).topic)
        channelRepo.makeChannelPrivate(room.channelId, null)
        signIn("+15550412")
        assertTrue(feed().none { it.channel.channel == room.channelId })
    }

    @Test
    fun aHiddenRoomLeavesOnlyTheFeedOfWhoHidIt() = runBlocking {
        val room = room()
        channelRepo.hideChannel(room.channelId, true, null, null)
        assertTrue(feed().none { it.channel.channel == room.channelId })
        signIn("+15550410")
        assertEquals(1, feed().count { it.channel.channel == room.channelId })
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun recentSpeakersListTheRoomsSpeakerAndTheirFollowToggles() {
        room()
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val vm = (ViewModelFactoryComponent(component).createViewModelProviderMap()[RecentSpeakersViewModel::class.java]
            as ViewModelFactory<RecentSpeakersViewModel, RecentSpeakersViewState>).create(RecentSpeakersViewState())
        val list = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<FeedItem>() {
            override fun areItemsTheSame(old: FeedItem, new: FeedItem) = old == new
            override fun areContentsTheSame(old: FeedItem, new: FeedItem) = old == new
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        }, Dispatchers.Main, Dispatchers.Main)
        CoroutineScope(Dispatchers.Main).launch { vm.stateFlow.collectLatest { list.submitData(it.recentSpeakersData) } }
        fun speaker() = list.snapshot().items.filterIsInstance<UserItem>().firstOrNull()
        assertEquals(host, await { speaker() }.user.id)
        vm.dispatch(ToggleFollowUser(host))
        await { speaker()?.takeIf { it.followingStatus == FollowingStatus.Following } }
        vm.dispatch(ToggleFollowUser(host))
        await { speaker()?.takeIf { it.followingStatus == FollowingStatus.NotFollowing } }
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
    fun aLiveRoomShowsInTheFeedUntilItEnds() = runBlocking {
        val room = room()
        val item = feed().single { it.channel.channel == room.channelId }
        assertEquals("Jobs", item.channel.topic)
        assertEquals(1, item.channel.numSpeakers)
        assertEquals(2, item.channel.numAll)
        signIn("+15550410")
        channelRepo.endChannel(room)
        assertTrue(feed().none { it.channel.channel == room.channelId })
    }

    private suspend fun feed(strategy: CacheStrategy = CacheStrategy.NETWORK_ONLY): List<ChannelFeedItem> {
        val source = channelRepo.feedPagingSourceFactory.create(strategy, null)
        val page = source.load(PagingSource.LoadParams.Refresh(null, 1, false)) as PagingSource.LoadResult.Page
        return page.data.filterIsInstance<ChannelFeedItem>()
    }

    @Test
    fun cacheReadsOfTheFeedServeTheLastFetchedPage() = runBlocking {
        val room = room()
        assertTrue(fails { feed(CacheStrategy.CACHE_ONLY) })
        assertEquals(1, feed(CacheStrategy.CACHE_IF_PRESENT).count { it.channel.channel == room.channelId })
        channelRepo.hideChannel(room.channelId, true, null, null)
        assertEquals(1, feed(CacheStrategy.CACHE_ONLY).count { it.channel.channel == room.channelId })
        assertTrue(feed(CacheStrategy.NETWORK_ONLY).none { it.channel.channel == room.channelId })
        assertTrue(feed(CacheStrategy.CACHE_IF_PRESENT).none { it.channel.channel == room.channelId })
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
