/*
 * Drives a paged activity feed and carries out what the user taps on its entries. Construction
 * starts collecting intents and then runs a first load that prefers cached data; Refresh reloads
 * from the network. loadActivities pages either one expanded activity or the whole list, overlays
 * groups held in activityRepo.items onto the paged responses by id, and stores the result in
 * state. HandleAction marks the activity complete, then either navigates to a deeplink or runs the
 * repository call for the action type, writing each Loading, Success or Fail step back as an
 * updated group through activityRepo.putItem.
 */
package com.lanvitia.activity

import android.content.res.Resources
import android.net.Uri
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.response.ActivityAction
import com.lanvitia.app.R
import com.lanvitia.core.data.follow.FollowResult
import factory.HiltMavericksViewModelFactory
import com.lanvitia.core.di.user.UserComponent
import errors.ErrorMessageFactory
import com.lanvitia.core.session.UserComponentHandler
import com.lanvitia.core.ui.mvrx.Error
import com.lanvitia.core.ui.mvrx.MavericksBaseViewModel
import com.lanvitia.core.ui.mvrx.UserIntent
import com.lanvitia.core.ui.mvrx.UserPromptAction
import com.lanvitia.core.ui.replaceWhere
import com.lanvitia.feed.ActivityGroup
import com.lanvitia.feed.ActivityListItem
import com.lanvitia.feed.ActivityV2State
import com.lanvitia.feed.di.ActivityComponent
import com.lanvitia.wave.di.WaveComponent
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import java.time.OffsetDateTime
import java.util.UUID

/**
 * The Mavericks reducers in this class return state unchanged, so the only state written directly
 * is the activities paging data; per-entry action changes travel through the activity repository
 * instead.
 */
