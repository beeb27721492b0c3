package com.lanvitia.android.ui.profile.settings

import app.settings.NotificationSettingsState
import app.settings.ShowUpdateRoomSuccess
import app.settings.UpdateEnableRoom
import app.settings.UpdateNotificationPause
import com.lanvitia.android.data.models.local.notification.NotificationPause

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.experiments.Environment
import app.settings.AccountState
import app.settings.BackPressedEvent
import app.settings.DeactivateState
import app.settings.SettingsDialogConfirmed
import app.settings.SettingsState
import blocklist.BlockListState
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.blocklist.BlockListViewModel
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewModelFactory

/** Settings actions from the app's start: log out, deactivate, and the block list, with the view models the app's component builds. */
@RunWith(RobolectricTestRunner::class)
class AccountActionsTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val userManager = component.userManagerProvider.get()

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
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

    /** The first event after [action], collected from before it (a receive cancelled by a timeout can drop its event). */
    private fun <T : Any> eventAfter(events: Flow<T>, action: () -> Unit): T {
        val event = GlobalScope.async(Dispatchers.Unconfined) { events.first() }
        action()
        return runBlocking { await { event.takeIf { it.isCompleted } }.await() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <VM : MavericksViewModel<S>, S : MavericksState> viewModel(type: Class<VM>, state: S): VM =
        (ViewModelFactoryComponent(component).createViewModelProviderMap()[type] as ViewModelFactory<VM, S>).create(state)

    /** Signs up through the app's onboarding repo, as the sign-in screens do; the app's session is then this user's. */
    private fun signIn(phone: String, name: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        userManager.userId!!
    }

    @Test
    fun logOutEndsTheSessionHereAndOnTheServer() {
        signIn("+15550301", "Lou")
        val settings = viewModel(SettingsViewModel::class.java, SettingsState())
        assertEquals("Lou", await { withState(settings) { it.userSelf?.name } })

        settings.handleAction(SettingsDialogConfirmed)
        await { (userManager.userFlow.value == null).takeIf { it } }
        await { withState(settings) { it.userSelf == null }.takeIf { it } }
    }

    @Test
    fun deactivatingAnAccountSignsItOut() {
        signIn("+15550302", "Dee")
        val deactivate = viewModel(DeactivateViewModel::class.java, DeactivateState())
        deactivate.dispatch(BackPressedEvent)
        await { (userManager.userFlow.value == null).takeIf { it } }
        // The sign-out can land before the view model's own state update: the loading flag is awaited, not read at once.
        await { withState(deactivate) { it.loading }.takeIf { !it } }
    }

    @Test
    fun aBlockMadeElsewhereShowsInTheListWhichUnblocks() {
        val other = signIn("+15550303", "Bea")
        signIn("+15550304", "Cy")
        // Blocking is done from a profile through the user repo; the list then shows it.
        runBlocking { component.userRepoProvider.get().blockUser(other) }
        val list = viewModel(BlockListViewModel::class.java, BlockListState())
        await { withState(list) { it.currentUser } }
        val row = await {
            list.processAction(BlockListViewModel.LoadBlockedUsers)
            Thread.sleep(50)
            withState(list) { it.blockedUsers.singleOrNull() }
        }
        assertEquals(other, row.user.id)
        assertEquals(true, row.actionViewState.blocked)

        await { withState(list) { it.loading.takeIf { l -> !l } } } // the loads asked for above are done
        list.processAction(BlockListViewModel.ActionClicked(other))
        await { withState(list) { it.blockedUsers.single().actionViewState.takeIf { !it.loading && !it.blocked } } }
        list.processAction(BlockListViewModel.LoadBlockedUsers)
        await { withState(list) { it.blockedUsers.isEmpty().takeIf { e -> e && !it.loading } } }
    }

    @Test
    fun protectingTheProfileIsKeptOnTheServer() {
        signIn("+15550305", "Pia")
        val account = viewModel(AccountViewModel::class.java, AccountState())
        await { withState(account) { it.loading.takeIf { l -> !l } } }
        account.process(AccountViewModel.DeleteAccount)
        await { withState(account) { it.protectedProfileToggleEnabled.takeIf { p -> p } } }

        val reopened = viewModel(AccountViewModel::class.java, AccountState(loading = true))
        await { withState(reopened) { it.protectedProfileToggleEnabled.takeIf { p -> p } } }
    }

    @Test
    fun notificationSettingsLoadAndChangeOnTheServer() {
        signIn("+15550307", "Nia")
        val settings = viewModel(SettingsViewModel::class.java, SettingsState())
        val notifications = viewModel(NotificationSettingsViewModel::class.java, NotificationSettingsState())
        await { withState(notifications) { it.settingsLoaded.takeIf { l -> l && it.enableRoom } } }

        assertEquals(ShowUpdateRoomSuccess(false), eventAfter(notifications.events) { notifications.processAction(UpdateEnableRoom(false)) })
        settings.handle(UpdateNotificationPause(NotificationPause.ONE_HOUR))
        await { withState(settings) { it.notificationPause.takeIf { p -> p == NotificationPause.ONE_HOUR } } }
        val stored = runBlocking { component.notificationRepo().getSettings() }
        assertEquals(listOf(false, true), listOf(stored.enableRoom, stored.paused))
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
