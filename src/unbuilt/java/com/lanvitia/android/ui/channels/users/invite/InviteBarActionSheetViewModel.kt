/*
 * The view model runs a channel invite sheet, loading the people who can be invited and turning
 * invite actions into repository calls. initWithChannel stores the channel id in state, then
 * fetches contacts and friends-bar users and merges them into the users list according to the ping
 * bar mode. Actions from the events flow add the chosen person to selectedUsers and, once a
 * channel is in state, start a ping or an app-and-channel invite. Results come back only as
 * events: a message, an error or ShowInviteContact.
 */
package com.lanvitia.android.ui.channels.users.invite

import android.content.res.Resources
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.channel.PingBarMode
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import session.SessionComponent
import factory.HiltMavericksViewModelFactory
import app.channel.invite.InviteBarViewState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.EntryPoints
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.BannerEvent as ChannelEvent
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent

class InviteBarActionSheetViewModel(
    initialState: InviteBarViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val resources: Resources
) : BaseViewModel<InviteBarViewState>(initialState) {
    /**
     * Both repositories are looked up from the session component once, when the view model is
     * built.
     */
    private val channelRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).channelRepo()
    private val userRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()

    /**
     * Construction goes through HiltMavericksViewModelFactory, which supplies the handler and
     * resources arguments.
     */
    companion object : MavericksViewModelFactory<InviteBarActionSheetViewModel, InviteBarViewState>
    by HiltMavericksViewModelFactory<InviteBarActionSheetViewModel, InviteBarViewState>(
        InviteBarActionSheetViewModel::class.java
    )

    init {
        events.onEach { action ->
            when (action) {
                is InviteUser -> {
                    // The channel is read from current state; if initWithChannel has not stored
                    // one, no request starts, but the user is still added to selectedUsers.
                    setState {
                        channel?.let {
                            pingUser(it, action.user)
                        }
                        copy(selectedUsers = selectedUsers + action.user)
                    }
                }
                is InviteContact -> {
                    // Like InviteUser, except the repository call invites the contact to the app
                    // and the channel together, passing the action's source.
                    setState {
                        channel?.let {
                            inviteToAppAndChannel(action.user, it, action.source)
                        }
                        copy(selectedUsers = selectedUsers + action.user)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    fun initWithChannel(
        channel: String,
        pingBarMode: PingBarMode?
    ) {
        setState { copy(channel = channel) }
        // The two fetches run one after the other in one block, so if either throws the result is
        // Fail, and users stays as it was.
        suspend {
            val contacts = userRepo.getContacts()
            val bar = channelRepo.getFriendsBarUsers(channel)
            Pair(contacts, bar.users)
        }.execute { response ->
            if (response is Success) {
                val (contacts, users) = response()
                val usersList = users.toMutableList()
                // Contacts are merged only in SHOW_WITH_CONTACTS mode; a null or any other mode
                // shows just the bar users.
                if (pingBarMode == PingBarMode.SHOW_WITH_CONTACTS) {
                    val contactUsers = contacts
                        .filter { !it.isExcluded }
                        .map {
                            // Contacts carry no user id, so the id comes from the phone number's
                            // hash code; two contacts with the same number get the same id.
                            ContactUserInList(
                                id = it.phoneNumber.hashCode(),
                                name = it.name,
                                searchString = it.hash,
                                phoneNumber = it.phoneNumber,
                                rank = it.rank,
                            )
                        }
                    // Contacts go after the bar users, so bar users stay first in the list.
                    usersList += contactUsers
                }
                setState {
                    copy(
                        users = usersList
                    )
                }
            }
            // Returning the state unchanged means loading and failure are not stored; only a
            // Success updates users.
            this
        }
    }

    private fun pingUser(channel: String, user: User) {
        suspend {
            channelRepo.inviteToExistingChannel(
                channelId = channel,
                userId = user.id
            )
        }.execute {
            // A successful ping to someone with notifications off still gets a message so the
            // sender knows; a success with notifications on emits nothing.
            if (it is Success && it().notificationsEnabled.not()) {
                sendEvent(
                    ChannelMessageEvent(
                        message = resources.getString(
                            R.string.ping_result_notifs_off,
                            user.firstName()
                        )
                    )
                )
            }
            if (it is Fail) {
                sendEvent(
                    ShowErrorEvent(
                        error = resources.getString(R.string.ping_result_failed, user.firstName())
                    )
                )
            }
            this
        }
    }

    private fun inviteToAppAndChannel(
        contactUser: ContactUserInList,
        channel: String,
        source: SourceLocation?
    ) {
        suspend {
            channelRepo.inviteToAppAndChannel(
                contactUser.phoneNumber,
                channel,
                contactUser.name ?: "",
                source
            )
        }.execute {
            if (it is Success) {
                // A missing url is passed on as an empty string rather than null.
                val url = it().url ?: ""
                withState {
                    sendEvent(ShowInviteContact(channel, contactUser, url))
                }
            }
            if (it is Fail) {
                sendEvent(
                    ShowErrorEvent(
                        error = resources.getString(R.string.invite_result_failed, contactUser.firstName())
                    )
                )
            }
            this
        }
    }

    data class InviteUser(val user: User) : Action

    /**
     * source defaults to PING_BAR, but an explicit null is forwarded as-is to the repository.
     */
    data class InviteContact(
        val user: ContactUserInList,
        val source: SourceLocation? = SourceLocation.PING_BAR
    ) : Action

    /**
     * Sent after a successful app invite, carrying the channel, the contact and the url the
     * repository returned.
     */
    data class ShowInviteContact(
        val channel: String,
        val user: ContactUserInList,
        val url: String
    ) : ChannelEvent
}
