/*
 * Runs a topic screen: it loads the topic's header details, streams a paged list of entities tied
 * to the topic and filtered by the selected mode, and turns UI actions into repository calls,
 * analytics records and one-off navigation or error events. Actions from `actions` go through
 * `collectEvents`, which hands each one to a handler. The handlers run repository work with
 * `execute` and fold the outcome into `TopicPageState`. Each change of `mode` in state goes to
 * `collectMode`, which cancels the previous paging collection before starting a new one. The
 * companion factory builds the first state from the fragment's arguments.
 */
package com.lanvitia.android.ui.topics

import android.content.res.Resources
import androidx.paging.PagingData
import androidx.paging.cachedIn
import clubactions.joinClubResultEvent
import factory.HiltMavericksViewModelFactory as BaseViewModelFactory
import session.SessionComponent
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.SearchItemType
import com.lanvitia.android.data.models.remote.request.TopicEntityRequest
import com.lanvitia.android.ui.search.Mode
import app.ui.events.JoinClub
import app.ui.events.RsvpEvent
import app.ui.events.SetMode
import app.ui.events.ShowClubRules
import app.ui.events.ToggleFollowUserItem
import errors.ErrorMessageFactory
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.actions.LiveChannelTapped as ChannelClicked
import app.actions.ClubTapped as ClubClicked
import app.actions.EventTapped as EventClicked
import app.actions.FollowTopic as FollowTopicClicked
import app.actions.NavigateToChannel as OpenChannel
import app.actions.NavigateToClub as OpenClub
import app.actions.NavigateToEvent as OpenEvent
import app.actions.NavigateToUser as OpenUser
import app.actions.ReplayChannelTapped as ReplayClicked
import app.actions.RecordExternalTopicShare as ShareTopic
import app.actions.TopicPageViewState as TopicPageState
import app.actions.UnfollowTopic as UnfollowTopicClicked
import app.actions.UpdateNotifyOptionsForTopic as UpdateNotifyOption
import app.actions.UserTapped as UserClicked
import tracking.withSourceLocation
import following.FollowingStatus
import app.feed.items2.ClubItem
import app.feed.items2.EventItem as PagingItem
import app.feed.items2.UserItem as RecentSpeaker
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import rsvpevents.RsvpAdded
import rsvpevents.RsvpRemoved

