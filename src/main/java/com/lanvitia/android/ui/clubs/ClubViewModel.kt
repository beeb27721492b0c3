package com.lanvitia.android.ui.clubs

import app.action3.DeleteReplay
import app.action3.DownloadReplayFullAudio
import app.action3.RemoveReplay
import app.action3.StartFileDownload
import android.content.Context
import android.content.res.Resources
import app.club.action.AcceptClubInvite
import app.club.ui.ClubViewState
import app.club.ui.JoinClub
import app.club.ui.MigrateClubToEvneBex
import app.club.ui.Refresh
import app.club.ui.RemoveFromClub
import app.club.ui.UpdateClubDescription
import app.club.ui.UpdatePhoto
import clubactions.UpdateMembershipOpenAction
import app.club.action.UpdateIsAskToJoinAllowed
import app.club.ui.UpdateRules
import app.club.ui.UpdateMigrationUpsellShown
import clubs.LeaveClub
import clubs.MarkClubRulesShown
import clubs.MigrateClubToHouse
import clubs.WelcomeNewClubShown
import upsell.MigrationUpsellType
import viewmodel.Action
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.ClubRepo
import com.lanvitia.android.data.repos.EventRepo
import com.lanvitia.android.data.repos.ReplayRepo
import com.lanvitia.android.shared.auth.UserManager
import errors.ErrorMessageFactory
import factory.MavericksFactoryDelegate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

/**
 * The club screen: loads the club from its args, then its members and upcoming events, and runs
 * the screen's actions (join, leave or remove a member, edit the description and rules).
 */
