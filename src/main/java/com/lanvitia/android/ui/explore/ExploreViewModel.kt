/*
 * Drives the Explore screen's state. On creation it records an open event, copies profile setup
 * progress into the state, starts handling UI actions, and loads suggested people, edge stories,
 * topics, profile setup actions and suggested clubs. Each load goes through execute, which writes
 * the Async result into its fetch field, replaces or extends its list on success and keeps the old
 * list otherwise. Paging state for people and clubs lives outside the view state in pageNumber and
 * nextCursor; loadData resets both, and the fetch callbacks advance them. Edge story taps arrive
 * as HandleAction events: each is reported to the activity repo, then dispatched by target kind
 * and action type either to a screen event or to runStoryAction, which rewrites the tapped story's
 * action while the request runs and after it ends.
 */
package com.lanvitia.android.ui.explore

// ActivityRepo comes from injection.ActivityComponent: import activitydi.ActivityRepoProvider
import android.content.res.Resources
import android.net.Uri
import app.activity.state.ActionViewState
import app.activity.state.ActivityItemViewState
import app.errors.ErrorMessageProvider
import app.explore.ExploreViewState
import app.explore.FollowTopic
import app.explore.NoOpAction
import app.explore.ShowRules
import app.explore.SuggestedClubJoinTap
import app.explore.ToggleFollowUser
import app.explore.UnfollowTopic
import app.feed.items2.ClubItem
import app.feed.items2.TopicItem
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage as ShowErrorEvent
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.activity.ActivityViewModel
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.topic.AnnotatedTopic
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.data.models.remote.response.ActivityAction
import com.lanvitia.android.data.repos.ClubRepo
import com.lanvitia.android.data.repos.EventRepo
import com.lanvitia.android.data.repos.TopicRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.app.R
import session.SessionComponent
import speakers.RecentSpeaker
import factory.MavericksFactoryDelegate as SessionViewModelFactory
import injection.ActivityComponent
import following.FollowingStatus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.lanvitia.android.ui.common.paging.replaceMatching
import dagger.hilt.EntryPoints as ComponentLocator
import app.logging2.Logger
import session.SessionComponentHandler
import wave.WaveRepo

