package com.lanvitia.android.ui.channels.insights

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import app.channels.insights.ChannelInsightsViewState
import app.channels.insights.ChannelShareViewState
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.experiments.Environment
import app.navigation.NavigateToChannel
import com.airbnb.mvrx.withState
import com.google.gson.JsonObject
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.android.ui.channels.ChannelFragment
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.BannerEvent
import viewmodel.ViewModelFactory

/** Room insights: from the room header as its host, and through ChannelInsightsViewModel as the app's DI builds it (the actions offered, deleting one's own share). */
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

    private fun signIn(phone: String, name: String = "User $phone"): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        component.userManagerProvider.get().userId!!
    }

    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withText(text) } }

    private fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /** The room as the app opens it, once its grid shows. */
    private fun openRoom(room: String): ChannelFragment {
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room, sourceLocation = SourceLocation.HALLWAY)))
        return await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull()?.takeIf { it.view?.findViewById<View>(R.id.overflow)?.isShown == true }
        }
    }

    @Test
    fun theRoomsCreatorOpensItsInsightsFromTheHeaderAndFollowsWhoShared() {
        val sharer = signIn("+15550682", "Sue Sharer")
        val me = signIn("+15550684")
        val room = runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Shared")) }.channelId
        val channel = JsonObject().apply { addProperty("channel", room) }
        server.roomCall(sharer, "join_channel", channel)
        server.roomCall(sharer, "share_channel", channel.deepCopy().apply { addProperty("message", "Come in") })
        val screen = openRoom(room)
        await { screen.view?.findViewById<View>(R.id.insights)?.takeIf { it.isShown } }.performClick()
        val insights = await { screen.childFragmentManager.fragments.filterIsInstance<ChannelInsightsFragment>().firstOrNull()?.view }
        await { insights.withText("Sue Sharer") }
        await { insights.withText("1 share") }
        val options = { await { insights.withText("Come in") }.let { row -> (row.parent as View).findViewById<View>(R.id.overflow) }?.performClick() }
        options()
        val sheets = { screen.childFragmentManager.fragments.filterIsInstance<ChannelInsightsFragment>().first()
            .childFragmentManager.fragments.filterIsInstance<ActionSheetFragment>() }
        val sheet = await { sheets().firstOrNull()?.view }
        await { sheet.withText("Follow Sue Sharer") }.tap()
        await { server.following(me).takeIf { sharer in it } }
        // The sharer listens in the room, so its moderator may invite them to speak from here.
        options()
        val (offering, invite) = await { sheets().firstNotNullOfOrNull { s -> s.config?.actions?.firstOrNull { it.title == "Invite to speak" }?.let { s to it } } }
        invite.onClick(offering)
        await { server.invitedToSpeak(room, sharer).takeIf { it } }
        // A listener in the room has no insights.
        signIn("+15550683")
        await { openRoom(room).view?.findViewById<View>(R.id.insights)?.takeIf { it.visibility == View.GONE } }
    }

    @Test
    fun othersSharesOfferFollowBlockAndReportAndOnesOwnShareIsDeleted() {
        val sharer = signIn("+15550680")
        signIn("+15550681")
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

        vm.processAction(ChannelInsightsViewModel.ChannelShareClicked(mine))
        val own = await { events.filterIsInstance<ChannelInsightsViewModel.OpenChannelShareActions>().lastOrNull()?.shareActions?.takeIf { it.size == 1 } }
        assertEquals(ChannelShareActionItem.Type.DELETE, own.single().type)
        vm.processAction(ChannelInsightsViewModel.ChannelShareActionSheetItemClicked(own.single()))
        await { list.snapshot().items.singleOrNull()?.takeIf { it.share.id == theirs.share.id } }
        // A pull to refresh loads the list again, with the server's count.
        list.refresh()
        await { withState(vm) { s -> s.numberOfShares }.takeIf { it == 1 } }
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