class ClubViewModel(
    initialState: ClubViewState,
    val context: Context,
    val clubRepo: ClubRepo,
    val eventRepo: EventRepo,
    val userManager: UserManager,
    val errorMessageFactory: ErrorMessageFactory,
    val replayRepo: ReplayRepo,
) : BaseViewModel<ClubViewState>(initialState) {
    val resources: Resources get() = context.resources
    val errorMapper get() = errorMessageFactory
    val errorFormatter get() = errorMessageFactory

    /** Where the screen was opened from, and its logging context, as its args give them. */
    val sourceLocation: SourceLocation? = initialState.args?.source
    val extras: Map<String, Any?>? = initialState.args?.loggingContext

    init {
        actions.onEach { action ->
            when (action) {
                is JoinClub -> withState(JoinClubAction(this, action.reason.orEmpty(), action.source, action.loggingContext.orEmpty()))
                is RemoveFromClub -> removeClubMember(action.user.id, action.user.name.orEmpty())
                is Refresh -> refreshClub(action.clubId)
                is UpdatePhoto -> withState(PhotoUpdate(this, action.photo))
                is UpdateIsAskToJoinAllowed -> withState(AskToJoinAllowedUpdate(this, action.updateIsAskToJoinAllowed))
                is UpdateMembershipOpenAction -> withState(MembershipOpenUpdate(this, action.open))
                is LeaveClub -> removeClubMember(requireNotNull(userManager.userId), "")
                is MarkClubRulesShown -> refreshClub(action.clubId)
                is WelcomeNewClubShown -> setState { copy(showWelcomeNewClub = false) }
                is UpdateMigrationUpsellShown -> setState { copy(migrationUpsell = action.upsellType.shown()) }
                is MigrateClubToHouse -> suspend { migrateClubToEvneBex(action.clubId) }
                    .execute(reducer = MigrateClubResultHandler(this))
                is MigrateClubToEvneBex -> suspend { migrateClubToEvneBex(action.clubId) }
                    .execute(reducer = MigrateClubResultHandler(this))
                is AcceptClubInvite -> suspend { AcceptClubInviteSuspend(this, action.clubId)() }
                    .execute(reducer = AcceptClubInviteHandler(this, action.clubId))
                is UpdateClubDescription -> withState { state ->
                    suspend { updateDescription(this, state, action.description) }
                        .execute(reducer = ClubViewModelUpdateDescription2(action.description, this))
                }
                is UpdateRules -> withState { state ->
                    suspend { updateClubRulesCoroutine(this, state, action.rules) }.execute { result ->
                        when (result) {
                            is Success -> copy(clubResponse = clubResponse?.run { copy(club = club.copy(rules = action.rules)) })
                            is Fail -> also { postEvent(ErrorMessage(errorMessageFactory.create(result.error))) }
                            else -> this
                        }
                    }
                }
                is SelectClubTab -> setState { copy(showReplays = action.replays) }
                is DeleteReplay -> suspend { deleteReplayRequest(action.channel) }.execute(reducer = replayRemoved(action.channel))
                is RemoveReplay -> withState { state ->
                    suspend { replayRepo.hideReplay(action.channel, state.clubId) }.execute(reducer = replayRemoved(action.channel))
                }
                is DownloadReplayFullAudio -> suspend { downloadReplayAudioRequest(action.channel) }.execute { result ->
                    when (result) {
                        is Success -> also { result().audioUrl?.let { postEvent(StartFileDownload(it)) } }
                        is Fail -> also { postEvent(ErrorMessage(errorMessageFactory.create(result.error))) }
                        else -> this
                    }
                }
                else -> Unit
            }
        }.launchIn(viewModelScope)
        initialState.clubId?.let { refreshClub(it) }
    }

    /** Loads the club; once it is in, its members and events follow. */
    fun refreshClub(clubId: Int) = withState(RefreshClubAction(this, clubId))

    init {
        onAsync(ClubViewState::clubAsync, onFail = { postEvent(ErrorMessage(errorMessageFactory.create(it))) }) {
            refreshMembers(it.club.id)
            loadEvents(it.club.id)
            suspend { clubRepo.getClubReplays(it.club.id) }.execute { result -> copy(replays = result() ?: replays) }
            // A club the server offers a move to a house shows the upsell once: to its admin as a choice.
            if (it.migrationUpsell && it.isMember) setState {
                if (migrationUpsell is MigrationUpsellType.Hidden) copy(migrationUpsell = MigrationUpsellType.MemberApproval(isReadOnly = !it.isAdmin)) else this
            }
        }
    }

    /** The club screen sends its actions by calling the view model. */
    operator fun invoke(action: Action) = processAction(action)

    private fun MigrationUpsellType.shown(): MigrationUpsellType = when (this) {
        is MigrationUpsellType.Hidden -> copy(wasShown = true)
        is MigrationUpsellType.Leaders -> copy(wasShown = true)
        is MigrationUpsellType.MemberApproval -> copy(wasShown = true)
        is MigrationUpsellType.MemberRoomStart -> copy(wasShown = true)
    }

    /** A replay deleted or hidden leaves the club's list; a refusal shows as an error. */
    private fun replayRemoved(channel: String): ClubViewState.(Async<Any>) -> ClubViewState = { result ->
        when (result) {
            is Success -> copy(replays = replays.filter { it.channel.channel != channel })
            is Fail -> also { postEvent(ErrorMessage(errorMessageFactory.create(result.error))) }
            else -> this
        }
    }

    /** Open to the club's reducers (the photo shows at once, before its upload ends). */
    fun updateState(reducer: ClubViewState.() -> ClubViewState) = setState(reducer)

    /** The screen's banners and errors, under the name the club's reducers use. */
    fun emit(event: BannerEvent) = postEvent(event)

    /** Open to the club's reducers, which run the screen's requests from outside this class. */
    fun <T> (suspend () -> T).execute(reducer: ClubViewState.(Async<T>) -> ClubViewState): Job =
        execute(null, null, reducer)

    fun refreshMembers(clubId: Int) {
        suspend { clubRepo.getClubMembers(clubId) }.execute { result ->
            copy(memberListResponse = result, members = result() ?: members)
        }
    }

    fun loadEvents(clubId: Int) {
        suspend { loadEventsRequest(clubId) }.execute { copy(eventsAsync = it) }
    }

    /** After a join the club is loaded again, which shows the user as a member. */
    fun onClubJoined(clubId: Int) = Unit

    fun onClubInviteAccepted(clubId: Int) = refreshClub(clubId)

    /** Deletes the club (its admin's choice in the club's settings). */
    fun deleteClub() = suspend { DeleteClubSuspend(this, requireNotNull(userManager.userId))() }
        .execute(reducer = DeleteClubHandler(this))

    /** Removes a member, or leaves the club when the member is the current user. */
    fun removeClubMember(userId: Int, memberName: String) {
        val isSelf = userId == userManager.userFlow.value?.id
        suspend { RemoveClubMemberRequest(this, userId).run() }
            .execute(reducer = RemoveClubMemberResult(isSelf, this, memberName))
    }

    companion object : MavericksViewModelFactory<ClubViewModel, ClubViewState> by MavericksFactoryDelegate(ClubViewModel::class.java)
}
