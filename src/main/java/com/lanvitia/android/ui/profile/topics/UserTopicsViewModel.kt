/*
 * Runs the topic list on a user profile: it loads the profile's topics into userTopics, fills the
 * paged searchResults list, and turns UI actions into repository calls. Actions are collected in
 * init. Follow, unfollow, show and hide requests all go through executeAndReplace, which wraps a
 * suspend request with Mavericks execute so the affected row shows a loading indicator and is then
 * rewritten in both lists. On the user's own profile two pagers feed searchResults, and the
 * searchQuery in state decides which pager's pages are kept. toTopicState turns each
 * AnnotatedTopic into the row state shown on screen.
 */
package com.lanvitia.android.ui.profile.topics

import android.content.res.Resources
import androidx.paging.PagingData
import androidx.paging.map
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.topic.AnnotatedTopic
import com.lanvitia.android.data.models.remote.request.SearchV2Request
import com.lanvitia.android.data.models.remote.request.SuggestedTopicSearchRequest
import com.lanvitia.android.data.repos.TopicRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.ui.common.paging.replace as replaceMatching
import com.lanvitia.app.R
import com.lanvitia.search.data.ResultsPager
import session.SessionComponent
import datasource.SearchDataSourceFactory
import errors.ErrorMessageFactory
import com.lanvitia.android.ui.common.paging.replaceMatching as replaceIf
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.distinctUntilChanged as distinctValues
import numbers.formatCount
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import app.feed.items2.TopicItem
import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import event.SearchQueryChanged
import session.SessionComponentHandler
import app.topics.FollowClicked
import app.topics.FollowTopic
import app.topics.HideTopicFromProfile
import app.topics.ShowTopicOnProfile
import app.topics.TopicClicked
import app.topics.TopicItemState
import app.topics.UnfollowTopic
import app.topics.UserTopicsViewState

/**
 * State holder for the topics screen; the session-scoped repos and both pagers are built during
 * construction.
 */
