package com.lanvitia.android.ui.channels.insights

import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import app.channels.insights.ChannelInsightsViewState
import app.channels.insights.ChannelShareViewState
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.experiments.Environment
import com.airbnb.mvrx.withState
import com.google.gson.JsonObject
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.BannerEvent
import viewmodel.ViewModelFactory

/** Room insights (job 47) through ChannelInsightsViewModel as the app's DI builds it: the room's shares, following a sharer, deleting one's own share. */
@RunWith(RobolectricTestRunner::class)
class RoomInsightsTest {
    private val component = ApplicationProvider.getApplicationContext<ClubhouseApplication>().generatedComponent() as AppComponent

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun signIn(phone: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName("User $phone")
        component.userManagerProvider.get().userId!!
    }

    @Test
    fun theHostSeesTheRoomsSharesFollowsASharerAndDeletesTheirOwnShare() {
        val sharer = signIn("+15550680")
        val me = signIn("+15550681")
        val room = runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Insights")) }
        server.roomCall(sharer, "join_channel", JsonObject().apply { addProperty("channel", room.channelId) })
        server.roomCall(sharer, "share_channel", JsonObject().apply { addProperty("channel", room.channelId); addProperty("message", "Come in") })
        runBlocking { component.channelRepo().shareChannel(room.channelId, text = "Mine") }

        @Suppress("UNCHECKED_CAST")
        val vm = (ViewModelFactoryComponent(component).createViewModelProviderMap()[ChannelInsightsViewModel::class.java]
            as ViewModelFactory<ChannelInsightsViewModel, ChannelInsightsViewState>).create(ChannelInsightsViewState(ChannelInsightsArgs(room)))
        val events = mutableListOf<BannerEvent>().also { e -> vm.viewModelScope.launch { vm.events.collect { e += it } } }
        val list = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<ChannelShareViewState>() {
            override fun areItemsTheSame(old: ChannelShareViewState, new: ChannelShareViewState) = old.share.id == new.share.id
            override fun areContentsTheSame(old: ChannelShareViewState, new: ChannelShareViewState) = old == new
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        }, Dispatchers.Main, Dispatchers.Main)
        vm.stateFlow.onEach { state -> state.shares?.let { vm.viewModelScope.launch { list.submitData(it) } } }.launchIn(vm.viewModelScope)
        val (theirs, mine) = await { list.snapshot().items.takeIf { it.size == 2 && withState(vm) { s -> s.numberOfShares } == 2 } }
            .let { items -> items.single { !it.isSelf } to items.single { it.isSelf } }
        assertEquals(sharer, theirs.share.user.id)

        vm.processAction(ChannelInsightsViewModel.ChannelShareClicked(theirs))
        val offered = await { events.filterIsInstance<ChannelInsightsViewModel.OpenChannelShareActions>().lastOrNull() }.shareActions
        assertEquals(listOf(ChannelShareActionItem.Type.FOLLOW, ChannelShareActionItem.Type.BLOCK, ChannelShareActionItem.Type.REPORT), offered.map { it.type })
        vm.processAction(ChannelInsightsViewModel.ChannelShareActionSheetItemClicked(offered.first()))
        await { server.following(me).takeIf { sharer in it } }

        vm.processAction(ChannelInsightsViewModel.ChannelShareClicked(mine))
        val own = await { events.filterIsInstance<ChannelInsightsViewModel.OpenChannelShareActions>().lastOrNull()?.shareActions?.takeIf { it.size == 1 } }
        assertEquals(ChannelShareActionItem.Type.DELETE, own.single().type)
        vm.processAction(ChannelInsightsViewModel.ChannelShareActionSheetItemClicked(own.single()))
        await { list.snapshot().items.singleOrNull()?.takeIf { it.share.id == theirs.share.id } }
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
