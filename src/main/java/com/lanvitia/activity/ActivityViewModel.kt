/*
 * Drives an activity feed screen: it loads paged activity items, overlays locally updated items on
 * them, and turns taps on an item's action button into repository calls or one-off view effects.
 * Construction starts both an action listener and a cached first load. Each HandleAction first
 * reports the activity as completed, then dispatches on the action's target and numeric type. Each
 * repository call rewrites the tapped item through updateAction and putActivity, sets a loading
 * flag while the call runs, and shows an error on failure. getActivities rebuilds the pager from
 * the request type in state and merges it with activityRepo.activities, keyed by listId.
 */
package com.lanvitia.activity

import android.content.res.Resources
import android.net.Uri
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import viewmodel.Action as BaseAction
import viewmodel.BaseViewModel
import viewmodel.ShowErrorEvent as ShowError
import viewmodel.BannerEvent as ViewEffect
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.response.ActivityAction
import com.lanvitia.android.data.models.remote.response.ActivityItem
import com.lanvitia.app.R
import session.SessionComponent
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory as BaseViewModelFactory
import following.FollowingStatus as FollowResult
import injection.ActivityComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.logging2.Logger
import session.SessionComponentHandler
import com.lanvitia.android.ui.common.paging.replaceMatching as replaceIf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.activity.state.ActionViewState
import app.activity.state.ActivityItemViewState
import app.activity.state.ActivityViewState
import session.SessionComponent as WaveComponent

/**
 * Holds the paged feed and the request type in ActivityViewState; the request type is fixed once
 * initialState runs and decides both the data source and the location tag sent with follow and
 * wave calls.
 */
