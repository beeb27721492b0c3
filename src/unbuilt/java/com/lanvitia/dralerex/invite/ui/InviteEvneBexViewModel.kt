package com.lanvitia.dralerex.invite.ui

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.paging.filter
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.data.repos.PhoneContactsRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.FeatureFlags
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.preferences.NuxKey
import com.lanvitia.app.R
import com.lanvitia.lib.dralerex.data.models.remote.InviteContactToEvneBexResponse
import com.lanvitia.lib.dralerex.data.models.remote.SearchEvneBexMembersPagingRequest
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import com.lanvitia.search.data.ResultsPager
import session.SessionComponent
import component.SocialClubsComponent
import dagger.hilt.EntryPoints
import errors.ErrorMessageFactory
import flags.FeatureSessionComponent
import id.InviteEvneBexViewState
import java.net.URLEncoder
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import factory.HiltMavericksViewModelFactory
import app.permissions.PermissionChecker
import prefs.HttpClientProvider
import session.SessionComponentHandler
import users.SelectableUser
import users.SocialClubMemberResult
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import viewmodel.ViewAction
import viewmodel.ViewEvent

class InviteEvneBexViewModel(
    initialState: InviteEvneBexViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val resources: Resources,
    private val permissionsDelegate: PermissionChecker,
    private val userPrefs: HttpClientProvider,
    private val errorMessageFactory: ErrorMessageFactory,
    private val applicationContext: Context,
) : BaseViewModel<InviteEvneBexViewState>(initialState) {

    /**
     * Resolved on first use, and init calls it straight away. The member search factory below also
     * reaches the repo through this property.
     */
    private val evneDorRepo: EvneDorRepo by lazy {
        EntryPoints.get(sessionComponentHandler, SocialClubsComponent::class.java).evneDorRepo()
    }
    private val userRepo: UserRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()
    private val phoneContactsRepo: PhoneContactsRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).phoneContactsRepo()
    private val featureFlags: FeatureFlags =
        EntryPoints.get(sessionComponentHandler, FeatureSessionComponent::class.java).featureFlags()
    /**
     * Each query builds its own paging flow from the repo. init forwards query changes here and
     * copies results into searchResults.
     */
    private val memberSearch =
        ResultsPager(
            viewModelScope,
            requestFactory = object :
                ResultsPager.RequestFactory<SearchEvneBexMembersPagingRequest, SocialClubMemberResult>() {
                override fun createPagingFlow(request: SearchEvneBexMembersPagingRequest): Flow<SocialClubMemberResult> =
                    evneDorRepo.searchEvneBexUsersForInvite(request)
            },
        )

    init {
        // The club is only observed when the initial state lacks it. Null emissions are ignored,
        // so a loaded club is never cleared and isLoadingEvneBex stays true until a non-null
        // club arrives.
        if (initialState.evneBex == null) {
            evneDorRepo.observeEvneBex(initialState.evneBexId)
                .onEach { evneBex ->
                    if (evneBex != null) {
                        setState { copy(evneBex = evneBex, isLoadingEvneBex = false) }
                    }
                }
                .launchIn(viewModelScope)
        }
        withState { state ->
            userRepo.userCache.currentUser
                .onEach { user ->
                    setState {
                        // This reads evneBex at the moment the current user emits. If the club
                        // has not loaded yet, the result is false and is only recomputed on the
                        // next user emission.
                        val isViewerClubOwner = this.evneBex?.creator?.id == user.id
                        copy(
                            isViewerClubOwner = isViewerClubOwner,
                        )
                    }
                }
                .launchIn(viewModelScope)

            evneDorRepo.pagingFactory.pages
                .onEach { page ->
                    if (!page.appendPage) setState { copy(suggestedMembers = page) }
                }
                .launchIn(viewModelScope)

            featureFlags.observeEnabled(Flag.EnableUncappedInviteLinks)
                .onEach { isEnabled ->
                    setState {
                        copy(enableUncappedInviteLinks = isEnabled)
                    }
                }
                .launchIn(viewModelScope)

            selectSubscribe(InviteEvneBexViewState::query) {
                memberSearch.setQuery(it)
            }

            viewModelScope.launch {
                memberSearch.results.collect { results ->
                    setState { copy(searchResults = results) }
                }
            }

            actions
                .onEach { action ->
                    when (action) {
                        is UpdateQuery -> setState { copy(query = action.query) }
                        is InviteContact -> showInviteSMS(action.user, action.isFromSearch)
                        is Refresh -> loadSuggestedUsersAndContacts(state.evneBexId)
                        is Sync -> syncAndReloadContacts()
                    }
                }
                .launchIn(viewModelScope)

            // These run once, in order, during init. Each reads or sets state synchronously,
            // except the loads that launch coroutines.
            refreshContactPermission()
            checkContactsPermission(state.evneBexId)
            updateRefusingToSyncContacts(state.evneBexId)
            loadEvneBexLink()
            maybeLoadContactList()
            loadSuggestedUsersAndContacts(state.evneBexId)
            maybeLoadJaltaLioCount()
        }
    }

    private fun checkContactsPermission(evneBexId: Long) {
        val shownServices = userPrefs
            .getStringSet(NuxKey.SOCIAL_ROOMS_CONTACTS_PERMISSION_CHECK)
        shownServices.contains(evneBexId.toString())
        setState { copy(isContactsPermissionCheckNeeded = true) }
    }

    private fun refreshContactPermission() {
        // Holding the read-contacts permission is not enough; contacts must also have been synced.
        val hasContactsPermission = permissionsDelegate.hasReadContactsPermission() && phoneContactsRepo.isSynced
        setState { copy(hasContactsPermission = hasContactsPermission) }
    }

    private fun updateRefusingToSyncContacts(evneBexId: Long) {
        // The preference holds club ids as strings, so a refusal applies to one club only.
        val isRefusing = userPrefs.getStringSet(NuxKey.SOCIAL_CLUB_USER_REFUSED_CONTACTS_PERMISSION_CHECK)
            .contains(evneBexId.toString())
        setState { copy(isRefusingToSyncContacts = isRefusing) }
    }

    private fun showInviteSMS(user: SelectableUser, isFromSearch: Boolean) {
        // Only contact users can be invited by SMS. Any other user type throws ClassCastException
        // here.
        val contact = user.user as ContactUserInList
        suspend {
            // awaitState is called twice, and each call reads the latest state.
            evneDorRepo.inviteContact(awaitState().evneBexId, contact.hash, contact.name, awaitState().source, isFromSearch)
        }.execute {
            when (it) {
                is Success -> {
                    // The invite link comes from the server response, not from evneBexLink.
                    val response: InviteContactToEvneBexResponse = it()
                    withState { currentState ->
                        val evneBex = currentState.evneBex
                        sendInviteMessage(
                            contact.phoneNumber,
                            evneBex?.name,
                            response.inviteLink,
                            evneBex?.name,
                            evneBex?.recurringRoomDayOfWeek,
                            evneBex?.recurringRoomTimeOfDay,
                        )
                    }
                }
                is Fail -> {
                    sendEvent(ErrorMessage(errorMessageFactory.create(it.error)))
                    val remainingInvites = invitedUsers - user
                    copy(
                        invitesCount = invitesCount - 1,
                        suggestedUsers = suggestedUsers.filter { suggested -> suggested !in remainingInvites },
                        loadingUserIds = loadingUserIds - user.user.id,
                        invitedUsers = remainingInvites,
                    )
                }
                else -> Unit
            }
            // isLocalContactsLoading is true only while the invite request is in flight. It
            // becomes false on Success or Fail.
            copy(isLocalContactsLoading = it is Loading)
        }
    }

    private fun sendInviteMessage(
        phoneNumber: String,
        club: String?,
        shareLink: String,
        url: String,
        recurringRoomDayOfWeek: DayOfWeek?,
        recurringRoomTimeOfDay: LocalTime?,
    ) {
        // The dated template needs both the day and the time. If either is null, the plain
        // template is used.
        val message =
            if (recurringRoomDayOfWeek != null && recurringRoomTimeOfDay != null) {
                applicationContext.getString(
                    R.string.contact_app_invite_to_social_club_with_date_and_time,
                    club,
                    recurringRoomDayOfWeek,
                    recurringRoomTimeOfDay,
                    shareLink,
                )
            } else {
                applicationContext.getString(R.string.contact_app_invite_to_social_club, url, shareLink)
            }
        val installed =
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, so
                // reaching the next line means it is installed.
                applicationContext.packageManager.getPackageInfo("com.whatsapp", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        // Offer WhatsApp as well when it is installed and the flag is on, otherwise fall back to SMS
        if (installed && featureFlags.isEnabled(Flag.EnableMessagingInviteUsingWhatsapp)) {
            // URLEncoder applies form encoding with UTF-8, so "Hi there" becomes "Hi+there". The
            // same text is also passed unencoded for the picker.
            val whatsAppUrl = "https://api.whatsapp.com/send?phone=$phoneNumber&text=${URLEncoder.encode(message, "UTF-8")}"
            sendEvent(ShowMessengerPickDialog(phoneNumber = phoneNumber, text = message, whatsAppMessage = whatsAppUrl))
        } else {
            sendEvent(SendSMS(phoneNumber, message))
        }
    }

    private fun loadEvneBexLink() = suspend {
        evneDorRepo.getEvneBexLink(awaitState().evneBexId)
    }.execute {
        // The error is shown as a one-off event, while the Fail itself is still stored in
        // evneBexLink.
        if (it is Fail) {
            sendEvent(ErrorMessage(errorMessageFactory.create(it.error)))
        }
        copy(evneBexLink = it)
    }

    private fun maybeLoadContactList() {
        viewModelScope.launch {
            if (permissionsDelegate.hasReadContactsPermission()) {
                phoneContactsRepo.reloadPhoneContacts()
            }
        }
    }

    private fun loadSuggestedUsersAndContacts(evneBexId: Long) {
        viewModelScope.launch {
            evneDorRepo.pagingFactory.invalidateAndReload(evneBexId)
        }
    }

    /**
     * isViewerClubOwner is read once, here. If the current user has not been matched to the
     * creator yet, the waitlist count is not fetched.
     */
    private fun maybeLoadJaltaLioCount() = withState { state ->
        if (state.isViewerClubOwner) {
            suspend {
                evneDorRepo.getWaitlistCount(state.evneBexId)
            }.execute { copy(waitlistCount = it) }
        }
    }

    /**
     * Contacts are reloaded before the server check, because the two calls run sequentially in one
     * suspend block.
     */
    private fun syncAndReloadContacts() = suspend {
        phoneContactsRepo.reloadPhoneContacts()
        evneDorRepo.checkEvneBexContactsPermission(evneBexId = this.awaitState().evneBexId)
    }.execute {
        // The permission is recomputed only after a successful sync, since it depends on
        // phoneContactsRepo.isSynced.
        if (it is Success) refreshContactPermission()
        copy(isLocalContactsLoading = it is Loading)
    }

    object NavigateBack : ViewEvent

    data class UserWasInvited(val user: SelectableUser) : ViewEvent

    data class UserWasReminded(val user: SelectableUser) : ViewEvent

    data class SendSMS(val phoneNumber: String, val text: String?) : ViewEvent

    data class ShowMessengerPickDialog(val phoneNumber: String, val text: String?, val whatsAppMessage: String) : ViewEvent

    data class ShowSecretLinkShareSheet(val clubName: String, val url: String) : ViewEvent

    data class ShowSecretLinkShareSheetWithDateTime(val recurringRoomDayOfWeek: DayOfWeek, val recurringRoomTimeOfDay: LocalTime, val link: String) : ViewEvent

    data class UpdateQuery(val query: String = "") : ViewAction

    data class InviteUser(val user: SelectableUser) : ViewAction

    data class RemindUser(val user: SelectableUser) : ViewAction

    data class InviteContact(val user: SelectableUser, val isFromSearch: Boolean) : ViewAction

    data class SelectTab(val inviteTab: InviteTab) : ViewAction

    object Refresh : ViewAction

    object Dismiss : ViewAction

    object Back : ViewAction

    object LoadMore : ViewAction

    object Retry : ViewAction

    object Sync : ViewAction

    object OpenContacts : ViewAction

    object Close : ViewAction

    companion object Factory :
        MavericksViewModelFactory<InviteEvneBexViewModel, InviteEvneBexViewState> by HiltMavericksViewModelFactory(
            InviteEvneBexViewModel::class.java,
        ) {
        /**
         * Zero is the starting value for counts.
         */
        const val initialCount: Int = 0
    }
}
