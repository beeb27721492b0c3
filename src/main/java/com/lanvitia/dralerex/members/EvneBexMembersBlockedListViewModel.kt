/*
 * Keeps the blocked users of one club in state and unblocks them on request. At start it reads the
 * club id from state once, then combines the blocked id stream with that club's user stream and
 * stores the filtered users in members. Unblock requests go through processAction into the actions
 * flow, where the repository call runs through execute. That call posts an error or success banner
 * event and mirrors Loading into the loading flag. Both repositories are fetched lazily from the
 * session component entry point.
 */
package com.lanvitia.dralerex.members

import viewmodel.Action

import android.content.res.Resources
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import dagger.hilt.EntryPoints
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import session.SessionComponentHandler
import state.BlockedMembersState
import session.SessionComponent
import viewmodel.BaseViewModel
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

class EvneBexMembersBlockedListViewModel(
    initialState: BlockedMembersState,
    sessionComponentHandler: SessionComponentHandler,
    private val resources: Resources,
    private val errorMessageFactory: ErrorMessageFactory
) : BaseViewModel<BlockedMembersState>(initialState) {

    /**
     * Carries the user to unblock; the handler asserts the user's id is non-null.
     */
    data class UnblockUser(
        val user: User,
    ) : Action

    /** The list's unblock confirmation sends this. */
    fun unblock(user: User) = processAction(UnblockUser(user))

    /**
     * Both repositories are looked up on first access, not at construction.
     */
    private val evneDorRepo by lazy {
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).evneDorRepo()
    }
    private val userRepo by lazy {
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()
    }

    init {
        actions.onEach { action ->
            when (action) {
                // another version's action, sent by nothing here: is shared.Success -> setState { copy(user = action.value) }

                is UnblockUser -> {
                    val user = action.user
                    // The !! throws if the user has no id; execute runs the call and feeds each
                    // async state, Loading and then Success or Fail, to the reducer below.
                    suspend { userRepo.unblockUser(user.id!!) }.execute {
                        when (it) {
                            is Fail -> {
                                postEvent(
                                    ErrorMessage(
                                        errorMessageFactory
                                            .create(it.error)
                                    )
                                )
                            }

                            is Success -> {
                                postEvent(
                                    ClubBannerSuccess(
                                        resources.getString(
                                            R.string.unblock_success_message_template,
                                            user.name
                                        )
                                    )
                                )
                            }

                            else -> Unit
                        }
                        // loading is true only while the call is in flight, and either Success or
                        // Fail resets it to false.
                        copy(loading = it is Loading)
                    }
                }
            }
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            // The club id is read once; a later change to fullEvneBex in state does not
            // re-query the club's users.
            val clubId = awaitState().fullEvneBex.evneBex.evneBexId
            // Keep only the club's users whose ids are in the blocked set
            combine(
                userRepo.blockedUserIds,
                evneDorRepo.getClubUsers(clubId)
            ) { blockedIds, clubsUsers ->
                clubsUsers.filter { blockedIds.contains(it.id) }
            }.collect {
                // combine emits only after both streams have emitted once, then on each new value
                // from either; e.g. blocked ids {1, 2} and club users 1 and 3 give members [user
                // 1].
                setState { copy(members = it) }
            }
        }
    }

    /**
     * Delegates view model creation for this class to HiltMavericksViewModelFactory.
     */
    companion object :
        MavericksViewModelFactory<EvneBexMembersBlockedListViewModel, BlockedMembersState> by HiltMavericksViewModelFactory(
            EvneBexMembersBlockedListViewModel::class.java
        )
}
