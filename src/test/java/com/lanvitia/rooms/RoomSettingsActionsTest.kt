package com.lanvitia.rooms

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.experiments.Environment
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.channel.HandraisePermission
import com.lanvitia.android.data.models.local.channel.capability.Capability
import com.lanvitia.android.data.models.local.channel.capability.ChannelCapability
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.app.R
import com.lanvitia.rooms.creation.common.CreateRoomArgs
import com.lanvitia.rooms.creation.ui.RoomSetupViewModel
import com.lanvitia.rooms.creation.ui.RoomSetupViewState
import com.lanvitia.rooms.creation.ui.StartRoomViewModel
import com.lanvitia.rooms.creation.ui.StartRoomViewState
import com.lanvitia.rooms.settings.ui.AddLinkToChannel
import com.lanvitia.rooms.settings.ui.CheckLink
import com.lanvitia.rooms.settings.ui.PinnedLinkCheckArgs
import com.lanvitia.rooms.settings.ui.PinnedLinkCheckViewModel
import com.lanvitia.rooms.settings.ui.PinnedLinkCheckViewState
import com.lanvitia.rooms.settings.ui.PinnedLinkChecked
import com.lanvitia.rooms.settings.ui.SetChannelTitleArgs
import com.lanvitia.rooms.settings.ui.SetChannelTitleViewModel
import com.lanvitia.rooms.settings.ui.SetChannelTitleViewState
import com.lanvitia.stubs.server.StubApiServer
import app.payments.state.WalletSettingsViewState
import app.web3.WalletApi
import com.lanvitia.payments.viewmodel.WalletSettingsViewModel
import com.lanvitia.web3.data.models.remote.AddWalletAddressRequest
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
import com.airbnb.mvrx.withState
import viewmodel.BannerEvent
import viewmodel.ShowErrorEvent
import viewmodel.ViewModelFactory

/** Room settings and starting a room, through the screens' view models as the app's DI builds them. */
@RunWith(RobolectricTestRunner::class)
class RoomSettingsActionsTest {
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

    @Test
    fun theHostRetitlesTheRoom() {
        signIn("+15553801")
        val channel = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Old title")) }.channelId
        val title = create(SetChannelTitleViewModel::class.java, SetChannelTitleViewState(SetChannelTitleArgs(channel, "Old title")))
        val events = eventsOf(title)
        title.processAction(SetChannelTitleViewModel.SaveChannelTitle("New title"))
        await { events.filterIsInstance<SetChannelTitleViewModel.NavigateBackAfterSave>().firstOrNull() }
        assertEquals("New title", runBlocking { channelRepo.getChannel(channel) }.topic)
    }

    @Test
    fun aSocialRoomIsStartedWithItsTitleAndSettings() {
        val me = signIn("+15553802")
        val capability = Capability(handRaiseAvailable = true, topicsAvailable = false)
        val args = CreateRoomArgs(AudienceType.SOCIAL, channelCapability = ChannelCapability(capability, capability, capability, capability))
        val setup = create(RoomSetupViewModel::class.java, RoomSetupViewState(args))
        val events = eventsOf(setup)
        setup.processAction(RoomSetupViewModel.SetTitle("Late show"))
        setup.processAction(RoomSetupViewModel.SetMaxCapacity(R.string.raised_hands_off))
        setup.processAction(RoomSetupViewModel.CreateRoom)
        val created = await { events.filterIsInstance<RoomSetupViewModel.SetupToNavigateToChannel>().firstOrNull() }.channel
        val room = runBlocking { channelRepo.getChannel(created.channelId) }
        assertEquals("Late show", room.topic)
        assertTrue(room.isSocialMode)
        assertEquals(HandraisePermission.OFF, room.handraisePermission)
        assertEquals(listOf(me), room.users.map { it.id })
    }

    @Test
    fun theStartRoomScreenLoadsItsOptionsAndMakesARoomLink() {
        signIn("+15553803")
        val start = create(StartRoomViewModel::class.java, StartRoomViewState())
        val events = eventsOf(start)
        await { withState(start) { it.channelCapability } }
        assertEquals("en", withState(start) { it.defaultLanguage })
        start.processAction(StartRoomViewModel.CreateLinkClicked)
        val link = await { events.filterIsInstance<StartRoomViewModel.CreatedRoomPermalink>().firstOrNull() }.link
        assertTrue(link.startsWith("https://"))
    }

    @Test
    fun aModeratorPinsAWebLinkButNotAnotherKind() {
        signIn("+15553804")
        val channel = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Links")) }.channelId
        val pin = create(PinnedLinkCheckViewModel::class.java, PinnedLinkCheckViewState(PinnedLinkCheckArgs(channelId = channel)))
        val events = eventsOf(pin)
        pin.processAction(CheckLink("mailto:someone"))
        await { events.filterIsInstance<ShowErrorEvent>().firstOrNull() }
        pin.processAction(AddLinkToChannel("https://example.org/notes"))
        await { events.filterIsInstance<PinnedLinkChecked>().firstOrNull() }
        assertEquals(listOf("https://example.org/notes"), runBlocking { channelRepo.getChannel(channel) }.pinnedLinks.map { it.targetLink })
    }

    @Test
    fun aPairedWalletShowsInItsSettingsAndCopyTakesItsAddress() {
        signIn("+15553805")
        runBlocking { component.retrofitBuilderProvider.get().build().create(WalletApi::class.java).addWalletAddress(AddWalletAddressRequest("0xfeed", 1)) }
        val settings = create(WalletSettingsViewModel::class.java, WalletSettingsViewState())
        val events = eventsOf(settings)
        await { withState(settings) { it.takeIf { state -> !state.isLoading } } }
        assertEquals(1, withState(settings) { it.chainId })
        settings.processAction(WalletSettingsViewModel.CopyAddressAction)
        assertEquals("0xfeed", await { events.filterIsInstance<WalletSettingsViewModel.HandleCopyAddress>().firstOrNull() }.walletAddress)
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