class ActivityViewModel(
    initialState: ActivityViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory,
    private val resources: Resources
) : BaseViewModel<ActivityViewState>(initialState) {
    /**
     * One session component supplies the user, replay, club and event repositories; the wave and
     * activity repositories come from separate component lookups.
     */
    private val activityDependencies = sessionComponentHandler.getComponent(SessionComponent::class.java)
    private val userRepo = activityDependencies.userRepo()
    private val replayRepo = activityDependencies.replayRepo()
    private val clubRepo = activityDependencies.clubRepo()
    private val waveNotifier = sessionComponentHandler.getComponent(WaveComponent::class.java).waveRepo()
    private val eventRepo = activityDependencies.eventRepo()
    private val activityRepo = sessionComponentHandler.getComponent(ActivityComponent::class.java).activityRepo()
    /**
     * The coroutine collecting the current pager, kept so a new load can cancel the previous
     * collection before starting another.
     */
    private var activeJob: Job? = null

    /**
     * The listener is attached before the first load, so a Refresh sent early still reaches
     * getActivities.
     */
    init {
        actions
            .onEach { action ->
                when (action) {
                    is Refresh -> getActivities(CacheStrategy.NETWORK_ONLY)
                    is HandleAction -> handleAction(action, initialState.requestType)
                    is HideLoading -> Unit // waits for the user repo's loading flag (userRepo.state.loading), in no built class
                }
            }
            .launchIn(viewModelScope)

        // The first load accepts cached data, while Refresh forces NETWORK_ONLY.
        getActivities(CacheStrategy.CACHE_IF_PRESENT)
    }

    private fun handleAction(intent: HandleAction, requestType: RequestType) {
        // Follow and wave calls are tagged EDGE_STORY only for edge-story requests; both plain and
        // expanded feeds count as ACTIVITY.
        val location = when (requestType) {
            is RequestType.ActivityRequest, is RequestType.EXPANSION -> SourceLocation.ACTIVITY
            is RequestType.EdgeStoryRequest -> SourceLocation.EDGE_STORY
        }
        // Runs before, and separately from, the dispatch below whenever both the activity id and
        // the action type are present; the reducer returns the state unchanged, so only the call's
        // side effect matters.
        suspend {
            val activityId = intent.activityId
            if (activityId != null) {
                val actionType = intent.action.actionType
                if (actionType != null) {
                    activityRepo.completeActivity(activityId, actionType)
                }
            }
        }.execute { this }
        // Dispatch precedence is targetId, then a non-blank targetUri, then targetUrl; an action
        // with a target id never reaches the URI or URL branches, even if it has them.
        with(intent.action) {
            if (targetId != null) {
                when (actionType) {
                    // Types 1 and 15 map to follow and unfollow, and a successful follow stores
                    // 15, so the same button alternates between the two calls.
                    1 -> follow(intent, location)
                    15 -> unfollow(intent)
                    2 -> acceptFollowRequest(intent)
                    4 -> wave(intent, location)
                    6 -> saveReplay(intent)
                    8 -> joinClub(intent)
                    // The chat target is narrowed with toInt, while types 20 to 23 pass the target
                    // id through unchanged.
                    12 -> sendEffect(ShowBackchannel(requireNotNull(intent.action.targetId).toInt()))
                    20 -> sendEffect(ShowEvneBex(requireNotNull(intent.action.targetId)))
                    21 -> sendEffect(ShowEvneBexAddMembers(requireNotNull(intent.action.targetId)))
                    22 -> sendEffect(ShowEvneBexMembers(requireNotNull(intent.action.targetId)))
                    23 -> sendEffect(ShowJaltaLio(requireNotNull(intent.action.targetId)))
                    // rsvp stores -5 on success and unRsvp stores 16, so repeated taps alternate
                    // between the two calls.
                    16 -> rsvp(intent)
                    -5 -> unRsvp(intent)
                    else -> Logger.log("Unhandled action ${intent.action}")
                }
            } else if (!targetUri.isNullOrBlank()) {
                // With a URI target, type 14 opens the raw string as a URL; any other type parses
                // it and navigates as a deeplink with the item's logging context.
                if (actionType != 14) {
                    val uri = Uri.parse(intent.action.targetUri)
                    sendEffect(NavigateToDeeplink(uri, loggingContext = intent.loggingContext))
                } else {
                    sendEffect(OpenUrl(requireNotNull(intent.action.targetUri)))
                }
            } else if (targetUrl != null) {
                // A plain URL target is handled only for type 5, which shares it; other types are
                // just logged.
                if (actionType != 5) {
                    Logger.log("Unhandled action ${intent.action}")
                } else {
                    intent.action.targetUrl?.let { url ->
                        sendEffect(ShareUrl(url))
                    }
                }
            } else {
                // Reached when the action has no target id, a blank or null URI, and no URL, so
                // nothing can be done with it.
                Logger.log("Invalid action $this")
            }
        }
    }

    /**
     * For example, while loading, result() has no value, so the item shows type 1 with loading
     * true; Success(Following) gives 15 and Success(Requested) gives 19 with loading false; a
     * failure falls back to 1 and shows the error.
     */
    private fun follow(intent: HandleAction, location: SourceLocation) {
        suspend {
            userRepo.followUser(requireNotNull(intent.action.targetId).toInt(), location, intent.loggingContext as Map<String, Any>?)
        }.execute { result ->
            val followResult = result()
            activityRepo.putActivity(
                updateAction(
                    intent.activity,
                    intent.listId,
                    when (followResult) {
                        FollowResult.Following -> 15
                        FollowResult.Requested -> 19
                        else -> 1
                    },
                    result is Loading
                )
            )
            // The item is rewritten on every emission, including Loading, so the spinner appears
            // and clears through the same putActivity path.
            if (result is Fail) {
                sendEffect(ShowError(errorMessageFactory.create(result.error)))
            }
            this
        }
    }

    /**
     * Only success moves the button to 1; loading and failure keep 15, so a failed unfollow leaves
     * the item showing Following with loading false.
     */
    private fun unfollow(intent: HandleAction) {
        suspend {
            userRepo.unfollowUser(requireNotNull(intent.action.targetId).toInt())
        }.execute { result ->
            activityRepo.putActivity(
                updateAction(intent.activity, intent.listId, if (result is Success) 1 else 15, result is Loading)
            )
            if (result is Fail) {
                sendEffect(ShowError(errorMessageFactory.create(result.error)))
            }
            this
        }
    }

    /**
     * On success the type becomes 0, which the dispatch logs as unhandled and actionLabel maps to
     * a null title; otherwise 2 is kept.
     */
    private fun acceptFollowRequest(intent: HandleAction) {
        suspend {
            userRepo.acceptFollowRequest(requireNotNull(intent.action.targetId).toInt(), intent.loggingContext as Map<String, Any>?)
        }.execute { result ->
            activityRepo.putActivity(
                updateAction(intent.activity, intent.listId, if (result is Success) 0 else 2, result is Loading)
            )
            if (result is Fail) {
                sendEffect(ShowError(errorMessageFactory.create(result.error)))
            }
            this
        }
    }

    /**
     * Fetches the target's profile first because sendWave takes a profile; a failure in either
     * step fails the whole block and keeps type 4.
     */
    private fun wave(intent: HandleAction, location: SourceLocation) {
        suspend {
            val profile = userRepo.getUserProfile(
                id = requireNotNull(intent.action.targetId).toInt(),
                metaSource = intent.loggingContext as Map<String, Any>?,
                sourceLocation = location
            ).userProfile
            waveNotifier.sendWave(profile, location)
        }.execute { result ->
            activityRepo.putActivity(
                updateAction(intent.activity, intent.listId, if (result is Success) -4 else 4, result is Loading)
            )
            if (result is Fail) {
                sendEffect(ShowError(errorMessageFactory.create(result.error)))
            }
            this
        }
    }

    /**
     * The replay id is passed as a string, unlike the integer ids the other repositories take.
     */
    private fun saveReplay(intent: HandleAction) {
        suspend {
            replayRepo.setReplaySaved(requireNotNull(intent.action.targetId).toString(), true)
        }.execute { result ->
            activityRepo.putActivity(
                updateAction(intent.activity, intent.listId, if (result is Success) 0 else 6, result is Loading)
            )
            if (result is Fail) {
                sendEffect(ShowError(errorMessageFactory.create(result.error)))
            }
            this
        }
    }

    /**
     * As with accepting a request, success sets type 0; a failure keeps 8, so the join can be
     * retried.
     */
    private fun joinClub(intent: HandleAction) {
        suspend {
            clubRepo.joinClub(requireNotNull(intent.action.targetId).toInt())
        }.execute { result ->
            activityRepo.putActivity(
                updateAction(intent.activity, intent.listId, if (result is Success) 0 else 8, result is Loading)
            )
            if (result is Fail) {
                sendEffect(ShowError(errorMessageFactory.create(result.error)))
            }
            this
        }
    }

    /**
     * The boolean argument selects attend (true here) or cancel (false in unRsvp) on the same
     * repository call.
     */
    private fun rsvp(intent: HandleAction) {
        suspend {
            eventRepo.rsvpEvent(requireNotNull(intent.action.targetId).toInt(), true, intent.loggingContext)
        }.execute { result ->
            activityRepo.putActivity(
                updateAction(intent.activity, intent.listId, if (result is Success) -5 else 16, result is Loading)
            )
            if (result is Fail) {
                sendEffect(ShowError(errorMessageFactory.create(result.error)))
            }
            this
        }
    }

    private fun unRsvp(intent: HandleAction) {
        suspend {
            eventRepo.rsvpEvent(requireNotNull(intent.action.targetId).toInt(), false, intent.loggingContext)
        }.execute { result ->
            activityRepo.putActivity(
                updateAction(intent.activity, intent.listId, if (result is Success) 16 else -5, result is Loading)
            )
            if (result is Fail) {
                sendEffect(ShowError(errorMessageFactory.create(result.error)))
            }
            this
        }
    }

    companion object : BaseViewModelFactory<ActivityViewModel, ActivityViewState>(ActivityViewModel::class.java) {
        override fun initialState(viewModelContext: ViewModelContext): ActivityViewState {
            // Assumes the view model is created from a fragment; any other context makes this cast
            // throw.
            val arg = (viewModelContext as FragmentViewModelContext).fragment.arguments
            val expandedId = arg?.getString("expandedActivityId")
            val input = arg?.getParcelable<ActivityArgs>("mavericks:arg")
            // An expanded id in the arguments wins over the navigation location, so an expansion
            // opened from explore is still an EXPANSION request.
            val requestType = when {
                expandedId != null -> {
                    RequestType.EXPANSION(expandedId)
                }
                input?.location == SourceLocation.EXPLORE -> {
                    RequestType.EdgeStoryRequest
                }
                else -> {
                    RequestType.ActivityRequest
                }
            }
            // Only edge-story requests show a back button and use the network title; both other
            // request types use the activity title.
            return ActivityViewState(
                expandedActivityId = expandedId,
                requestType = requestType,
                showBackButton = requestType == RequestType.EdgeStoryRequest,
                title = (when (requestType) {
                    RequestType.EdgeStoryRequest ->
                        viewModelContext.activity.applicationContext.getString(R.string.my_network)
                    else -> viewModelContext.activity.applicationContext.getString(R.string.activity)
                })
            )
        }
    }

    object Refresh : BaseAction
    object HideLoading : BaseAction

    /**
     * listId locates the item or sub item to rewrite, while activityId, when present, is what
     * completeActivity receives.
     */
    data class HandleAction(
        val listId: String,
        val activityId: String?,
        val activity: ActivityItemViewState,
        val action: ActivityAction,
        val loggingContext: Map<String, Any?>?
    ) : BaseAction

    data class ShowBackchannel(val userId: Int) : ViewEffect

    data class ShowEvneBex(val evneBexId: Long) : ViewEffect

    data class ShowEvneBexAddMembers(val evneBexId: Long) : ViewEffect

    data class ShowEvneBexMembers(val evneBexId: Long) : ViewEffect

    data class ShowJaltaLio(val evneBexId: Long) : ViewEffect

    data class ShareUrl(val url: String) : ViewEffect

    data class OpenUrl(val url: String) : ViewEffect

    data class NavigateToDeeplink(val uri: Uri, val loggingContext: Map<String, Any?>?) : ViewEffect

    /**
     * Chooses the paging source in getActivities and the source location in handleAction; only
     * EXPANSION carries data.
     */
    sealed class RequestType {
        object ActivityRequest : RequestType()

        data class EXPANSION(val expandedActivityId: String) : RequestType()

        object EdgeStoryRequest : RequestType()
    }

    // Sets the action type and loading flag on the item, or on its sub item, that has the given list id.
    private fun updateAction(
        item: ActivityItemViewState,
        listId: String,
        actionType: Int,
        loading: Boolean
    ): ActivityItemViewState {
        // A match on the top item updates it and leaves its sub items alone; otherwise every sub
        // item with that listId is rewritten, and if none matches, a copy with the same values is
        // returned.
        return if (item.listId == listId) {
            item.copy(
                actionViewState =
                item.actionViewState?.let {
                    // A null actionViewState stays null, so items without a button are never
                    // touched; a null inner action keeps its null but still takes the new loading
                    // flag.
                    ActionViewState(
                        it.action?.let { a ->
                            ActivityAction.withActionTypeAndTitle(
                                a,
                                actionType,
                                actionLabel(actionType)
                            )
                        },
                        loading
                    )
                }
            )
        } else {
            item.copy(
                subItems = item.subItems.replaceIf({ it.listId == listId }) { sub ->
                    sub.copy(
                        actionViewState =
                        sub.actionViewState?.let {
                            ActionViewState(
                                it.action?.let { a ->
                                    ActivityAction.withActionTypeAndTitle(
                                        a,
                                        actionType,
                                        actionLabel(actionType)
                                    )
                                },
                                loading
                            )
                        }
                    )
                }
            )
        }
    }

    /**
     * Safe to call again at any time: the old collection is cancelled first, and cachedIn is
     * scoped to the new job, so the cached pages live only as long as that load.
     */
    fun getActivities(cacheStrategy: CacheStrategy) {
        activeJob?.cancel()
        activeJob = viewModelScope.launch {
            // The request type is read from state at launch; EXPANSION ignores cacheStrategy and
            // always uses the expanded id.
            val pagerFlow = when (val state = awaitState().requestType) {
                is RequestType.EdgeStoryRequest -> {
                    activityRepo.getEdgeStories(cacheStrategy)
                }
                is RequestType.EXPANSION -> {
                    activityRepo.expandActivities(state.expandedActivityId)
                }
                is RequestType.ActivityRequest -> {
                    activityRepo.getActivities(cacheStrategy)
                }
            }.let { Pager(PagingConfig(20), pagingSourceFactory = it).flow }.cachedIn(this)

            // Emits again whenever either a new page snapshot or the override map changes, so a
            // tapped item updates without reloading pages.
            combine(
                pagerFlow,
                activityRepo.activities
            ) { pagingData: PagingData<ActivityItem>,
                actionMap: Map<String, ActivityItemViewState> ->
                pagingData.map { item ->
                    actionMap.getOrDefault(item.listId, ActivityItemViewState.from(item))
                }
            }.collectLatest {
                setState { copy(activities = it) }
            }
        }
    }

    /**
     * Only types 1, 15 and 19 get a label; every other type, such as 0 or -4, yields null, which
     * is passed on as the new title.
     */
    fun actionLabel(actionType: Int): String? {
        return when (actionType) {
            1 -> resources.getString(R.string.follow)
            15 -> resources.getString(R.string.following)
            19 -> resources.getString(R.string.requested)
            else -> null
        }
    }
}
