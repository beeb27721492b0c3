/*
 * Drives the invite bar's action sheet for a single channel. initWithChannel stores the channel
 * and loads the list of people to show. Actions that arrive on the events flow ping users or
 * invite contacts to that channel. Repo results come back to the screen as banner or error events
 * and never change state, while each action also records its person in selectedUsers.
 */
package com.lanvitia.ping.ui

import android.content.res.Resources
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.channel.PingBarMode
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import session.SessionComponent
import factory.HiltMavericksViewModelFactory
import invite.InviteBarViewState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.EntryPoints
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

class InviteBarActionSheetViewModel(
    initialState: InviteBarViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val resources: Resources
) : BaseViewModel<InviteBarViewState>(initialState) {

    /**
     * Mavericks gets instances through this companion, which hands creation to
     * HiltMavericksViewModelFactory.
     */
    companion object : MavericksViewModelFactory<InviteBarActionSheetViewModel, InviteBarViewState> by
        HiltMavericksViewModelFactory(InviteBarActionSheetViewModel::class.java)

    /**
     * Both repos are taken from the session component's entry point when the view model is built.
     */
    private val channelRepo: ChannelRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).channelRepo()
    private val userRepo: UserRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()

    init {
        // Pings users or invites contacts once a channel is known, and marks them as selected either way
        events.onEach {
            when (it) {
                is InviteUser -> setState {
                    // If initWithChannel has not set a channel yet, no ping is sent, but the user
                    // is still added to selectedUsers below.
                    channel?.let { channel ->
                        with(it.user) {
                            // The execute reducer returns this unchanged, so the ping response
                            // only decides which event to send.
                            suspend { channelRepo.pingUser(channel, id) }.execute { response ->
                                if (response is Success && !response().notificationsEnabled) {
                                    val text = resources.getString(R.string.ping_result_notifs_off, firstName())
                                    sendEvent(ClubBannerSuccess(text))
                                }
                                if (response is Fail) {
                                    val errorText = resources.getString(R.string.ping_result_failed, firstName())
                                    sendEvent(ErrorMessage(errorText))
                                }
                                this
                            }
                        }
                    }
                    // Selection is recorded in the same reducer that starts the ping, before the
                    // call completes.
                    copy(selectedUsers = selectedUsers + it.user)
                }
                is InviteContact -> setState {
                    channel?.let { channel ->
                        with(it.user) {
                            suspend {
                                // A contact with no name is sent with an empty string.
                                channelRepo.inviteContactToChannel(
                                    hash,
                                    channel,
                                    name ?: "",
                                    it.source
                                )
                            }.execute { response ->
                                if (response is Success) {
                                    // A missing url becomes an empty string, so ShowInviteContact
                                    // is still sent.
                                    val url = response().url ?: ""
                                    // this@with is the contact being invited.
                                    withState { sendEvent(ShowInviteContact(channel, this@with, url)) }
                                }
                                if (response is Fail) {
                                    val errorText = resources.getString(R.string.invite_result_failed, firstName())
                                    sendEvent(ErrorMessage(errorText))
                                }
                                this
                            }
                        }
                    }
                    copy(selectedUsers = selectedUsers + it.user)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The channel is stored first, so actions sent while the list loads can already use it.
     */
    fun initWithChannel(channel: String, pingBarMode: PingBarMode) {
        setState { copy(channel = channel) }
        suspend {
            // The two fetches run one after the other, so a failure in either gives a Fail and
            // leaves users unchanged.
            val contacts = userRepo.getContacts()
            val channelUsers = channelRepo.getChannelUsers(channel)
            contacts to channelUsers.users
        }.execute {
            if (it is Success) {
                val (contacts, users) = it()
                val usersMutable = users.toMutableList()
                if (pingBarMode == PingBarMode.SHOW_WITH_CONTACTS) {
                    // Contacts who are not on the app yet are listed after the channel users
                    usersMutable.addAll(contacts.filter { it.isUser.not() }.map {
                        // The first argument comes from the phone number's hashCode, so contacts
                        // with the same number get the same value.
                        ContactUserInList(
                            it.phoneNumber.hashCode(),
                            it.name,
                            it.hash,
                            it.phoneNumber,
                            it.count
                        )
                    })
                }
                setState { copy(users = usersMutable) }
            }
            // State changes only through the setState above, so this reducer returns the state as
            // it was.
            this
        }
    }

    /**
     * Consumed by the event loop in init, which pings the user in the current channel.
     */
    data class InviteUser(val user: User) : Action
    /**
     * source defaults to PING_BAR and is passed straight to inviteContactToChannel.
     */
    data class InviteContact(
        val user: ContactUserInList,
        val source: SourceLocation? = SourceLocation.PING_BAR
    ) : Action

    //<editor-fold desc="Events">
    data class ShowInviteContact(
        val channel: String,
        val user: ContactUserInList,
        val url: String
    ) : BannerEvent
    //</editor-fold>
}