class ActivityV2ViewModel(
    initialState: ActivityV2State,
    userComponentHandler: UserComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory,
    private val resources: Resources
) : MavericksBaseViewModel<ActivityV2State>(
    initialState
) {
    /**
     * Repositories are taken from the user-scoped entry points once, at construction, and stay
     * fixed for the life of this view model.
     */
    private val userComponent = EntryPoints.get(userComponentHandler, UserComponent::class.java)
    private val userRepo = userComponent.userRepo
    private val replayRepo = userComponent.replayRepo
    private val clubRepo = userComponent.clubRepo
    private val waveRepo = EntryPoints.get(userComponentHandler, WaveComponent::class.java).waveRepo
    private val activityRepo = EntryPoints.get(userComponentHandler, ActivityComponent::class.java).activityRepo

    /**
     * Holds the current loading coroutine so that a new load can cancel the previous one;
     * otherwise two collectors could write activities into state at the same time.
     */
    private var loadJob: Job? = null

    init {
        // Intents are handled one at a time as they are emitted; the collection is launched in
        // viewModelScope, so it stops when the view model is cleared.
        intents.onEach { intent ->
            when (intent) {
                is Refresh -> {
                    // Forces a network fetch and, through loadActivities, cancels any load still
                    // in progress.
                    loadActivities(CacheStrategy.NETWORK_ONLY)
                }
                is HandleAction -> {
                    // Completion is requested only when an activity id was supplied, and it runs
                    // alongside the action below rather than before it; its reducer leaves state
                    // as it is.
                    suspend {
                        if (intent.activityId != null)
                            activityRepo.completeActivity(intent.activityId)
                    }.execute {
                        this
                    }

                    // A target URI that is null or blank does not count as a deeplink, and when
                    // one is present it wins over the action type entirely.
                    val isDeeplink =
                        intent.action.targetUri?.isNotBlank() == true
                    if (isDeeplink) {
                        val uri = Uri.parse(intent.action.targetUri)
                        sendAction(NavigateToDeeplink(uri))
                    } else {
                        // Every typed action needs an object id, so the requireNotNull calls
                        // inside the branches are guarded by this check.
                        if (intent.action.objectId != null) {
                            when (intent.action.type) {
                                // The reducer runs once for Loading and once for Success or Fail:
                                // Loading keeps ACCEPT_FOLLOW_REQUEST with isLoading true, Success
                                // switches to NO_ACTION with a null label, and Fail restores
                                // ACCEPT_FOLLOW_REQUEST with isLoading false.
                                ACCEPT_FOLLOW_REQUEST -> {
                                    suspend {
                                        userRepo.acceptFollowRequest(
                                            requireNotNull(intent.action.objectId)
                                        )
                                    }.execute { result ->
                                        activityRepo.putItem(
                                            withUpdatedAction(
                                                intent.activity,
                                                intent.listId,
                                                if (result is Success) NO_ACTION else ACCEPT_FOLLOW_REQUEST,
                                                result is Loading
                                            )
                                        )
                                        // A failure is reported to the user through a message
                                        // built by errorMessageFactory; the entry itself has
                                        // already been reset above.
                                        if (result is Fail) {
                                            sendAction(
                                                Error(
                                                    errorMessageFactory.get(
                                                        result.error
                                                    )
                                                )
                                            )
                                        }
                                        // Returning the same state keeps this reducer free of
                                        // state changes; the visible update is the item put into
                                        // the repository.
                                        this
                                    }
                                }
                                // result() has no value while loading or after a failure, so both
                                // cases fall to FOLLOW. Followed becomes FOLLOWING and Requested
                                // becomes FOLLOW_REQUESTED, while any other successful result also
                                // shows FOLLOW again.
                                FOLLOW -> {
                                    suspend {
                                        userRepo.follow(
                                            requireNotNull(intent.action.objectId),
                                            SourceLocation.ACTIVITY
                                        )
                                    }.execute { result ->
                                        activityRepo.putItem(
                                            withUpdatedAction(
                                                intent.activity,
                                                intent.listId,
                                                when (result()) {
                                                    FollowResult.Followed -> FOLLOWING
                                                    FollowResult.Requested -> FOLLOW_REQUESTED
                                                    else -> FOLLOW
                                                },
                                                result is Loading
                                            )
                                        )
                                        if (result is Fail) {
                                            sendAction(
                                                Error(
                                                    errorMessageFactory.get(
                                                        result.error
                                                    )
                                                )
                                            )
                                        }
                                        this
                                    }
                                }
                                // Waving needs the full user, so the profile is fetched first; a
                                // failure in either call produces a single Fail and restores WAVE.
                                WAVE -> {
                                    suspend {
                                        val userResponse = userRepo.getProfile(
                                            requireNotNull(intent.action.objectId)
                                        )
                                        waveRepo.wave(userResponse.user, SourceLocation.ACTIVITY)
                                    }.execute { result ->
                                        activityRepo.putItem(
                                            withUpdatedAction(
                                                intent.activity,
                                                intent.listId,
                                                if (result is Success) NO_ACTION else WAVE,
                                                result is Loading
                                            )
                                        )
                                        if (result is Fail) {
                                            sendAction(
                                                Error(
                                                    errorMessageFactory.get(
                                                        result.error
                                                    )
                                                )
                                            )
                                        }
                                        this
                                    }
                                }
                                // Tapping an entry that shows FOLLOWING unfollows: success turns
                                // it back into FOLLOW, while loading or failure keeps FOLLOWING.
                                FOLLOWING -> {
                                    suspend {
                                        userRepo.unfollow(requireNotNull(intent.action.objectId))
                                    }.execute { result ->
                                        activityRepo.putItem(
                                            withUpdatedAction(
                                                intent.activity,
                                                intent.listId,
                                                if (result is Success) FOLLOW else FOLLOWING,
                                                result is Loading
                                            )
                                        )
                                        if (result is Fail) {
                                            sendAction(
                                                Error(
                                                    errorMessageFactory.get(
                                                        result.error
                                                    )
                                                )
                                            )
                                        }
                                        this
                                    }
                                }
                                // The object id is passed to the replay repository as a string.
                                REPLAY_SAVE -> {
                                    suspend {
                                        replayRepo.save(
                                            requireNotNull(intent.action.objectId).toString(),
                                            true
                                        )
                                    }.execute { result ->
                                        activityRepo.putItem(
                                            withUpdatedAction(
                                                intent.activity,
                                                intent.listId,
                                                if (result is Success) NO_ACTION else REPLAY_SAVE,
                                                result is Loading
                                            )
                                        )
                                        if (result is Fail) {
                                            sendAction(
                                                Error(
                                                    errorMessageFactory.get(
                                                        result.error
                                                    )
                                                )
                                            )
                                        }
                                        this
                                    }
                                }
                                // Joining a club clears the action on success and keeps CLUB_JOIN
                                // otherwise.
                                CLUB_JOIN -> {
                                    suspend {
                                        clubRepo.join(
                                            requireNotNull(intent.action.objectId)
                                        )
                                    }.execute { result ->
                                        activityRepo.putItem(
                                            withUpdatedAction(
                                                intent.activity,
                                                intent.listId,
                                                if (result is Success) NO_ACTION else CLUB_JOIN,
                                                result is Loading
                                            )
                                        )
                                        if (result is Fail) {
                                            sendAction(
                                                Error(
                                                    errorMessageFactory.get(
                                                        result.error
                                                    )
                                                )
                                            )
                                        }
                                        this
                                    }
                                }
                                else -> {
                                    // Unknown types are only logged, although completion of the
                                    // activity has already been requested above.
                                    Timber.i("Unhandled action ${intent.action}")
                                }
                            }
                        } else {
                            // With neither a deeplink nor an object id, nothing can be done beyond
                            // logging.
                            Timber.i("Invalid action ${intent.action}")
                        }
                    }
                }
            }
        }
            .launchIn(viewModelScope)

        // The first load runs after intent collection is launched and uses cached data when there
        // is some.
        loadActivities(CacheStrategy.CACHE_IF_PRESENT)
    }

    // Updates the action of the group itself, or of the group's item whose id matches listId
    private fun withUpdatedAction(
        activity: ActivityGroup,
        listId: String,
        actionType: Int,
        isLoading: Boolean
    ): ActivityGroup {
        // When listId names the group itself, the group's own action and loading flag change.
        // Otherwise only the items with that id change, and the group keeps its own loading flag.
        // For example, FOLLOWING on a sub-item sets that item's type to 15 with the following
        // label. A null action stays null, and an id that matches nothing returns the group with
        // its items unchanged.
        return if (activity.id == listId) {
            activity.copy(
                action = activity.action?.copy(type = actionType, label = actionLabel(actionType)),
                isLoading = isLoading
            )
        } else {
            activity.copy(
                items = activity.items.replaceWhere(
                    { it.id == listId },
                    {
                        it.copy(
                            action = it.action?.copy(type = actionType, label = actionLabel(actionType)),
                            isLoading = isLoading
                        )
                    }
                )
            )
        }
    }

    /**
     * Only the three follow-related types have labels. NO_ACTION, WAVE and every other type give
     * null, which clears the label on the updated entry.
     */
    fun actionLabel(actionType: Int): String? {
        return when (actionType) {
            FOLLOW -> {
                resources.getString(R.string.follow)
            }
            FOLLOWING -> {
                resources.getString(R.string.following)
            }
            FOLLOW_REQUESTED -> {
                resources.getString(R.string.requested)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Public so that callers can reload with a chosen cache strategy; each call replaces the
     * previous load.
     */
    fun loadActivities(fetchType: CacheStrategy) {
        // Cancelling first stops the old collector before a new one starts writing activities.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The expanded id is read from the current state at launch time, so it is fixed for
            // the duration of this load.
            val activityId = awaitState().expandedActivityId
            // A non-null expanded id pages that activity's expansion instead of the main list;
            // fetchType is not used on that path.
            val flowResult = if (activityId != null) {
                // Both pagers share one configuration: pages of 20, a first load of 20, and
                // loading of the next page when 5 items remain.
                Pager(
                    PagingConfig(
                        pageSize = PAGE_SIZE,
                        prefetchDistance = PRE_FETCH_DISTANCE,
                        initialLoadSize = PAGE_SIZE
                    )
                ) {
                    // The expansion source takes no cache strategy, so Refresh on an expanded
                    // activity does not force a network fetch here.
                    activityRepo.expandActivities(activityId)
                }.flow
            } else {
                // The chosen flow is cached in this coroutine's scope and combined with
                // activityRepo.items. Each paged response is looked up by its id, and only on a
                // miss is it built into a new ActivityGroup with a random id, no loading flag and
                // each sub-item's first nested entry as its preview.
                Pager(
                    PagingConfig(
                        pageSize = PAGE_SIZE,
                        prefetchDistance = PRE_FETCH_DISTANCE,
                        initialLoadSize = PAGE_SIZE
                    )
                ) {
                    // Only the main list honours fetchType, which is CACHE_IF_PRESENT at start and
                    // NETWORK_ONLY on Refresh.
                    activityRepo.getActivities(fetchType)
                }.flow
            }.cachedIn(this)
            // Locally updated activities take precedence over the paged ones
            combine(flowResult, activityRepo.items) { pagingData, itemsMap ->
                pagingData.map { response ->
                    itemsMap.getOrDefault(
                        response.id ?: "",
                        ActivityGroup(
                            UUID.randomUUID().toString(),
                            response.id,
                            response.message,
                            response.message,
                            response.action,
                            response.timeCreated,
                            response.avatar,
                            response.subItems.map { subItem ->
                                val preview = subItem.subItems.firstOrNull()
                                // Sub-items get a fresh random id on every mapping, so their ids
                                // change each time the combined flow emits.
                                ActivityListItem(
                                    UUID.randomUUID().toString(),
                                    response.id,
                                    subItem.message,
                                    subItem.message,
                                    subItem.action,
                                    subItem.timeCreated,
                                    subItem.avatar,
                                    preview?.let { ActivityListItem.Preview(it.message, it.avatar) },
                                    false
                                )
                            },
                            false,
                            response.isUnread,
                            response.extras
                        )
                    )
                }
            }.collectLatest { activities ->
                setState {
                    // Each emission replaces the whole paging data in state; collectLatest drops a
                    // pending update when a newer combination arrives.
                    copy(activities = activities)
                }
            }
        }
    }

    /**
     * listId picks either the group or one of its items to update, activityId is the activity to
     * mark complete when present, and activity is the group snapshot that every reducer step
     * copies from.
     */
    data class HandleAction(
        val listId: String,
        val activityId: String?,
        val activity: ActivityGroup,
        val action: ActivityAction
    ) : UserIntent

    /**
     * Carries no data; it only triggers a network reload.
     */
    object Refresh : UserIntent

    /**
     * Sent as a one-off prompt action carrying the parsed target URI.
     */
    data class NavigateToDeeplink(val uri: Uri) : UserPromptAction

    companion object : HiltMavericksViewModelFactory<ActivityV2ViewModel, ActivityV2State>(
        ActivityV2ViewModel::class.java
    ) {
        /**
         * Shared by both pagers in loadActivities.
         */
        private const val PAGE_SIZE = 20
        private const val PRE_FETCH_DISTANCE = 5
        /**
         * Action type codes compared against ActivityAction.type. FOLLOWING and FOLLOW_REQUESTED
         * are also written locally after follow and unfollow results so that the entry shows the
         * new relationship.
         */
        const val NO_ACTION = 0
        const val FOLLOW = 1
        const val ACCEPT_FOLLOW_REQUEST = 2
        const val WAVE = 4
        const val REPLAY_SAVE = 6
        const val CLUB_JOIN = 8
        const val FOLLOWING = 15
        const val FOLLOW_REQUESTED = 16

        /**
         * Casts to FragmentViewModelContext, so this view model must be created from a fragment.
         * Missing arguments or a missing key give a null expanded id, which makes loadActivities
         * page the full list.
         */
        override fun initialState(viewModelContext: ViewModelContext): ActivityV2State? {
            val args = (viewModelContext as FragmentViewModelContext).fragment.arguments
            return ActivityV2State(args?.getString("expandedActivityId"))
        }
    }
}