class UserTopicsViewModel(
    initialState: UserTopicsViewState,
    private val userManager: UserManager,
    private val errorMessageFactory: ErrorMessageFactory,
    private val resources: Resources,
    sessionComponentHandler: SessionComponentHandler,
    searchDataSourceFactory: SearchDataSourceFactory
) : BaseViewModel<UserTopicsViewState>(initialState) {

    /**
     * The session component is looked up through Hilt EntryPoints, so userRepo and topicRepo below
     * come from the same session.
     */
    private val sessionComponent: SessionComponent =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
    private val userRepo: UserRepo = sessionComponent.userRepo()
    internal val topicRepo: TopicRepo = sessionComponent.topicRepo()
    private val scope = viewModelScope

    /**
     * Pager for typed queries; it and the suggestions pager below both run in viewModelScope and
     * are stopped when that scope is cancelled.
     */
    val searchDataSource: ResultsPager<SearchV2Request, TopicItem> = searchDataSourceFactory.create(scope)
    val suggestedTopicSearchDataSource: ResultsPager<SuggestedTopicSearchRequest, TopicItem> = ResultsPager(
        scope,
        searchDataSourceFactory.suggestedTopicsSource
    )

    init {
        setState {
            // checkNotNull throws IllegalStateException when there is no current user id, so this
            // model cannot be built without a signed-in user.
            copy(selfId = checkNotNull(userManager.currentUserId()).toInt())
        }

        // Actions are handled one at a time in the order they arrive, and collection lasts until
        // viewModelScope is cancelled.
        actions.onEach { action ->
            when (action) {
                is TopicClicked -> withState(TopicClickedHandler(this, action.topic))
                is FollowTopic -> followTopic(action.topic)
                is FollowClicked -> {
                    withState { state ->
                        // Only follow topics that are not already followed; an unfollowed entry is
                        // updated in place rather than appended again
                        val existing = state.userTopics.firstOrNull { it.topicId == action.topic.topicId }
                        // Example: if topic 7 is not in userTopics, followTopic appends it after
                        // the request. If it is listed with isFollowing false, it is flipped in
                        // place. If it is already followed, nothing happens.
                        if (existing == null) {
                            followTopic(action.topic)
                        } else if (!existing.isFollowing) {
                            executeAndReplace(
                                topicId = action.topic.topicId,
                                fetch = FollowTopicAction(this, action.topic),
                                transform = { it.copy(isFollowing = true) },
                                followState = null
                            )
                        }
                    }
                }
                is SearchQueryChanged -> withState { state ->
                    if (state.searchQuery != action.query) {
                        // Skipping an unchanged query avoids an extra state emission; the
                        // distinctValues step below also drops repeats.
                        setState { copy(searchQuery = action.query) }
                    }
                }
                is UnfollowTopic -> executeAndReplace(
                    topicId = action.topic.topicId,
                    fetch = UnfollowTopicAction(this, action.topic),
                    transform = { it.copy(isFollowing = false) },
                    followState = null
                )

                is ShowTopicOnProfile -> executeAndReplace(
                    topicId = action.topic.topicId,
                    fetch = ShowTopicOnProfileAction(this, action.topic),
                    transform = { it.copy(showHiddenIndicator = false) },
                    followState = null
                )
                is HideTopicFromProfile -> executeAndReplace(
                    topicId = action.topic.topicId,
                    fetch = HideTopicFromProfileAction(this, action.topic),
                    transform = { it.copy(showHiddenIndicator = true) },
                    followState = null
                )
            }
        }.launchIn(scope)

        // isSelf picks the mode: the own profile gets search and suggestions, while another user's
        // profile gets that user's followed topics.
        withState {
            if (it.isSelf) {
                scope.launch {
                    // Pages from the search pager are ignored while the query is blank, so a late
                    // page cannot replace the suggestions being shown.
                    searchDataSource.flow.collectLatest { results ->
                        setState {
                            if (searchQuery.isNullOrBlank()) this
                            else copy(searchResults = results.map { item -> toTopicState(this, item.topic) })
                        }
                    }
                }
                scope.launch {
                    suggestedTopicSearchDataSource.flow.collectLatest { results ->
                        setState {
                            // This is the mirror check: suggestion pages are dropped once the
                            // query is non-blank, so only the pager matching the current query
                            // writes searchResults.
                            if (!searchQuery.isNullOrBlank()) this
                            else copy(searchResults = results.map { item -> toTopicState(this, item.topic) })
                        }
                    }
                }
                // Run a new search each time the query changes
                val flow = stateFlow.map { state -> state.searchQuery }.distinctValues()
                // Example: a null or all-space query sends a SuggestedTopicSearchRequest, while
                // "art" sends SearchV2Request("art"). Entering "art" again does not search again,
                // because distinctValues passes only changed values.
                flow.onEach { query ->
                    if (query.isNullOrBlank()) {
                        suggestedTopicSearchDataSource.search(SuggestedTopicSearchRequest())
                    } else {
                        searchDataSource.search(SearchV2Request(query))
                    }
                }.launchIn(scope)
            } else {
                // In this branch neither pager is asked to search; searchResults comes from the
                // other user's followed topics instead.
                initForOtherUser(it.userId)
            }
        }

        withState { state ->
            scope.launch {
                try {
                    // orEmpty turns a profile with no topics list into an empty userTopics.
                    val topics = userRepo.getUserProfile(state.userId).userProfile.topics.orEmpty()
                    setState { copy(userTopics = topics.map { topic -> toTopicState(this, topic) }) }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that cancelling the scope is not reported to the
                    // user as an error. Other failures become an ErrorMessage effect, and
                    // userTopics keeps its previous value.
                    throw e
                } catch (e: Exception) {
                    sendEffect(ErrorMessage(errorMessageFactory.create(e)))
                }
            }
        }
    }

    private fun initForOtherUser(userId: Int) {
        scope.launch {
            // collectLatest maps each new emission of followed topics again and replaces
            // searchResults each time.
            topicRepo.getUserFollowedTopics(userId).collectLatest { topics ->
                setState {
                    copy(searchResults = topics.map { item -> toTopicState(this, item.topic) })
                }
            }
        }
    }

    private fun toTopicState(state: UserTopicsViewState, topic: AnnotatedTopic): TopicItemState {
        // The abbreviated title wins when present; otherwise the full title is used.
        val title = topic.abbreviatedTitle ?: topic.title

        // followers text
        val followers = topic.followersCount
        // A null or zero follower count gives no subtitle. For 1200 followers the subtitle is
        // formatCount(1200), a space, and the plural label chosen for the quantity 1200.
        val followersText = if (followers != null && followers != 0) {
            resources.getQuantityString(R.plurals.followers_label, followers).let {
                "${formatCount(followers)} $it"
            }
        } else null

        return TopicItemState(
            topicId = topic.id,
            title = title,
            subtitle = followersText,
            emoji = topic.emoji,
            isFollowing = topic.isFollowing,
            isFollowedInitially = topic.isFollowing,
            showHiddenIndicator = state.isSelf && topic.isFollowing && !topic.showOnProfile,
            showLoadingIndicator = false,
            loggingContext = topic.loggingContext
        )
    }

    /**
     * Unlike the in-place path for FollowClicked, followState appends a copy of the topic marked
     * as followed to userTopics, after both lists have been transformed.
     */
    private fun followTopic(topic: TopicItemState) =
        executeAndReplace(
            topicId = topic.topicId,
            fetch = FollowTopicAction(this, topic),
            transform = { it.copy(isFollowing = true) },
            followState = { copy(userTopics = userTopics + topic.copy(isFollowing = true)) }
        )

    /**
     * Sets showLoadingIndicator on rows of a plain list whose topicId matches.
     */
    private fun List<TopicItemState>.withTopicLoadingState(
        topicId: Int,
        isLoading: Boolean
    ): List<TopicItemState> = replaceIf(
        predicate = { it.topicId == topicId },
        replace = { it.copy(showLoadingIndicator = isLoading) }
    )

    /**
     * Does the same as the list helper above for PagingData, so that searchResults rows can show
     * the loading state too.
     */
    private fun PagingData<TopicItemState>.withPagingLoadingState(
        topicId: Int,
        isLoading: Boolean
    ): PagingData<TopicItemState> = replaceMatching(
        predicate = { it.topicId == topicId },
        replace = { it.copy(showLoadingIndicator = isLoading) }
    )

    /**
     * Runs [fetch], then applies [transform] to the matching topic in both lists while
     * showing a loading indicator on it until the request finishes.
     */
    private fun executeAndReplace(
        topicId: Int,
        fetch: suspend () -> Unit,
        transform: (TopicItemState) -> TopicItemState,
        followState: (UserTopicsViewState.() -> UserTopicsViewState)?
    ) {
        // The fetch runs first, so the transform is applied to the state read after the request.
        // If fetch throws, neither list is transformed and the Fail branch runs instead.
        suspend {
            fetch()
            val state = awaitState()
            val newUserTopics = state.userTopics.replaceIf(
                predicate = { it.topicId == topicId },
                replace = transform
            )
            val newSearchResults = state.searchResults.replaceMatching(
                predicate = { it.topicId == topicId },
                replace = transform
            )
            Pair(newUserTopics, newSearchResults)
        }.execute { result ->
            when (result) {
                is Success -> {
                    // On success both transformed lists replace state with the loading flag
                    // cleared, and followState, when given, is applied last.
                    val (existingList, pagingList) = result()
                    copy(
                        userTopics = existingList.withTopicLoadingState(topicId, false),
                        searchResults = pagingList.withPagingLoadingState(topicId, false)
                    ).run { followState?.invoke(this) ?: this }
                }
                is Fail -> {
                    // On failure the lists keep their old contents and only the loading flag is
                    // cleared, next to the error effect.
                    sendEffect(ErrorMessage(errorMessageFactory.create(result.error)))
                    copy(
                        userTopics = userTopics.withTopicLoadingState(topicId, false),
                        searchResults = searchResults.withPagingLoadingState(topicId, false)
                    )
                }
                else -> {
                    // Loading turns the row's indicator on; any other non-final state, such as
                    // Uninitialized, turns it off.
                    val isLoading = result is Loading
                    copy(
                        userTopics = userTopics.withTopicLoadingState(topicId, isLoading),
                        searchResults = searchResults.withPagingLoadingState(topicId, isLoading)
                    )
                }
            }
        }
    }

    /**
     * Mavericks uses the companion as the factory, delegating creation to
     * HiltMavericksViewModelFactory for this class.
     */
    companion object :
        MavericksViewModelFactory<UserTopicsViewModel, UserTopicsViewState> by HiltMavericksViewModelFactory(
            UserTopicsViewModel::class.java
        )
}
