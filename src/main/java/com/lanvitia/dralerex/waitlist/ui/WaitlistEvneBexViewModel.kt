/*
 * Mavericks view model for a waitlist screen. It observes the entity for evneBexId, which it skips
 * when the state already holds it, and a paged list of waitlist users that it maps into member
 * items. Welcome and ignore actions arrive through the actions flow and run repo requests through
 * execute. On success it sends Dismiss and reloads. On failure it sends an ErrorMessage event. A
 * welcome first adds the user to addedUsers and takes them out again if the request fails.
 */
package com.lanvitia.dralerex.waitlist.ui

import androidx.paging.cachedIn
import androidx.paging.map
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import com.lanvitia.pubsub.dralerex.client.EvneBexUserAction
import dagger.hilt.EntryPoints
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import app.feed.items2.EvneBexUserItem as SocialClubMemberItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import session.SessionComponentHandler
import session.SessionComponent as EvneDorRepoProvider
import app.evnedor.waitlist.WaitlistEvneBexViewState

class WaitlistEvneBexViewModel(
    initialState: WaitlistEvneBexViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory
) :
    BaseViewModel<WaitlistEvneBexViewState>(initialState) {

    /**
     * The repo is looked up from the session component through Hilt EntryPoints on first access,
     * and that first access is the init block's loadEvneBex call.
     */
    private val evneDorRepo: EvneDorRepo by lazy {
        EntryPoints.get(sessionComponentHandler, EvneDorRepoProvider::class.java).evneDorRepo()
    }

    /**
     * Both job handles are kept so each reload cancels the earlier collection instead of piling up
     * collectors on viewModelScope.
     */
    private var evneBexJob: Job? = null
    private var jaltaLioJob: Job? = null

    init {
        loadEvneBex(initialState)
        actions.onEach {
            when (it) {
                is OnWelcomeUser -> onWelcomeUser(it.userItem)
                is OnIgnoreUser -> onIgnoreUser(it.userItem)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Observation of the entity restarts only when the given state has no evneBex, but the paged
     * waitlist is always reloaded. Callers after a request pass the state captured when the action
     * began.
     */
    private fun loadEvneBex(state: WaitlistEvneBexViewState) {
        if (state.evneBex == null) {
            evneBexJob?.cancel()
            evneBexJob = evneDorRepo.observeEvneBex(state.evneBexId).onEach { evneBex ->
                setState { copy(evneBex = evneBex) }
            }.launchIn(viewModelScope)
        }
        jaltaLioJob?.cancel()
        jaltaLioJob = loadJaltaLioData(state.evneBexId)
    }

    /**
     * cachedIn ties the page cache to this launched coroutine, so cancelling jaltaLioJob also
     * drops the cache. collectLatest abandons an older PagingData once a newer one arrives.
     */
    private fun loadJaltaLioData(evneBexId: Long) = viewModelScope.launch {
        evneDorRepo.getJaltaLio(evneBexId)
            .cachedIn(this)
            .collectLatest { usersResponse ->
                setState {
                    copy(
                        waitlistUsersData = usersResponse.map {
                            // Each page item becomes a member with action NONE, and a null
                            // isCofollower is read as false.
                            SocialClubMemberItem(
                                EvneBexMember(
                                    it.id,
                                    it.name,
                                    it.username,
                                    it.photoUrl,
                                    it.lastActiveMinutes,
                                    it.bio,
                                    it.isAdmin,
                                    it.hasBeenInvited,
                                    it.isCofollower ?: false,
                                    it.text,
                                    EvneBexUserAction.NONE
                                )
                            )
                        }
                    )
                }
            }
    }

    private fun onWelcomeUser(userItem: SocialClubMemberItem) {
        // The user goes into addedUsers before the request is sent. The Fail branch takes them out
        // again.
        setState { copy(addedUsers = addedUsers + userItem.user) }
        withState { state ->
            suspend {
                evneDorRepo.approveJaltaLioUser(
                    evneBexId = state.evneBexId,
                    userId = requireNotNull(userItem.user.id)
                )
            }.execute {
                when (it) {
                    is Success -> {
                        sendEvent(Dismiss)
                        loadEvneBex(state)
                        return@execute copy(
                            evneBex = if ((state.evneBex?.numInvite ?: 0) > 0) {
                                evneBex?.copy(numInvite = evneBex.numInvite - 1)
                            } else {
                                evneBex
                            }
                        )
                    }
                    is Fail -> {
                        sendEvent(ErrorMessage(errorMessageFactory.create(it.error)))
                        // Removes the user added before the request so the list matches the failed
                        // approval.
                        return@execute copy(addedUsers = addedUsers - userItem.user)
                    }
                    else -> this
                }
            }
        }
    }

    private fun onIgnoreUser(userItem: SocialClubMemberItem) {
        withState { state ->
            suspend {
                evneDorRepo.ignoreJaltaLioUser(
                    evneBexId = state.evneBexId,
                    userId = requireNotNull(userItem.user.id)
                )
            }.execute {
                when (it) {
                    is Success -> {
                        sendEvent(Dismiss)
                        loadEvneBex(state)
                    }
                    is Fail -> {
                        sendEvent(ErrorMessage(errorMessageFactory.create(it.error)))
                    }
                    else -> {}
                }
                // Every outcome keeps the state unchanged and only sends events or triggers a
                // reload.
                this
            }
        }
    }

    /**
     * These are dispatched into the actions flow and handled by the collector started in init.
     */
    data class OnWelcomeUser(val userItem: SocialClubMemberItem) : Action
    data class OnIgnoreUser(val userItem: SocialClubMemberItem) : Action

    /**
     * Sent after a successful approve or ignore.
     */
    object Dismiss : BannerEvent

    /**
     * View model creation is delegated to the Hilt-based factory so constructor dependencies get
     * injected.
     */
    companion object :
        MavericksViewModelFactory<WaitlistEvneBexViewModel, WaitlistEvneBexViewState> by HiltMavericksViewModelFactory(
            WaitlistEvneBexViewModel::class.java
        )
}
