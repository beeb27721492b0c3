package com.lanvitia.dralerex.creation.ui

import viewmodel.BannerEvent

import android.content.Context
import android.content.pm.PackageManager
import meldavex.MeldaVexViewState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.social_club.CreatedEvneBex
import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.NuxKey
import com.lanvitia.app.R
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import dagger.hilt.EntryPoints
import session.SessionComponent
import app.errors.ErrorMessageProvider
import app.experiments.FeatureFlagsProvider
import factory.HiltMavericksViewModelFactory
import app.feed.items2.UserBaseItem
import app.feed.items2.FeedItem
import androidx.paging.PagingData
import androidx.paging.map
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.lib.dralerex.data.models.remote.SearchEvneBexMembersPagingRequest
import com.lanvitia.search.data.ResultsPager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import listdata.Async
import users.SelectableUser
import viewmodel.ShowErrorEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.permissions.PermissionChecker
import prefs.UserPrefs
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BaseViewModel
import java.net.URLEncoder
import java.time.DayOfWeek
import java.time.LocalTime

class MeldaVexViewModel(
  initialState: MeldaVexViewState,
  sessionComponentHandler: SessionComponentHandler,
  userManager: UserManager,
  private val permissionsDelegate: PermissionChecker,
  private val userPrefs: UserPrefs,
  private val errorMessageFactory: ErrorMessageProvider,
  internal val actionTrailRecorder: ActionTrailRecorder,
  private val applicationContext: Context,
) : BaseViewModel<MeldaVexViewState>(initialState) {
  companion object : MavericksViewModelFactory<MeldaVexViewModel, MeldaVexViewState> by HiltMavericksViewModelFactory(
    MeldaVexViewModel::class.java
  )

  /**
   * Resolved lazily from the session component on first use, which here is the first load of the
   * suggested members.
   */
  internal val evneDorRepo: EvneDorRepo by lazy {
    EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).evneDorRepo()
  }

  val featureFlags = EntryPoints.get(sessionComponentHandler, FeatureFlagsProvider::class.java).featureFlags

  val userRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()
  /* waits for PhoneContactsRepo's sync (not in the built repo)
  val phoneContactsRepo = sessionComponentHandler.entryPoint(SessionComponent::class.java).phoneContactsRepo
  */

  /**
   * Members search, fed with a paging request for each non-blank query.
   */
  val membersSearch = ResultsPager<SearchEvneBexMembersPagingRequest, FeedItem>(
    viewModelScope,
    object : ResultsPager.RequestFactory<SearchEvneBexMembersPagingRequest, FeedItem> {
      // Each submitted request becomes a new paged flow from the repository.
      override fun createPagingFlow(request: SearchEvneBexMembersPagingRequest) =
        evneDorRepo.searchEvneBexUsersForInvite(request)
    },
  )

  /** The load of the suggested members now running, stopped when a search or a newer load starts. */
  private var suggestionsJob: Job? = null

  /**
   * Each feature flag is observed for the life of the view model, so state follows flag changes
   * made after the screen opens.
   */
  init {
    val flags = featureFlags
    with(flags) {
      observeEnabled(Flag.EnableBiWeeklyRooms)
        .onEach {
          setState {
            copy(isBiweeklyRecurringRoomEnabled = it)
          }
        }.launchIn(viewModelScope)
    }
    with(flags) {
      observeEnabled(Flag.EnableEvneBexRecurringRooms)
        .onEach {
          setState {
            copy(isRecurringRoomsEnabled = it)
          }
        }.launchIn(viewModelScope)
    }
    with(flags) {
      observeEnabled(Flag.EnableMonthlyRooms)
        .onEach {
          setState {
            copy(isMonthlyRecurringRoomEnabled = it)
          }
        }.launchIn(viewModelScope)
    }
    // The question step is offered when its flag is on.
    flags.observeEnabled(Flag.EnableEvneBexQuestion)
      .onEach { setState { copy(isEvneBexQuestionEnabled = it) } }.launchIn(viewModelScope)
    // Runs on every query change. A blank query, including the initial empty one, reloads
    // suggestions instead of searching, so clearing the field restores the suggested list.
    onEach(MeldaVexViewState::queryString) { queryString ->
      // Perform query
      val createdEvneBex = awaitState().createdEvneBex
      if (queryString.isBlank()) {
        loadSuggestedUsersAndContacts(createdEvneBex)
      } else {
        // Request search
        suggestionsJob?.cancel()
        membersSearch.search(
          SearchEvneBexMembersPagingRequest(
            evneBexId = createdEvneBex?.evneBexId,
            query = queryString
          )
        )
      }
    }

    membersSearch.flow
      .onEach {
        updateWithMembers(it)
      }
      .launchIn(viewModelScope)
    /* waits for the creation's contacts (PhoneContactsRepo's sync)
    userManager.currentUser.onEach {
      setState {
        currentUserChange(it)
      }
    }.launchIn(viewModelScope)

    withState { state ->
      userRepo.userStore.currentUserFlow.onEach {
        updateWithCurrentUser(it)
      }.launchIn(viewModelScope)

      coroutineScope.launch {
        syncContactsOnStart()
      }

      initContactsPermissionCheck(state)
      // Suggestions are loaded once up front with no club, before any query change is observed.
      loadSuggestedUsersAndContacts(null)

      coroutineScope.launch {
        maybeLoadContactsList()
      }

      // Records the step the screen opens on in the action trail.
      actionTrailRecorder.recordStep(state.currentStep.label)
    }
    */
  }

  // ---- the creation sheet's actions ----
  /** Acts on one action of the creation sheet. */
  fun handle(action: Action) {
    when (action) {
      is SearchQueryChanged -> setState { copy(queryString = action.query) }
      is NameChanged -> setState { copy(currentEvneBexName = action.name) }
      is QuestionChanged -> setState { copy(evneBexQuestionText = action.question) }
      is DoneClicked -> withState { onDone(it) }
      is SkipClicked -> withState { state ->
        if (state.isRecurringRoomStep) setState { copy(currentStep = MeldaVexStep.INVITE_TOGGLE, recurringRoomDayOfWeek = null, recurringRoomTimeOfDay = null) }
        if (state.isQuestionStep) setState { copy(currentStep = MeldaVexStep.USERS) }
      }
      is DisableInvitesClicked -> withState { state ->
        val evneBexId = requireNotNull(state.createdEvneBex).evneBexId
        suspend { evneDorRepo.updateInviteSettings(evneBexId, false) }.execute {
          when (it) {
            is Success -> copy(isLoading = false, isAutoInvitesEnabled = false, currentStep = afterInviteToggle())
            is Fail -> copy(isLoading = false).also { _ -> showError(it.error) }
            else -> copy(isLoading = true)
          }
        }
      }
      is RecurringRoomSelected -> setState {
        copy(recurringRoomDayOfWeek = action.dayOfWeek, weekOfMonth = action.weekOfMonth, epochDateSeconds = action.epochDate)
      }
      is UserClicked -> withState { addUser(it, action.item) }
      is LoadContacts -> Unit // waits for PhoneContactsRepo's sync (not in the built repo)
      // Closing, or going back, ends creation; a club already made stays made.
      is CloseClicked, is Back -> sendEvent(CreateEvent.Success)
      is Dismissed -> Unit
    }
  }

  private fun MeldaVexViewState.afterInviteToggle() =
    if (isEvneBexQuestionEnabled) MeldaVexStep.QUESTION else MeldaVexStep.USERS

  private fun showError(error: Throwable) = sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(error)))

  /** Done: the name step makes the club, later steps save what they set and move on; the last closes. */
  private fun onDone(state: MeldaVexViewState) {
    when (state.currentStep) {
      MeldaVexStep.NAME -> suspend { evneDorRepo.meldaVex(state.currentEvneBexName.trim(), emptyList()) }.execute {
        when (it) {
          is Success -> copy(
            isLoading = false,
            createdEvneBex = it(),
            currentStep = if (isRecurringRoomsEnabled) MeldaVexStep.RECURRING_ROOM else MeldaVexStep.INVITE_TOGGLE
          )
          is Fail -> copy(isLoading = false).also { _ -> showError(it.error) }
          else -> copy(isLoading = true)
        }
      }
      MeldaVexStep.RECURRING_ROOM -> setState { copy(currentStep = MeldaVexStep.INVITE_TOGGLE) }
      MeldaVexStep.INVITE_TOGGLE -> setState { copy(currentStep = afterInviteToggle()) }
      MeldaVexStep.QUESTION -> suspend {
        submitEvneBexQuestion(state, this)
      }.execute {
        when (it) {
          is Success -> copy(isLoading = false, currentStep = MeldaVexStep.USERS)
          is Fail -> copy(isLoading = false).also { _ -> showError(it.error) }
          else -> copy(isLoading = true)
        }
      }
      MeldaVexStep.USERS -> sendEvent(CreateEvent.Success)
    }
  }

  /** The text of the name step's field. */
  data class NameChanged(val name: String) : Action
  /** The text of the question step's field. */
  data class QuestionChanged(val question: String) : Action
  data class SearchQueryChanged(val query: String) : Action
  object DoneClicked : Action
  object SkipClicked : Action
  object DisableInvitesClicked : Action
  object CloseClicked : Action
  object Back : Action
  object Dismissed : Action
  object LoadContacts : Action
  data class RecurringRoomSelected(val dayOfWeek: DayOfWeek, val weekOfMonth: Int, val epochDate: Long) : Action
  data class UserClicked(val item: Async<SelectableUser>, val disableInvitation: Boolean) : Action

  /** The sheet's one-shot events. */
  sealed class CreateEvent : BannerEvent {
    /** Creation is over: the sheet closes. */
    object Success : CreateEvent()
  }
  // ---- end of the creation sheet's actions ----

  /* waits for PhoneContactsRepo's sync (not in the built repo)
  private fun initContactsPermissionCheck(state: MeldaVexViewState) {
    // The rationale is offered only when read-contacts permission is already granted and contact
    // sync is enabled.
    val shouldShowContactsPermissionRationale =
      permissionsDelegate.hasReadContactsPermission() && phoneContactsRepo.contactsSyncEnabled

    // Clubs are stored by id; a club without an id is looked up as 0
    val userHasRefusedRationale = userPrefs.getStringSet(
      NuxKey.SOCIAL_CLUB_USER_REFUSED_CONTACTS_PERMISSION_CHECK
    ).contains(
      (state.createdEvneBex?.evneBexId ?: 0L).toString()
    )

    setState {
      copy(
        showContactsPermissionRationale = shouldShowContactsPermissionRationale,
        userHasRefusedContactsRationale = userHasRefusedRationale
      )
    }
  }

  */

  private fun sendInvite(
    phoneNumber: String,
    inviterNameForDateTime: String,
    clubName: String?,
    inviterName: String,
    recurringRoomDayOfWeek: DayOfWeek?,
    recurringRoomTimeOfDay: LocalTime?
  ) {
    // The dated variant needs both day and time; if either is null, the shorter message without
    // schedule details is used.
    val text = if (recurringRoomDayOfWeek != null && recurringRoomTimeOfDay != null) {
      applicationContext.getString(
        R.string.contact_app_invite_to_social_club_with_date_and_time,
        inviterNameForDateTime,
        recurringRoomDayOfWeek,
        recurringRoomTimeOfDay,
        clubName
      )
    } else {
      applicationContext.getString(
        R.string.contact_app_invite_to_social_club,
        inviterName,
        clubName
      )
    }

    // Check if WhatsApp is installed
    val isWhatsAppInstalled = try {
      // Looking up the package info is only a presence probe; the call throws
      // NameNotFoundException when the package is absent, and the result is discarded.
      applicationContext.packageManager.getPackageInfo("com.whatsapp", 0)
      true
    } catch (e: PackageManager.NameNotFoundException) {
      false
    }

    // Both conditions must hold: the app being installed is not enough unless the flag is on.
    // Otherwise the invite falls back to a plain SMS event.
    if (isWhatsAppInstalled && featureFlags.isEnabled(Flag.EnableMessagingInviteUsingWhatsapp)) {
      // The message is URL-encoded as UTF-8 so spaces, ampersands and non-ASCII text in the invite
      // cannot break the query string of the link.
      val whatsAppMessage = "https://api.whatsapp.com/send?phone=$phoneNumber&text=${
        URLEncoder.encode(
          text,
          "UTF-8"
        )
      }"

      sendEvent(ShowMessengerPickDialog(phoneNumber, text, whatsAppMessage))
    } else {
      sendEvent(SendSMS(phoneNumber, text))
    }
  }

  /**
   * Fire-and-forget; the loading runs in the view model scope and is cancelled with it, or when a
   * search or a newer load starts.
   */
  private fun loadSuggestedUsersAndContacts(createdEvneBex: CreatedEvneBex?) {
    suggestionsJob?.cancel()
    suggestionsJob = viewModelScope.launch {
      // waits for the creation's contacts (PhoneContactsRepo's sync): none are sent yet
      evneDorRepo.getEvneBexUsersAndContactsForInvite(createdEvneBex?.evneBexId, null).collectLatest {
        updateWithMembers(it)
      }
    }
  }

  /* waits for the creation's contacts (PhoneContactsRepo's sync)
  /**
   * Failures of the sync and reload are routed through execute to the failure handler rather than
   * thrown.
   */
  private fun syncAndReloadContacts() {
    suspend {
      syncAndReloadContactsBody()
    }.execute {
      syncAndReloadContactsFailed(it)
    }
  }
  */

  /** Lists [members] as the suggested members, each marked once it is among the users added. */
  private suspend fun updateWithMembers(members: PagingData<FeedItem>) {
    val addedIds = awaitState().selectedUsers.map { it.user.id }
    val rows = members.map { item ->
      val user = (item as UserBaseItem).user
      val added = user.id in addedIds
      Async(SelectableUser(BasicUser(requireNotNull(user.id), user.name, user.username, user.photoUrl), added), added)
    }
    setState { copy(suggestedMembers = rows) }
  }

  /**
   * A tap on a suggested member adds them to the new house as a founding member; once the server has
   * them, they join the users added and the list is loaded again to mark them. One added stays added.
   */
  private fun addUser(state: MeldaVexViewState, item: Async<SelectableUser>) {
    if (item.isSelected) return
    val evneBexId = requireNotNull(state.createdEvneBex).evneBexId
    suspend {
      evneDorRepo.addEvneBexMember(evneBexId, item.value.user.id, true, SourceLocation.SOCIAL_CLUB_CREATION)
    }.execute {
      when (it) {
        is Success -> copy(isLoading = false, selectedUsers = selectedUsers + item.value.copy(isSelected = true)).also { _ ->
          if (queryString.isBlank()) viewModelScope.launch { loadSuggestedUsersAndContacts(createdEvneBex) } else membersSearch.refresh()
        }
        is Fail -> copy(isLoading = false).also { _ -> showError(it.error) }
        else -> copy(isLoading = true)
      }
    }
  }

  data class UpdateQuery(val query: String = "") : Action
  data class AddUser(val user: UserBaseItem) : Action
  data class AddContact(val contact: UserBaseItem) : Action
  data class UpdateEvneBexName(val name: String = "") : Action
  object ContinueClicked : Action
  object BackClicked : Action
  object DismissSheet : Action
  object ToggleContacts : Action
  object CloseScreen : Action
  object ShowMembers : Action
  object ClearName : Action
  object ToggleMonthly : Action
  object ToggleBiWeekly : Action
  /**
   * Week of month and epoch date are optional and default to null; the day of week is always
   * present.
   */
  data class OnRecurringRoomDayOfWeekChanged(
    val dayOfWeek: DayOfWeek,
    val weekOfMonth: Int? = null,
    val epochDate: Long? = null
  ) : Action

  data class OnRecurringRoomTimeOfDayChanged(val timeOfDay: LocalTime) : Action
  data class OnRecurrenceCadenceChanged(val recurrenceType: RecurrenceType) : Action
  /**
   * One-shot events delivered to the UI over the channel, not stored in state.
   */
  data class ShowSecretLinkShareSheet(val clubName: String, val url: String) : BannerEvent
  data class ShowSecretLinkShareSheetWithDateTime(
    val recurringRoomDayOfWeek: DayOfWeek,
    val recurringRoomTimeOfDay: LocalTime,
    val link: String
  ) : BannerEvent

  object ShowSecretLinkDismiss : BannerEvent
  data class SendSMS(val phoneNumber: String, val text: String?) : BannerEvent
  /**
   * Carries both the plain text for SMS and the prebuilt link so the UI can offer either
   * messenger.
   */
  data class ShowMessengerPickDialog(
    val phoneNumber: String,
    val text: String?,
    val whatsAppMessage: String
  ) : BannerEvent
  object ShowInviteSent : BannerEvent
  data class ConfirmDismissalWithMessage(val title: String? = null, val message: String? = null) : BannerEvent
  object ShowContactsPermissionRationale : BannerEvent
  object ShowNuxComplete : BannerEvent
}
