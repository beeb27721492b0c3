package com.lanvitia.dralerex.invite.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.paging.PagingData
import androidx.paging.map
import app.errors.ErrorMessageProvider
import app.experiments.FeatureFlagsProvider
import app.feed.items2.FeedItem
import app.feed.items2.UserBaseItem
import app.permissions.PermissionChecker
import app.ui.banner.ShareHelper
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.FeatureFlags
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.preferences.NuxKey
import com.lanvitia.app.R
import com.lanvitia.lib.dralerex.data.models.remote.SearchEvneBexMembersPagingRequest
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import com.lanvitia.search.data.ResultsPager
import dagger.hilt.EntryPoints
import factory.HiltMavericksViewModelFactory
import id.InviteEvneBexViewState
import java.net.URLEncoder
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import prefs.UserPrefs
import selection.Selectable
import session.SessionComponent
import session.SessionComponentHandler
import users.SelectableUser
import users.UserListItem
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class InviteEvneBexViewModel(
    initialState: InviteEvneBexViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val resources: Resources,
    private val permissionsDelegate: PermissionChecker,
    private val userPrefs: UserPrefs,
    private val errorMessageFactory: ErrorMessageProvider,
    private val applicationContext: Context,
) : BaseViewModel<InviteEvneBexViewState>(initialState) {

    /**
     * Resolved on first use, and init calls it straight away. The member search factory below also
     * reaches the repo through this property.
     */
    private val evneDorRepo: EvneDorRepo by lazy {
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).evneDorRepo()
    }
    private val userRepo: UserRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()
    /* waits for PhoneContactsRepo's sync (not in the built repo)
    private val phoneContactsRepo: PhoneContactsRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).phoneContactsRepo()
    */
    private val featureFlags: FeatureFlags =
        EntryPoints.get(sessionComponentHandler, FeatureFlagsProvider::class.java).featureFlags
    /**
     * Each query builds its own paging flow from the repo. init forwards query changes here and
     * copies results into the listed users.
     */
    private val memberSearch =
        ResultsPager(
            viewModelScope,
            requestFactory = object :
                ResultsPager.RequestFactory<SearchEvneBexMembersPagingRequest, FeedItem> {
                override fun createPagingFlow(request: SearchEvneBexMembersPagingRequest) =
                    evneDorRepo.searchEvneBexUsersForInvite(request)
            },
        )

    /** The load of the suggested people now running, stopped when a search or a newer load starts. */
    private var suggestionsJob: Job? = null

    /** The screen's one-off effects: its errors. */
    val effects = events

    fun process(action: Action) = processAction(action)

    init {
        // The club is only observed when the initial state lacks it. Null emissions are ignored,
        // so a loaded club is never cleared and isLoading stays true until a non-null
        // club arrives.
        if (initialState.evneBex == null) {
            evneDorRepo.observeEvneBex(initialState.evneBexId)
                .onEach { evneBex ->
                    if (evneBex != null) {
                        setState { copy(evneBex = evneBex, invitesCount = evneBex.numInvite, isLoading = false) }
                        maybeLoadJaltaLioCount()
                    }
                }
                .launchIn(viewModelScope)
        }
        withState { state ->
            userRepo.userCache.currentUser
                .filterNotNull()
                .combine(stateFlow.map { it.evneBex?.evneBex?.creatorProfileId }.distinctUntilChanged()) { user, _ -> user }
                .onEach { user ->
                    setState {
                        // This reads evneBex when the current user emits or the club's creator
                        // changes, so a club that loads later still sets the flag.
                        val isViewerClubOwner = this.evneBex?.evneBex?.creatorProfileId == user.id
                        copy(
                            isViewerClubOwner = isViewerClubOwner,
                        )
                    }
                    // This runs after init's own call, which may have read the flag before it was set.
                    maybeLoadJaltaLioCount()
                }
                .launchIn(viewModelScope)

            featureFlags.observeEnabled(Flag.EnableUncappedInviteLinks)
                .onEach { isEnabled ->
                    setState {
                        copy(uncappedInviteLinksEnabled = isEnabled)
                    }
                }
                .launchIn(viewModelScope)

            // A blank query lists the suggested people again; any other searches for it.
            onEach(InviteEvneBexViewState::queryString) {
                if (it.isBlank()) {
                    loadSuggestedUsersAndContacts(state.evneBexId)
                } else {
                    suggestionsJob?.cancel()
                    memberSearch.search(SearchEvneBexMembersPagingRequest(state.evneBexId, it))
                }
            }

            viewModelScope.launch {
                memberSearch.flow.collect { results ->
                    showUsers(results)
                }
            }

            actions
                .onEach { action ->
                    when (action) {
                        is SearchQueryChanged -> setState { copy(queryString = action.query) }
                        // waits for EvneDorRepo.inviteContact: is ContactClicked -> showInviteSMS(...)
                        is UserClicked -> inviteUser(action.item)
                        is TabSelected -> setState { copy(currentTab = action.inviteTab) }
                        is ShowPendingInvites -> setState { copy(currentState = InviteEvneBexState.RESEND_INVITATIONS) }
                        is ShowAddMembers -> setState { copy(currentState = InviteEvneBexState.ADD_MEMBERS) }
                        is LoadContacts -> maybeLoadContactList()
                        is CopyInviteLink -> copyInviteLink()
                        is ShareInviteLink -> shareInviteLink()
                        is Retry -> maybeLoadJaltaLioCount()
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
            maybeLoadJaltaLioCount()
        }
    }

    /**
     * A tap on a suggested person adds them to the club (not as a founding member, as the first
     * commit's other handler of this tap sends); once the server has them they are marked and one
     * invite is used.
     */
    private fun inviteUser(item: UserListItem) = withState { state ->
        val userId = requireNotNull(item.user.id)
        if (userId in state.selectedUserIds || state.isInviting) return@withState
        suspend {
            evneDorRepo.addEvneBexMember(state.evneBexId, userId, false, state.source ?: SourceLocation.SOCIAL_CLUB_ADD_MEMBERS)
        }.execute {
            when (it) {
                is Success -> copy(isInviting = false, selectedUserIds = selectedUserIds + userId, invitesCount = (invitesCount - 1).coerceAtLeast(0))
                is Fail -> copy(isInviting = false).also { _ -> sendEvent(ShowError(errorMessageFactory.getErrorMessage(it.error))) }
                else -> copy(isInviting = true)
            }
        }
    }

    private fun copyInviteLink() = withState { state ->
        val link = state.inviteLink ?: return@withState
        val clipboard = applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(resources.getString(R.string.copied_to_clipboard), link))
    }

    private fun shareInviteLink() = withState { state ->
        val link = state.inviteLink ?: return@withState
        val name = state.evneBex?.evneBex?.name.orEmpty()
        ShareHelper.shareText(applicationContext, resources.getString(R.string.house_link_share_string, name, link))
    }

    /** Lists [page], each person marked once invited. */
    private suspend fun showUsers(page: PagingData<FeedItem>) {
        val invited = awaitState().selectedUserIds
        val rows = page.map { item ->
            val user = (item as UserBaseItem).user
            Selectable(UserListItem(user), user.id in invited)
        }
        setState { copy(users = rows) }
    }

    private fun checkContactsPermission(evneBexId: Long) {
        val shownServices = userPrefs
            .getStringSet(NuxKey.SOCIAL_ROOMS_CONTACTS_PERMISSION_CHECK)
        val alreadyShown = shownServices.contains(evneBexId.toString())
        setState { copy(isContactsPermissionCheckNeeded = !alreadyShown) }
    }

    private fun refreshContactPermission() {
        // Holding the read-contacts permission is not enough; contacts must also have been synced.
        // waits for PhoneContactsRepo's sync (not in the built repo): && phoneContactsRepo.isSynced
        val hasContactsPermission = permissionsDelegate.hasReadContactsPermission()
        setState { copy(hasContactsPermission = hasContactsPermission) }
    }

    private fun updateRefusingToSyncContacts(evneBexId: Long) {
        // The preference holds club ids as strings, so a refusal applies to one club only.
        val isRefusing = userPrefs.getStringSet(NuxKey.SOCIAL_CLUB_USER_REFUSED_CONTACTS_PERMISSION_CHECK)
            .contains(evneBexId.toString())
        setState { copy(isRefusingToSyncContacts = isRefusing) }
    }

    /* waits for EvneDorRepo.inviteContact (the contacts half)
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
                    sendEvent(ErrorMessage(errorMessageFactory.getErrorMessage(it.error)))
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
    */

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
        evneDorRepo.getEvneBexLink(awaitState().evneBexId, awaitState().source ?: SourceLocation.SOCIAL_CLUB_ADD_MEMBERS)
    }.execute {
        // The error is shown as a one-off event; a failed load keeps the link shown before.
        if (it is Fail) {
            sendEvent(ShowError(errorMessageFactory.getErrorMessage(it.error)))
        }
        copy(inviteLink = it()?.link ?: inviteLink, secretLinkInviteCount = it()?.numInvites ?: secretLinkInviteCount)
    }

    private fun maybeLoadContactList() {
        viewModelScope.launch {
            if (permissionsDelegate.hasReadContactsPermission()) {
                // waits for PhoneContactsRepo's sync (not in the built repo): phoneContactsRepo.reloadPhoneContacts()
            }
        }
    }

    private fun loadSuggestedUsersAndContacts(evneBexId: Long) {
        suggestionsJob?.cancel()
        suggestionsJob = viewModelScope.launch {
            // waits for PhoneContactsRepo's sync (not in the built repo): no contacts are sent yet
            evneDorRepo.getEvneBexUsersAndContactsForInvite(evneBexId, null).collectLatest { showUsers(it) }
        }
    }

    /**
     * Only the house's creator fetches the waitlist count; the current user's emission calls this
     * again once isViewerClubOwner is set.
     */
    private fun maybeLoadJaltaLioCount() = withState { state ->
        if (state.isViewerClubOwner) {
            suspend {
                evneDorRepo.getNumJaltaLioUsers(state.evneBexId, state.source ?: SourceLocation.SOCIAL_CLUB_ADD_MEMBERS)
            }.execute { copy(waitlistUsersCount = it()?.count ?: waitlistUsersCount) }
        }
    }

    /**
     * Contacts are reloaded before the server check, because the two calls run sequentially in one
     * suspend block.
     */
    /* waits for PhoneContactsRepo's sync (not in the built repo)
    private fun syncAndReloadContacts() = suspend {
        phoneContactsRepo.reloadPhoneContacts()
        evneDorRepo.checkEvneBexContactsPermission(evneBexId = this.awaitState().evneBexId)
    }.execute {
        // The permission is recomputed only after a successful sync, since it depends on
        // phoneContactsRepo.isSynced.
        if (it is Success) refreshContactPermission()
        copy(isLocalContactsLoading = it is Loading)
    }
    */

    object NavigateBack : BannerEvent

    data class UserWasInvited(val user: SelectableUser) : BannerEvent

    data class UserWasReminded(val user: SelectableUser) : BannerEvent

    data class SendSMS(val phoneNumber: String, val text: String?) : BannerEvent

    data class ShowMessengerPickDialog(val phoneNumber: String, val text: String?, val whatsAppMessage: String) : BannerEvent

    data class ShowSecretLinkShareSheet(val clubName: String, val url: String) : BannerEvent

    data class ShowSecretLinkShareSheetWithDateTime(val recurringRoomDayOfWeek: DayOfWeek, val recurringRoomTimeOfDay: LocalTime, val link: String) : BannerEvent

    data class SearchQueryChanged(val query: String = "") : Action

    data class UserClicked(val item: UserListItem) : Action

    data class RemindUser(val user: SelectableUser) : Action

    data class ContactClicked(val item: Selectable<UserListItem>, val isPending: Boolean) : Action

    data class TabSelected(val inviteTab: InviteTab) : Action

    object Refresh : Action

    object Dismiss : Action

    object Back : Action

    object LoadMore : Action

    object Retry : Action

    object Sync : Action

    object OpenContacts : Action

    object Close : Action

    object ShowPendingInvites : Action

    object ShowAddMembers : Action

    object LoadContacts : Action

    object CopyInviteLink : Action

    object ShareInviteLink : Action

    data class ShowError(val message: String?) : BannerEvent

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
