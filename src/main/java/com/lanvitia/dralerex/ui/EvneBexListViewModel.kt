/*
 * Drives a paged list screen as a Mavericks view model: Action objects arriving on the actions
 * flow are turned into state changes, preference counter updates, repository calls and one-shot
 * view events. Three long-lived collectors keep the current user, the unread count map and the
 * list page data in state, and the list collector is swapped out on each reload through the shared
 * reloadJob. On creation it loads the list from cache if present and resolves any deeplink held in
 * state, once per view model. The companion builds the first state from raw fragment extras when
 * no Mavericks argument bundle is present.
 */
package com.lanvitia.dralerex.ui

import dagger.hilt.EntryPoints
import factory.MavericksFactoryDelegate
import android.content.Context
import androidx.paging.cachedIn
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.local.social_club.EvneBex
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.NuxKey
import com.lanvitia.app.R
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import errors.ErrorMessageFactory as ErrorMessageProvider
import prefs.PreferenceStore as UserPrefs
import session.SessionComponent as EvneDorComponent
import session.SessionComponent as FeatureFlagsProvider
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BannerEvent as MavericksViewEvent
import viewmodel.BaseViewModel
import viewmodel.ShowErrorEvent

/**
 * Takes its collaborators through the constructor; sessionComponentHandler and userManager are
 * used only during construction and are not kept as fields.
 */