class TopicPageViewModel(
    initialState: TopicPageState,
    sessionComponentHandler: SessionComponentHandler,
    val actionTrailRecorder: ActionTrailRecorder,
    val errorMessageFactory: ErrorMessageFactory,
    val resources: Resources
) : BaseViewModel<TopicPageState>(initialState) {

    /**
     * The session component is resolved once, at construction, and the four repositories below are
     * taken from it then, so they stay fixed for the life of this view model.
     */
    val sessionComponent: SessionComponent =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
    val topicRepo = sessionComponent.topicRepo()
    val clubRepo = sessionComponent.clubRepo()
    val userRepo = sessionComponent.userRepo()
    val eventRepo = sessionComponent.eventRepo()

    /**
     * Holds the current paging collection so that a mode change can cancel it. It is null until
     * `collectMode` first runs.
     */
    var collectJob: Job? = null

    init {
        // Action collection starts before the mode subscription and the topic load, so handlers
        // are in place by the time the first state updates land.
        collectEvents()

        // The entity request is always built from the initial state's topic
        onEach(TopicPageState::mode) { mode ->
            collectMode(mode, initialState)
        }

        // The header is loaded once, for the topic in the initial state. Mode switches re-query
        // only the paged list, never the header.
        loadTopic(initialState.topicId)
    }

    private fun collectEvents() {
        actions.onEach { event ->
            when (event) {
                is SetMode -> withState { state ->
                    if (event.mode != state.mode) {
                        // Clearing `results` hides the previous mode's rows until the new stream
                        // emits. Picking the mode already shown does nothing, so paging is not
                        // restarted for no reason.
                        setState { copy(mode = event.mode, results = PagingData.empty()) }
                    }
                }
                is FollowTopicClicked -> onFollowTopicClicked(event.topicId, event.loggingContext)
                is UnfollowTopicClicked -> onUnfollowTopicClicked(event.topicId)
                is UpdateNotifyOption -> onUpdateNotifyOptionForTopic(event.topicId, event.setting)
                is ShareTopic -> actionTrailRecorder.recordExternalShare("Share-Type-Topic", SourceLocation.TOPIC, event.topicId, null, false)
                is ClubClicked -> {
                    // The click is recorded before the navigation event is sent. The user and
                    // event branches below follow the same order.
                    actionTrailRecorder.recordClick(SourceLocation.TOPIC, event.clubItem.loggingContext)
                    setEvent(OpenClub(event.clubItem))
                }
                is JoinClub -> joinClub(event.item)
                is UserClicked -> {
                    actionTrailRecorder.recordClick(SourceLocation.TOPIC, event.userItem.loggingContext)
                    setEvent(OpenUser(event.userItem))
                }
                is ToggleFollowUserItem -> toggleFollowUser(event.search)
                is RsvpEvent -> rsvpEvent(event.item, event.attending)
                is EventClicked -> {
                    actionTrailRecorder.recordClick(SourceLocation.TOPIC, event.eventItem.loggingContext)
                    setEvent(OpenEvent(event.eventItem))
                }
                is ChannelClicked -> {
                    val channel = event.channelItem.channel
                    setEvent(OpenChannel(channel.channel, null, event.channelItem.loggingContext))
                }
                is ReplayClicked -> {
                    // Replays open through the same channel navigation as live channels, using the
                    // channel nested inside the replay.
                    val channel = event.replayItem.replay.channel
                    setEvent(OpenChannel(channel.channel, null, event.replayItem.loggingContext))
                }
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    private fun collectMode(mode: Mode, state: TopicPageState) {
        @Suppress("UNCHECKED_CAST") val loggingContext = state.loggingContext as Map<String, Any>?
        val entityRequest = when (mode) {
            Mode.TOP -> TopicEntityRequest(state.topicId, emptyList(), loggingContext)
            Mode.PEOPLE -> TopicEntityRequest(state.topicId, listOf(SearchItemType.USERS), loggingContext)
            Mode.CLUBS -> TopicEntityRequest(state.topicId, listOf(SearchItemType.CLUBS), loggingContext)
            Mode.ROOMS -> TopicEntityRequest(state.topicId, listOf(SearchItemType.CHANNELS, SearchItemType.REPLAYS), loggingContext)
            Mode.EVENTS -> TopicEntityRequest(state.topicId, listOf(SearchItemType.EVENTS), loggingContext)
            Mode.HOUSES -> TopicEntityRequest(state.topicId, emptyList(), loggingContext)
        }

        // Cancelling first stops an older mode's stream from writing `results` after the new one
        // starts. `cachedIn(viewModelScope)` keeps loaded pages across collectors for as long as
        // the view model lives.
        collectJob?.cancel()
        collectJob = topicRepo.getEntitiesForTopic(entityRequest)
            .cachedIn(viewModelScope)
            .onEach { items -> setState { copy(results = items) } }
            .launchIn(viewModelScope)
    }

    private fun loadTopic(topicId: Int) {
        // `execute` reports Loading and then Success or Fail. This reducer ignores Loading, so the
        // header keeps its initial values until the request finishes.
        suspend { topicRepo.getTopic(topicId) }.execute {
            when (it) {
                is Success -> {
                    val topic = it().topic
                    // Null follower counts become 0. For example, a topic with `followersCount =
                    // null` and `onlineFollowersCount = 12` shows 0 and 12.
                    copy(
                        title = topic.title,
                        abbreviatedTitle = topic.abbreviatedTitle,
                        followersCount = topic.followersCount ?: 0,
                        onlineFollowersCount = topic.onlineFollowersCount ?: 0,
                        followingStatus = if (topic.isFollowing) FollowingStatus.Following else FollowingStatus.NotFollowing,
                        showOnProfile = topic.showOnProfile,
                        notificationType = topic.notificationType
                    )
                }
                is Fail -> {
                    // On failure, state is returned unchanged and only an error message event is
                    // emitted.
                    setEvent(ErrorMessage(errorMessageFactory.getMessage(it.error)))
                    this
                }
                else -> this
            }
        }
    }

    /**
     * While the request runs, the status becomes Loading wrapping NotFollowing, which records the
     * status the button had before the tap. Success sets it to Following.
     */
    private fun onFollowTopicClicked(topicId: Int, loggingContext: Map<String, Any?>?) {
        suspend { topicRepo.addUserTopic(topicId, loggingContext) }.execute {
            when (it) {
                is Success -> copy(followingStatus = FollowingStatus.Following)
                is Fail -> {
                    setEvent(ErrorMessage(errorMessageFactory.getMessage(it.error)))
                    this
                }
                is Loading -> copy(followingStatus = FollowingStatus.Loading(FollowingStatus.NotFollowing))
                else -> this
            }
        }
    }

    /**
     * This mirrors the follow handler: Loading wraps Following while the request runs, and
     * NotFollowing is set only on Success.
     */
    private fun onUnfollowTopicClicked(topicId: Int) {
        suspend { topicRepo.removeUserTopic(topicId) }.execute {
            when (it) {
                is Success -> copy(followingStatus = FollowingStatus.NotFollowing)
                is Fail -> {
                    setEvent(ErrorMessage(errorMessageFactory.getMessage(it.error)))
                    this
                }
                is Loading -> copy(followingStatus = FollowingStatus.Loading(FollowingStatus.Following))
                else -> this
            }
        }
    }

    private fun onUpdateNotifyOptionForTopic(topicId: Int, notificationType: FollowNotificationType) {
        // The current `showOnProfile` is read from state and sent unchanged with the new
        // notification type. The local `notificationType` changes only after the server call
        // succeeds.
        withState { state ->
            suspend {
                topicRepo.updateUserTopic(topicId, state.showOnProfile, notificationType)
            }.execute {
                when (it) {
                    is Success -> copy(notificationType = notificationType)
                    is Fail -> {
                        setEvent(ErrorMessage(errorMessageFactory.getMessage(it.error)))
                        this
                    }
                    else -> this
                }
            }
        }
    }

    private fun joinClub(club: ClubItem) {
        // A club with no rules is joined straight away. If the rules list has any entries, a rules
        // screen event is sent instead and no join request is made.
        if (club.club.rules.isEmpty()) {
            suspend {
                clubRepo.joinClub(
                    club.club.id,
                    sourceLocation = SourceLocation.TOPIC,
                    loggingContext = club.loggingContext
                )
            }.execute {
                // Each result of the join, from Loading through Success or Fail, is passed to
                // `joinClubResultEvent`, and any non-null event it returns is sent. The view model
                // state itself is never changed here.
                val event = joinClubResultEvent(club.club, resources, it)
                if (event != null) {
                    setEvent(event)
                }
                this
            }
        } else {
            setEvent(ShowClubRules(club))
        }
    }

    private fun toggleFollowUser(item: RecentSpeaker) {
        suspend {
            // Any status other than NotFollowing counts as following and leads to an unfollow. The
            // analytics record comes after the repository call, so a call that throws is never
            // recorded.
            if (userRepo.getFollowingStatus(item.user.id) != FollowingStatus.NotFollowing) {
                userRepo.unfollowUser(item.user.id)
                actionTrailRecorder.recordUnfollow(SourceLocation.TOPIC, item.loggingContext)
            } else {
                userRepo.followUser(
                    item.user.id,
                    SourceLocation.TOPIC,
                    withSourceLocation(item.loggingContext, SourceLocation.TOPIC)
                )
                actionTrailRecorder.recordFollow(SourceLocation.TOPIC, item.loggingContext)
            }
        }.execute {
            if (it is Fail) {
                setEvent(ErrorMessage(errorMessageFactory.getMessage(it.error)))
            }
            this
        }
    }

    /**
     * `isRsvped` is the item's current state, and the repository receives its opposite. For
     * example, true sends false, and on success emits RsvpRemoved.
     */
    private fun rsvpEvent(item: PagingItem, isRsvped: Boolean) {
        suspend {
            eventRepo.rsvpEvent(
                item.event.id,
                !isRsvped,
                withSourceLocation(item.loggingContext, SourceLocation.TOPIC)
            )
        }.execute {
            // Success and Fail are checked separately, so Loading emits nothing. State is never
            // changed in either case.
            if (it is Success) {
                if (isRsvped) {
                    setEvent(RsvpRemoved(item.event))
                } else {
                    setEvent(RsvpAdded(item.event))
                }
            }
            if (it is Fail) {
                setEvent(ErrorMessage(errorMessageFactory.getMessage(it.error)))
            }
            this
        }
    }

    companion object : BaseViewModelFactory<TopicPageViewModel, TopicPageState>(TopicPageViewModel::class.java) {
        override fun initialState(viewModelContext: ViewModelContext): TopicPageState? {
            // The cast requires a fragment-hosted view model. Any other context type throws
            // ClassCastException.
            val arguments = (viewModelContext as FragmentViewModelContext).fragment.arguments
            // Arguments carrying the standard Mavericks key use the base factory's state.
            // Otherwise the state is built from a string `topicId` argument.
            if (arguments?.containsKey(Mavericks.KEY_ARG) == true) {
                return super.initialState(viewModelContext)
            }
            return TopicPageState(
                TopicPageArgs(arguments?.getString("topicId")?.toInt() ?: 0, null)
            )
        }
    }

}
