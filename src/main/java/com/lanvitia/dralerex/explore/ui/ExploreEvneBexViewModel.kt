/*
 * A view model for an explore screen that lists recommended clubs, lets the user join a club's
 * waitlist, and checks whether the user may create a new club. UI actions pass through a single
 * collector started in init. Waitlist joins and creation checks run as suspend calls through
 * execute, whose reducers post banner or error events; a successful join also rewrites the
 * matching club in state. Whether the explanatory row is shown depends on a counter in
 * preferences, read once at start-up. The paged recommendations are cached in viewModelScope and
 * copied into state as each page set arrives.
 */
package com.lanvitia.dralerex.explore.ui

import viewmodel.Action

import android.content.res.Resources
import androidx.paging.cachedIn
import androidx.paging.map
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.shared.preferences.NuxKey
import com.lanvitia.app.R
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexExploreResponse
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import errors.ErrorMessageFactory
import app.evnebex.explore.ExploreEvneBexViewState
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoints
import session.SessionComponent as EvneDorRepoProvider
import session.SessionComponentHandler
import prefs.PreferenceStore as HttpClientProvider
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

class ExploreEvneBexViewModel(
    initialState: ExploreEvneBexViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val resources: Resources,
    private val errorMessageFactory: ErrorMessageFactory,
    private val actionTrailRecorder: ActionTrailRecorder,
    private val userPrefs: HttpClientProvider,
) : BaseViewModel<ExploreEvneBexViewState>(initialState) {
    /**
     * Resolved from the session component on first access rather than at construction, so the
     * lookup happens only once something actually needs the repo.
     */
    private val evneDorRepo: EvneDorRepo by lazy {
        EntryPoints.get(sessionComponentHandler, EvneDorRepoProvider::class.java).evneDorRepo()
    }

    /**
     * action holds the club's current action string; only "join_waitlist" triggers a request.
     */
    data class JoinWaitListButtonClicked(val evneBexId: Long, val action: String?, val loggingContext: Map<String, Any>?) : Action
    object ExplanatoryRowDismissed : Action
    object ExplanatoryRowSeen : Action
    object CreationClicked : Action

    object NavigateToCreateClub : BannerEvent

    init {
        actions.onEach { event ->
            when (event) {
                is JoinWaitListButtonClicked -> {
                    // Any other value, including null, makes this action a no-op.
                    if (event.action == "join_waitlist") {
                        suspend {
                            evneDorRepo.joinWaitlist(event.evneBexId, SourceLocation.EXPLORE, event.loggingContext)
                        }.execute { evneBexExploreResponse ->
                            when (evneBexExploreResponse) {
                                is Success -> {
                                    postEvent(ClubBannerSuccess(resources.getString(R.string.you_are_on_the_waitlist)))
                                    // Rebuilds the paging data and replaces only the club whose id
                                    // matches, switching its action to "on_waitlist" so the list
                                    // shows the new status without reloading. For example, with
                                    // clubs 5 and 7 and a join on 7, club 7 becomes "on_waitlist"
                                    // and club 5 is passed through unchanged.
                                    copy(
                                        clubs = clubs.map { evneBexExploreResponse ->
                                            if (evneBexExploreResponse.evneBexId == event.evneBexId) {
                                                with(evneBexExploreResponse) {
                                                    EvneBexExploreResponse(
                                                        evneBexId = evneBexId,
                                                        name = name,
                                                        photoUrl = photoUrl,
                                                        subtitle = subtitle,
                                                        description = description,
                                                        slug = slug,
                                                        numMembers = numMembers,
                                                        socialProof = socialProof,
                                                        loggingContext = loggingContext,
                                                        action = "on_waitlist"
                                                    )
                                                }
                                            } else {
                                                evneBexExploreResponse
                                            }
                                        }
                                    )
                                }
                                is Fail -> {
                                    postEvent(ErrorMessage(errorMessageFactory.getErrorMessage(evneBexExploreResponse.error)))
                                    // A failure leaves state unchanged. Loading and uninitialized
                                    // results also fall to the else branch and return the state as
                                    // is.
                                    this
                                }
                                else -> this
                            }
                        }
                    }
                }
                is ExplanatoryRowDismissed -> {
                    // Dismissing counts as three views so the row stays hidden
                    userPrefs.putInt(
                        NuxKey.SOCIAL_CLUB_EXPLORE_EXPLANATION_KEY,
                        userPrefs.getInt(NuxKey.SOCIAL_CLUB_EXPLORE_EXPLANATION_KEY, initialCount) + 3
                    )

                    // The start-up check runs only once, so the row must be hidden here directly.
                    // A stored count of 1 becomes 4, which keeps the row hidden on later launches.
                    setState { copy(enableExplanationRow = false) }
                }
                is ExplanatoryRowSeen -> {
                    // Each sighting adds one. Starting from 0, three sightings reach 3, and the
                    // next start-up then hides the row.
                    userPrefs.putInt(
                        NuxKey.SOCIAL_CLUB_EXPLORE_EXPLANATION_KEY,
                        userPrefs.getInt(NuxKey.SOCIAL_CLUB_EXPLORE_EXPLANATION_KEY, initialCount) + 1
                    )
                }
                is CreationClicked -> {
                    suspend {
                        evneDorRepo.fetchCanMeldaVex()
                    }.execute { canMeldaVexResponse ->
                        when (canMeldaVexResponse) {
                            is Success -> {
                                // The tap is recorded only after the check succeeds, not when the
                                // request fails.
                                actionTrailRecorder.record("TAP_PLUS_CLUB", SourceLocation.SOCIAL_CLUB_EXPLORE)
                                canMeldaVexResponse.invoke().apply {
                                    if (canMeldaVex) {
                                        postEvent(NavigateToCreateClub)
                                    } else {
                                        // When creation is not allowed, feedback appears only if
                                        // the response includes a message; a null errorMessage
                                        // shows nothing.
                                        errorMessage?.let {
                                            postEvent(ErrorMessage(it))
                                        }
                                    }
                                }
                            }
                            is Fail -> {
                                postEvent(ErrorMessage(errorMessageFactory.getErrorMessage(canMeldaVexResponse.error)))
                            }
                            else -> {
                                // Noop
                            }
                        }

                        // Every branch returns the state unchanged, because this action only
                        // produces events.
                        this
                    }
                }
                else -> {
                    // no-op
                }
            }
        }.launchIn(viewModelScope)

        setState {
            // A missing key reads as initialCount, which is 0, so the row is enabled for a
            // first-time user. It stays enabled while the stored count is below three.
            copy(enableExplanationRow = userPrefs.getInt(NuxKey.SOCIAL_CLUB_EXPLORE_EXPLANATION_KEY, initialCount) < 3)
        }

        viewModelScope.launch {
            // The source is read from the current state, falling back to SOCIAL_CLUB_EXPLORE when
            // it is null. cachedIn keeps loaded pages within viewModelScope, and collectLatest
            // replaces clubs with each new PagingData.
            evneDorRepo.getEvneBexRecommendations(awaitState().source ?: SourceLocation.SOCIAL_CLUB_EXPLORE)
                .cachedIn(viewModelScope)
                .collectLatest { evneBexPagingData ->
                    setState { copy(clubs = evneBexPagingData) }
                }
        }
    }

    /**
     * Creation is delegated to the Hilt-backed Mavericks factory. The companion also holds the
     * default count used for every read of the explanation counter.
     */
    companion object :
        MavericksViewModelFactory<ExploreEvneBexViewModel, ExploreEvneBexViewState> by HiltMavericksViewModelFactory(
            ExploreEvneBexViewModel::class.java
        ) {
        private const val initialCount = 0
    }
}