class EvneBexListViewModel(
    initialState: EvneBexListViewState,
    private val applicationContext: Context,
    sessionComponentHandler: SessionComponentHandler,
    userManager: UserManager,
    private val errorMessageFactory: ErrorMessageProvider,
    private val userPrefs: UserPrefs,
    private val actionTrailRecorder: ActionTrailRecorder
) : BaseViewModel<EvneBexListViewState>(initialState) {
    /**
     * With fully set, the list is fetched with NETWORK_ONLY; otherwise CACHE_IF_PRESENT may serve
     * cached pages.
     */
    data class Refresh(val fully: Boolean = false) : Action
    data class EvneBexWasCreated(val evneBex: EvneBex) : Action
    object HideExplanatoryRow : Action
    object SeenExplanatoryRow : Action
    object OnCreationClicked : Action
    data class SetEmptyState(val emptyState: Boolean) : Action

    /**
     * Resolved on first access, which happens during init when the unread count collector is set
     * up.
     */
    private val evneDorRepo: EvneDorRepo by lazy {
        EntryPoints.get(sessionComponentHandler, EvneDorComponent::class.java).evneDorRepo()
    }

    /**
     * The collector of the latest pager, cancelled by the next reloadList call.
     */
    private var reloadJob: Job? = null

    init {
        EntryPoints.get(sessionComponentHandler, FeatureFlagsProvider::class.java).featureFlags()

        // Actions are handled one at a time in the order they arrive, inside viewModelScope.
        actions
            .onEach {
                when (it) {
                    is Refresh -> {
                        reloadList(it.fully)
                    }
                    is EvneBexWasCreated -> {
                        // Forces a network reload so the new item shows up, then asks the view to
                        // open it.
                        reloadList(true)
                        sendEvent(ShowEvneBex(it.evneBex))
                    }
                    is HideExplanatoryRow -> {
                        // Adds 5 to the counter, so the check in init (counter < 5) turns the row
                        // off on later launches too; for example 0 becomes 5, and 5 < 5 is false.
                        val count = userPrefs.getInt(NuxKey.SOCIAL_ROOMS_EXPLANATION_KEY, 0)
                        userPrefs.putInt(NuxKey.SOCIAL_ROOMS_EXPLANATION_KEY, count + 5)
                        setState {
                            copy(enableExplanationRow = false)
                        }
                    }
                    is SeenExplanatoryRow -> {
                        setState {
                            // The tooltip counter grows at most once per view model instance,
                            // because the flag is set to true right after.
                            if (!hasSeenExplanationRow) {
                                val count = userPrefs.getInt(NuxKey.SOCIAL_ROOM_TOOLTIP_COUNT, 0)
                                userPrefs.putInt(NuxKey.SOCIAL_ROOM_TOOLTIP_COUNT, count + 1)
                            }
                            copy(hasSeenExplanationRow = true)
                        }
                    }
                    OnCreationClicked -> {
                        // The reducer passed to execute returns this, so the request outcome only
                        // produces events and leaves state as it was.
                        suspend { evneDorRepo.fetchCanMeldaVex() }.execute {
                            if (it is Success) {
                                if (it().canMeldaVex) {
                                    actionTrailRecorder.record("TAP_PLUS_CLUB", SourceLocation.DRALEREX_LIST)
                                    sendEvent(ShowMeldaVex)
                                } else {
                                    // When creation is not allowed and formUrl is null or empty,
                                    // no event is sent.
                                    if (!it().formUrl.isNullOrEmpty()) {
                                        sendEvent(ShowWaitListDialog((it().formUrl.toString())))
                                    }
                                }
                            } else if (it is Fail) {
                                sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
                            }
                            this
                        }
                    }
                    is SetEmptyState -> {
                        setState {
                            copy(showEmptyState = it.emptyState)
                        }
                    }
                }
            }
            .launchIn(viewModelScope)

        // Null users are dropped, so a null emission leaves the last known userSelf in state.
        userManager.userFlow.filterNotNull()
            .onEach {
                setState {
                    copy(
                        userSelf = it
                    )
                }
            }
            .launchIn(viewModelScope)

        // Mirrors every unread count map emitted by the cache into state.
        evneDorRepo.evneDorCache.unreadCounts
            .onEach { evneDor ->
                setState {
                    copy(unreadEvneBexMap = evneDor)
                }
            }
            .launchIn(viewModelScope)

        setState {
            copy(enableExplanationRow = userPrefs.getInt(NuxKey.SOCIAL_ROOMS_EXPLANATION_KEY, 0) < 5)
        }

        // The first load may be served from cache, unlike the full reload sent after an item is
        // created.
        reloadList(false)
        setState {
            copy(evneBexTitle = applicationContext.getString(R.string.houses))
        }

        // A slug that parses as a Long opens directly; for example "42" becomes id 42, while "abc"
        // gives null and goes through the repository lookup below.
        withState { viewState ->
            if (!viewState.hasHandledInitialDeeplink) {
                // A numeric slug is the club id itself
                if (viewState.slugId?.toLongOrNull() != null) {
                    sendEvent(
                        ShowEvneBexWithId(
                            viewState.slugId.toLong(),
                            viewState.action,
                            viewState.args?.messageIdToHighlight,
                            viewState.args?.messageThreadId,
                            viewState.sourceLocation ?: SourceLocation.URL
                        )
                    )
                } else if (viewState.inviteCode != null || viewState.slugId != null) {
                    // The lookup uses the source location from args, but the resulting event
                    // always reports URL.
                    suspend { evneDorRepo.fetchEvneBexWithInviteCodeOrSlug(viewState.inviteCode, viewState.slugId, viewState.args?.sourceLocation ?: SourceLocation.URL) }.execute {
                        if (it is Success) {
                            sendEvent(ShowEvneBexWithId(it().evneBex!!.clubId, viewState.action, viewState.args?.messageIdToHighlight, viewState.args?.messageThreadId, SourceLocation.URL))
                        } else if (it is Fail) {
                            sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
                        }

                        this
                    }
                }
                // only do this once
                setState {
                    // Set immediately, before any lookup finishes and also when neither an invite
                    // code nor a slug was given, so a later check in this view model instance
                    // skips the deeplink.
                    copy(hasHandledInitialDeeplink = true)
                }
            }
        }
    }

    /**
     * Each call cancels the previous collector before launching a new one, so only the latest
     * pager writes rawEvneBexPageData.
     */
    private fun reloadList(fully: Boolean) {
        // The state snapshot is read only for the source location passed to the repository.
        withState { viewState ->
            reloadJob?.cancel()
            // cachedIn(this) scopes the paging cache to this job, so cancelling the job on the
            // next reload also drops that cache.
            reloadJob = viewModelScope.launch {
                evneDorRepo.getEvneDor(
                    if (fully) CacheStrategy.NETWORK_ONLY else CacheStrategy.CACHE_IF_PRESENT,
                    viewState.args?.sourceLocation ?: SourceLocation.UNKNOWN
                ).cachedIn(this).collectLatest {
                    // collectLatest hands each new PagingData to state, replacing the previous
                    // one.
                    setState {
                        copy(rawEvneBexPageData = it)
                    }
                }
            }
        }
    }

    /**
     * One-shot events sent to the view; they are not kept in state.
     */
    data class ShowEvneBex(val evneBex: EvneBex) : MavericksViewEvent
    data class ShowWaitListDialog(val formUrl: String) : MavericksViewEvent
    data class ShowEvneBexWithId(val evneBexId: Long, val action: String?, val messageIdToHighlight: Long?, val messageThreadId: Long?, val sourceLocation: SourceLocation) : MavericksViewEvent
    object ShowMeldaVex : MavericksViewEvent

    /**
     * Supplies the Mavericks factory hooks for this view model.
     */
    companion object :
        MavericksFactoryDelegate<EvneBexListViewModel, EvneBexListViewState>(EvneBexListViewModel::class.java) {
        override fun initialState(viewModelContext: ViewModelContext): EvneBexListViewState {
            // The cast requires a fragment-scoped context; any other ViewModelContext type fails
            // with ClassCastException.
            val fragmentArguments = (viewModelContext as FragmentViewModelContext)
                .fragment.arguments
            // Without the "mavericks:arg" key, args come from the plain string extras and the
            // source location is fixed to URL; otherwise the default factory builds the state.
            return if (fragmentArguments == null || !fragmentArguments.containsKey("mavericks:arg")) {
                val inviteCode =
                    fragmentArguments?.getString("invite_code")
                val slugId = fragmentArguments?.getString("slug_id")
                val action = fragmentArguments?.getString("action")
                val args = EvneBexListArgs(
                    sourceLocation = SourceLocation.URL,
                    inviteCode = inviteCode,
                    slugId = slugId,
                    action = action
                )

                EvneBexListViewState(args)
            } else {
                super.initialState(viewModelContext)
            }
        }
    }
}