class ExploreViewModel(
    initialState: ExploreViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val resources: Resources,
    private val errorMessageFactory: ErrorMessageProvider,
    private val actionTrailRecorder: ActionTrailRecorder
) : BaseViewModel<ExploreViewState>(initialState) {

    /**
     * All repositories below are resolved once, while the view model is built. Only replayRepo is
     * looked up later, on each saveReplay call.
     */
    private val sessionComponent: SessionComponent = ComponentLocator.get(sessionComponentHandler, SessionComponent::class.java)
    private val userRepo: UserRepo = sessionComponent.userRepo()
    private val clubRepo: ClubRepo = sessionComponent.clubRepo()
    private val topicRepo: TopicRepo = sessionComponent.topicRepo()
    private val eventRepo: EventRepo = sessionComponent.eventRepo()
    private val waveRepo: WaveRepo = sessionComponent.waveRepo()
    /**
     * activityRepo comes from an ActivityComponent obtained through getComponent, not from the
     * session component entry point used above.
     */
    private val activityRepo = sessionComponentHandler.getComponent(ActivityComponent::class.java).activityRepo()

    /**
     * Page to request next for suggested people. Null means the server reported no further page.
     * loadData sets it back to 1.
     */
    private var pageNumber: Int? = 1
    /**
     * Cursor for the next suggested-clubs page. The first clubs load in loadData sets it, and each
     * successful page in fetchSuggestedClubs moves it on.
     */
    private var nextCursor: String? = null
    private var searchQuery: String? = null

    init {
        // Recorded once per view model instance, before any data load starts.
        actionTrailRecorder.record("EXPLORE_OPENED", SourceLocation.UNKNOWN)

        // Every emission is copied into the state for as long as viewModelScope lives.
        userRepo.userCache.profileSetupProgress.onEach {
            setState { copy(profileSetupProgress = it) }
        }.launchIn(viewModelScope)

        // Each event type maps to one handler. NoOpAction reloads every section, the same as a
        // pull to refresh.
        actions.onEach { event ->
            when (event) {
                is NoOpAction -> loadData()
                is ToggleFollowUser -> {
                    // The status is read again on every tap. Any status other than NotFollowing
                    // makes this tap an unfollow, and only NotFollowing leads to a follow.
                    val unfollow = userRepo.getFollowingStatus(event.user.id) != FollowingStatus.NotFollowing
                    toggleFollowUser(unfollow, event.user)
                }
                is FollowTopic -> followTopic(event.topic)
                is UnfollowTopic -> unFollowTopic(event.topicId)
                is SuggestedClubJoinTap -> {
                    val club = event.club
                    // A club without rules is joined at once. A club with rules is not joined
                    // here: the screen gets ShowRules, and another page of suggested clubs is
                    // requested, which does nothing while no cursor is held.
                    if (club.rules.isEmpty()) {
                        joinSuggestedClub(club)
                    } else {
                        fetchSuggestedClubs()
                        sendEvent(ShowRules(club))
                    }
                }
                is ActivityViewModel.HandleAction -> {
                    // Every tapped action reaches the activity repo first, whatever its type,
                    // and whether or not a branch below handles it.
                    handleAction(event)

                    val action = event.action
                    // The branches are checked in order: targetId, then a non-blank targetUri,
                    // then targetUrl. An action that carries an targetId never reaches the URL
                    // branches, even if it has a targetUri.
                    if (action.targetId != null) {
                        // Types 1, 15, 2, 4, 6, 8, 16 and -5 call the server through
                        // runStoryAction. Types 12 and 20 to 23 only send a screen event. Any
                        // other type is just logged.
                        when (action.actionType) {
                            1 -> follow(event)
                            15 -> unfollow(event)
                            2 -> acceptFollowRequest(event)
                            4 -> wave(event)
                            6 -> saveReplay(event)
                            8 -> handleJoinClub(event)
                            // toInt throws NumberFormatException if targetId is not a decimal Int
                            // string. The other cases pass targetId through unchanged.
                            12 -> sendEvent(ActivityViewModel.ShowBackchannel(requireNotNull(event.action.targetId).toInt()))
                            20 -> sendEvent(ActivityViewModel.ShowEvneBex(requireNotNull(event.action.targetId)))
                            21 -> sendEvent(ActivityViewModel.ShowEvneBexAddMembers(requireNotNull(event.action.targetId)))
                            22 -> sendEvent(ActivityViewModel.ShowEvneBexMembers(requireNotNull(event.action.targetId)))
                            23 -> sendEvent(ActivityViewModel.ShowJaltaLio(requireNotNull(event.action.targetId)))
                            16 -> rsvp(event)
                            -5 -> unRsvp(event)
                            else -> Logger.instance.log("Unhandled action $action")
                        }
                    } else if (!action.targetUri.isNullOrBlank()) {
                        // Only type 14 opens the URL as given. Every other type parses targetUri
                        // as a deeplink and forwards event.loggingContext.
                        when (action.actionType) {
                            // requireNotNull cannot fail here, because the enclosing branch has
                            // already found targetUri to be neither null nor blank.
                            14 -> sendEvent(ActivityViewModel.OpenUrl(requireNotNull(event.action.targetUri)))
                            else -> sendEvent(ActivityViewModel.NavigateToDeeplink(Uri.parse(event.action.targetUri), event.loggingContext))
                        }
                    } else if (action.targetUrl != null) {
                        when (action.actionType) {
                            // Only type 5 is handled, and it sends targetUrl to be shared. The let
                            // reads targetUrl again, after the branch test already found it
                            // non-null.
                            5 -> {
                                event.action.targetUrl?.let {
                                    sendEvent(
                                        ActivityViewModel.ShareUrl(it)
                                    )
                                }
                            }
                            else -> Logger.instance.log("Unhandled action ${event.action}")
                        }
                    } else {
                        // This is reached when an action has no targetId, a null or blank
                        // targetUri, and a null targetUrl.
                        Logger.instance.log("Invalid action $action")
                    }
                }
            }
        }.launchIn(viewModelScope)

        loadData()

        /* waits for the suggestion flows:
        subscribeToStateForUserSuggestions()
        subscribeToStateForClubSuggestions()
        subscribeToStateForTopicSuggestions()
        subscribeToStateForEdgeStoryUpdate()
        waits for the suggestion flows */

        userRepo.userCache.exploreUpdated.value = false
    }

    /**
     * Loads the next page of suggested clubs, 3 per page, and appends it to suggestedClubs.
     */
    fun fetchSuggestedClubs() {
        // A null cursor means there is no further page, that the first load has not finished
        // yet, or that a page fetch is already running. In all cases nothing is fetched.
        if (nextCursor == null) {
            return
        }
        val cursor = nextCursor
        nextCursor = null
        suspend { userRepo.getSuggestedClubs(cursor, 3) }.execute { response ->
            when (response) {
                is Success -> {
                    val clubsResponse = response()
                    // A null nextCursor from the server ends paging. Later calls return at once
                    // until loadData loads the first page again.
                    nextCursor = clubsResponse.nextCursor
                    val clubs = clubsResponse.clubs.map { ClubItem(it) }
                    // Example: with 3 clubs shown and 3 more returned, the list holds 6.
                    // clubsFetch holds only the latest page's result.
                    copy(suggestedClubs = suggestedClubs + clubs, clubsFetch = response)
                }
                is Fail -> {
                    // On failure the saved cursor is restored, so the same page can be requested
                    // again. While Loading, nextCursor stays null, so further calls return until
                    // this request ends.
                    nextCursor = cursor
                    sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(response.error)))
                    copy(clubsFetch = response)
                }
                else -> copy(clubsFetch = response)
            }
        }
    }

    /**
     * Mavericks obtains instances through this companion, whose factory methods are delegated to a
     * SessionViewModelFactory made for this class.
     */
    companion object : MavericksViewModelFactory<ExploreViewModel, ExploreViewState> by SessionViewModelFactory(ExploreViewModel::class.java)

    /**
     * Only types 1, 15 and 19 map to a string resource. Any other type gives a null title.
     */
    private fun getFollowLabel(action: Int): String? {
        return when (action) {
            1 -> resources.getString(R.string.follow)
            15 -> resources.getString(R.string.following)
            19 -> resources.getString(R.string.requested)
            else -> null
        }
    }

    /**
     * Sets the action type, title and inProgress flag on the item whose listId matches: the story
     * itself if its own listId matches, otherwise its matching subItems. An item with no
     * actionViewState keeps none. A null action stays null while inProgress still changes.
     */
    private fun ActivityItemViewState.updateAction(
        listId: String,
        action: Int,
        inProgress: Boolean
    ): ActivityItemViewState {
        return if (this.listId == listId) {
            copy(actionViewState = actionViewState?.let {
                ActionViewState(
                    it.action?.let {
                        ActivityAction.withActionTypeAndTitle(
                            it,
                            action,
                            getFollowLabel(action)
                        )
                    },
                    inProgress
                )
            })
        } else {
            // In this branch the story's own action is left as it is, and only subItems are
            // considered.
            copy(
                subItems = this.subItems.replaceMatching({ it.listId == listId }) {
                    it.copy(actionViewState = it.actionViewState?.let {
                        ActionViewState(it.action?.let {
                            ActivityAction.withActionTypeAndTitle(
                                it,
                                action,
                                getFollowLabel(action)
                            )
                        }, inProgress)
                    })
                }
            )
        }
    }

    /** Pull to refresh: reloads the first page. */
    fun fullHardReset() = loadData()

    /**
     * Suggested people, 3 a page: the first page replaces the list, later ones are added under it.
     * Once the server reports no next page, nothing more is fetched.
     */
    fun fetchSuggestedPeople() {
        // The page is captured before the call. The callback therefore tests the page it actually
        // requested, even if loadData resets pageNumber meanwhile.
        val page = pageNumber ?: return
        suspend { userRepo.getSuggestedFollows(false, "", 3, page) }.execute { response ->
            when (response) {
                is Success -> {
                    // Example: page 1 returning nextPage 2 leaves pageNumber at 2 and its 3 users
                    // replace the list. The call for page 2 then adds its users below them.
                    pageNumber = response().nextPage
                    val users = response().users.map { RecentSpeaker(it) }
                    copy(suggestedUsers = if (page == 1) users else suggestedUsers + users, usersFetch = response)
                }
                is Fail -> {
                    // pageNumber is not changed on failure, so the next call requests the same
                    // page again.
                    sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(response.error)))
                    copy(usersFetch = response)
                }
                else -> copy(usersFetch = response)
            }
        }
    }

    /** The stories of what the people one follows did (the first page of get_edge_stories). */
    fun fetchEdgeStories() {
        // No error event is sent here. A failed or loading Async goes into edgeStoriesFetch, and
        // the previous edgeStoryItems are kept.
        suspend { activityRepo.getEdgeStories() }.execute {
            copy(edgeStoriesFetch = it, edgeStoryItems = it()?.activities?.map(ActivityItemViewState::from) ?: edgeStoryItems)
        }
    }

    /**
     * Starts five loads that run independently. Each writes only its own fetch field and list, so
     * they can finish in any order.
     */
    private fun loadData() {
        // Setting this back to 1 makes fetchSuggestedPeople replace the list instead of appending
        // to it, even after paging had ended with a null page.
        pageNumber = 1
        fetchSuggestedPeople()
        fetchEdgeStories()
        suspend { topicRepo.getAllTopicsAnnotated(SourceLocation.EXPLORE, 8, null) }.execute {
            copy(topicsFetch = it, suggestedTopics = it()?.topics?.map { topic -> TopicItem(topic) } ?: suggestedTopics)
        }
        suspend { userRepo.getProfileSetupActions(SourceLocation.EXPLORE) }.execute {
            // it() is null until Success, so the earlier actions stay visible while loading and
            // after a failure.
            copy(profileSetupFetch = it, profileSetupActions = it() ?: profileSetupActions)
        }
        // This starts from a null cursor and neither checks nor clears nextCursor, so the club
        // list is replaced rather than appended. After a failure, nextCursor keeps its previous
        // value.
        suspend { userRepo.getSuggestedClubs(null, 3) }.execute { response ->
            when (response) {
                is Success -> {
                    nextCursor = response().nextCursor
                    copy(suggestedClubs = response().clubs.map { ClubItem(it) }, clubsFetch = response)
                }
                is Fail -> {
                    sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(response.error)))
                    copy(clubsFetch = response)
                }
                else -> copy(clubsFetch = response)
            }
        }
    }

    /**
     * The result never changes the state. Only a failure has an effect, shown as an error message.
     */
    private fun toggleFollowUser(unfollow: Boolean, user: UserInList) {
        suspend {
            if (unfollow) userRepo.unfollowUser(user.id) else userRepo.followUser(user.id, SourceLocation.EXPLORE)
        }.execute {
            if (it is Fail) sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
            this
        }
    }

    private fun followTopic(topic: AnnotatedTopic) {
        suspend { topicRepo.addUserTopic(topic.id, topic.loggingContext) }.execute {
            if (it is Fail) sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
            // The topic is marked as followed only after Success. While loading or after a failure
            // the state is returned unchanged.
            if (it is Success) withTopicFollowing(topic.id, true) else this
        }
    }

    private fun unFollowTopic(topicId: Int) {
        // Unlike followTopic, a failure here sends no error message, and the topic keeps the
        // following flag it had.
        suspend { topicRepo.removeUserTopic(topicId) }.execute { if (it is Success) withTopicFollowing(topicId, false) else this }
    }

    /** The state with the topic shown as followed, or not, once the server took the change. */
    private fun ExploreViewState.withTopicFollowing(topicId: Int, following: Boolean) = copy(suggestedTopics = suggestedTopics.map {
        if (it.topic.id == topicId) it.copy(topic = AnnotatedTopic.withFollowing(it.topic, following)) else it
    })

    /**
     * A successful join leaves the state as it was. Only a failure is surfaced, as an error
     * message.
     */
    private fun joinSuggestedClub(club: ClubWithAdmin) {
        suspend { clubRepo.joinClub(club.id, sourceLocation = SourceLocation.EXPLORE) }.execute {
            if (it is Fail) sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
            this
        }
    }

    /**
     * Runs for every HandleAction before the type dispatch. It calls completeActivity only when
     * both activityId and actionType are set, and the outcome is never written to the state.
     */
    private fun handleAction(event: ActivityViewModel.HandleAction) {
        suspend {
            val activityId = event.activityId
            val actionType = event.action.actionType
            if (activityId != null && actionType != null) activityRepo.completeActivity(activityId, actionType)
        }.execute { this }
    }

    /** Runs a story's action; the story shows the action's new type (done, or back on failure) and a spinner meanwhile. */
    private fun <T> runStoryAction(event: ActivityViewModel.HandleAction, doneType: Int, call: suspend (Int) -> T) {
        // On the dispatch path targetId and actionType are already non-null, since this is reached
        // only after the targetId check and a matched type. toInt still throws for a targetId that
        // is not a decimal Int string.
        val id = requireNotNull(event.action.targetId).toInt()
        val failedType = requireNotNull(event.action.actionType)
        suspend { call(id) }.execute { result ->
            if (result is Fail) sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(result.error)))
            // Example with follow (type 1): while loading, the story keeps type 1 and shows a
            // spinner. Success sets 15 with the label from getFollowLabel, and failure puts back 1
            // with the spinner off.
            val type = if (result is Success) doneType else failedType
            copy(edgeStoryItems = edgeStoryItems.map {
                // Only the story whose listId equals the event's activity is touched. Within it,
                // updateAction uses the event's own listId to pick the story or a subItem.
                if (it.listId == event.activity.listId) it.updateAction(event.listId, type, result is Loading) else it
            })
        }
    }

    /**
     * Success shows type 15, which unfollow handles on the next tap. The request is tagged with
     * EDGE_STORY.
     */
    @Suppress("UNCHECKED_CAST")
    private fun follow(event: ActivityViewModel.HandleAction) =
        runStoryAction(event, 15) { userRepo.followUser(it, SourceLocation.EDGE_STORY, event.loggingContext as Map<String, Any>?) }

    /**
     * The reverse of follow: success shows type 1, which follow handles on the next tap.
     */
    private fun unfollow(event: ActivityViewModel.HandleAction) = runStoryAction(event, 1) { userRepo.unfollowUser(it) }

    /**
     * Success shows type 0, for which getFollowLabel gives no title and the dispatch has no
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    private fun acceptFollowRequest(event: ActivityViewModel.HandleAction) =
        runStoryAction(event, 0) { userRepo.acceptFollowRequest(it, event.loggingContext as Map<String, Any>?) }

    /**
     * Two requests run in one call: the profile is loaded first, and its userProfile is passed to
     * sendWave. A failure in either counts as a failed action, which restores type 4.
     */
    private fun wave(event: ActivityViewModel.HandleAction) = runStoryAction(event, -4) {
        waveRepo.sendWave(userRepo.getUserProfile(id = it, sourceLocation = SourceLocation.EDGE_STORY).userProfile, SourceLocation.EDGE_STORY)
    }

    /**
     * The Int id parsed from targetId is turned back into a string for the replay repo.
     */
    private fun saveReplay(event: ActivityViewModel.HandleAction) =
        runStoryAction(event, 0) { sessionComponent.replayRepo().setReplaySaved(it.toString(), true) }

    private fun handleJoinClub(event: ActivityViewModel.HandleAction) =
        runStoryAction(event, 0) { clubRepo.joinClub(it, sourceLocation = SourceLocation.EDGE_STORY) }

    /**
     * rsvp and unRsvp swap types. A successful rsvp (type 16) shows -5, and a successful unRsvp
     * (type -5) shows 16, so the next tap calls the other one.
     */
    private fun rsvp(event: ActivityViewModel.HandleAction) = runStoryAction(event, -5) { eventRepo.rsvpEvent(it, true, event.loggingContext) }

    private fun unRsvp(event: ActivityViewModel.HandleAction) = runStoryAction(event, 16) { eventRepo.rsvpEvent(it, false, event.loggingContext) }

    /* waits for the suggestion flows:
    private fun subscribeToStateForUserSuggestions() {
        viewModelScope.launch {
            userRepo.suggestedUsers.collectLatest { users -> setState { copy(suggestedUsers = users) } }
        }
    }

    private fun subscribeToStateForClubSuggestions() {
        viewModelScope.launch {
            // Each emission replaces suggestedClubs outright, including any pages appended by
            // loadMoreSuggestedClubs. The list ends up as whichever of the two writes came last.
            clubRepo.suggestedClubs.collectLatest { clubs -> setState { copy(suggestedClubs = clubs.map { ClubItem(it) }) } }
        }
    }

    private fun subscribeToStateForTopicSuggestions() {
        viewModelScope.launch {
            topicRepo.suggestedTopics.collectLatest { topics -> setState { copy(suggestedTopics = topics) } }
        }
    }

    private fun subscribeToStateForEdgeStoryUpdate() {
        viewModelScope.launch {
            // collectLatest cancels the previous setState block if a newer story arrives, so only
            // the latest story is kept.
            activityRepo.edgeStoryUpdates.collectLatest { story -> setState { copy(edgeStory = story) } }
        }
    }
    waits for the suggestion flows */
}
