/*
 * Turns user prompts from two sources into one-shot UI events and a list of social club prompts
 * kept in view state. When constructed, it subscribes to the prompt repository's filtered pubsub
 * stream and also fetches the current prompt once. Both paths pass social club prompts through
 * addEvneBexMemberPrompt, which drops repeated ids and sends ShowEvneBexPrompt only when the id is
 * not in the stored set read from UserPrefs. Only the fetch path also emits toast and interstitial
 * prompts, as banner or interstitial events. Pubsub messages in other formats leave the state
 * untouched.
 */
package com.lanvitia.dralerex.updates

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.prompt.InterstitialUserPrompt
import com.lanvitia.android.data.models.local.prompt.EvneBexMemberUserPrompt
import com.lanvitia.android.data.models.local.prompt.ToastUserPrompt
import com.lanvitia.android.data.models.local.prompt.UnknownUserPrompt
import com.lanvitia.android.data.models.local.prompt.UserPrompt
import com.lanvitia.android.data.models.local.prompt.UserPromptContent
import com.lanvitia.android.data.models.local.social_club.DefaultEvneBex
import com.lanvitia.android.shared.preferences.NuxKey
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import com.lanvitia.pubsub.dralerex.client.EvneBexUserAction
import com.lanvitia.pubsub.user.prompt.ShowPromptMessage
import dagger.hilt.EntryPoints
import session.SessionComponent
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ef.ActionClickHandler as AppScopeHolder
import prefs.UserPrefs
import session.SessionComponentHandler
import app.prompts.UserPromptViewState as UserPromptState
import viewmodel.BannerEvent
import viewmodel.BaseViewModel

class UserPromptViewModel(
    initialState: UserPromptState,
    sessionComponentHandler: SessionComponentHandler,
    private var userPrefs : UserPrefs
) : BaseViewModel<UserPromptState>(initialState) {

    /**
     * The banner and interstitial events carry any UserPrompt, while the social club event carries
     * the specific EvneBexMemberUserPrompt type.
     */
    data class ShowUserPromptBanner(val userPrompt: UserPrompt) : BannerEvent
    data class ShowUserPromptInterstitial(val userPrompt: UserPrompt) : BannerEvent
    data class ShowEvneBexPrompt(val prompt: EvneBexMemberUserPrompt) : BannerEvent
    /**
     * Both repositories come from the SessionComponent entry point of the given handler.
     * promptRepo supplies the pubsub stream and the one-off fetch, and userRepo is used only to
     * refresh the user after a pubsub social club prompt.
     */
    private val promptRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).promptRepo()
    private val userRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()

    /**
     * Mavericks reads this companion factory to build the view model, which delegates construction
     * to HiltMavericksViewModelFactory.
     */
    companion object : MavericksViewModelFactory<UserPromptViewModel, UserPromptState> by HiltMavericksViewModelFactory(UserPromptViewModel::class.java)

    // Adds the prompt once per id; the social club prompt is shown only if it was never shown before
    private fun UserPromptState.addEvneBexMemberPrompt(prompt: EvneBexMemberUserPrompt) : UserPromptState {
        // Prompts are matched by id, so a later prompt with an id already in the list returns this
        // unchanged and sends nothing. Because null equals null, this also applies to a second
        // prompt with a null id.
        if (evneBexPrompts.none {
                it.id == prompt.id
            }
        ) {
            // A null id becomes an empty string. That blocks the event and the prefs write, but
            // the prompt is still appended to the list.
            val id: String = prompt.id ?: ""
            val shown = id.isNotEmpty() &&
                !userPrefs.getStringSet(NuxKey.KEY_HAS_BEEN_SHOWN_SOCIAL_CLUB_PROMPT).contains(id)

            if (shown) {
                sendEvent(ShowEvneBexPrompt(prompt))
                userPrefs.addShownEvneBexPrompt(id)
            }
            // Builds a new state from the extended list instead of copying this; for example, a
            // list of [a] plus a new prompt b gives [a, b].
            return UserPromptState(evneBexPrompts + prompt)
        }
        return this
    }

    init {

        // Prompts pushed through pubsub
        promptRepo.filteredPubSubMessages.onEach { event ->
            when (event) {
                is ShowPromptMessage -> {

                    val msg = event.prompt

                    // Maps the pubsub social club payload into a DefaultEvneBex, using an empty
                    // name when none is sent. The remaining counts and flags are fixed literals,
                    // not values taken from the message.
                    val converted = msg.content?.evneBex?.let { club ->
                        DefaultEvneBex(
                            club.id,
                            club.name.orEmpty(),
                            club.photoUrl,
                            0,
                            club.memberCount,
                            false,
                            false,
                            false,
                            false,
                            0,
                            club.members.map {
                                // Each member maps one-to-one. The username fills two positions, a
                                // null isFollowed is read as not followed, and every member starts
                                // with EvneBexUserAction.NONE.
                                EvneBexMember(
                                    it.id,
                                    it.name,
                                    it.username,
                                    it.photoUrl,
                                    null,
                                    it.bio,
                                    false,
                                    false,
                                    it.isFollowed == true,
                                    it.username,
                                    EvneBexUserAction.NONE
                                )
                            }
                        )
                    }

                    // When the message has no social club, evneBex stays null.
                    val content = AppScopeHolder.createUserPrompt(
                        id = msg.id,
                        dismissible = msg.canDismiss,
                        content = UserPromptContent(
                            title = msg.content?.headline,
                            summary = msg.content?.body,
                            evneBex = converted,
                            actionUrl = msg.content?.link
                        ),
                        format = msg.format
                    )

                    // The reducer changes state only for social club prompts. A toast or
                    // interstitial arriving by pubsub is returned as this, so no event is sent for
                    // it on this path.
                    setState {
                        if (content is EvneBexMemberUserPrompt) {
                            // Refreshes the user's feature flags; failures are ignored
                            viewModelScope.launch {
                                runCatching { userRepo.getMe() }
                            }
                            addEvneBexMemberPrompt(content)
                        } else {
                            this
                        }
                    }
                }
                else -> {
                }
            }

        }.launchIn(scope = viewModelScope)

        // Loads the current prompt and shows it if it is active
        suspend {
            // This fetch runs once, when the view model is constructed.
            promptRepo.getUserPrompt()
        }.execute { response ->
            var state = this
            // execute calls this reducer for each async state. Only Success is acted on, so
            // Loading and Fail fall through and return the state unchanged.
            if (response is Success) {
                val content = response()
                // A successful fetch that returns no prompt changes nothing.
                if (content != null) {
                    if (content is EvneBexMemberUserPrompt) {
                        // A social club prompt is the only type that updates state; a repeated id
                        // leaves state as it was.
                        state = state.addEvneBexMemberPrompt(content)

                        val id = content.id ?: ""
                        val shown = id.isNotEmpty() &&
                            !userPrefs.getStringSet(NuxKey.KEY_HAS_BEEN_SHOWN_SOCIAL_CLUB_PROMPT).contains(id)

                        if (shown) {
                            sendEvent(ShowEvneBexPrompt(content))
                            userPrefs.addShownEvneBexPrompt(id)
                        }
                    } else if (content is ToastUserPrompt) {
                        // Toast and interstitial prompts only produce events and are never stored
                        // in state.
                        sendEvent(ShowUserPromptBanner(content))
                    } else if (content is InterstitialUserPrompt) {
                        sendEvent(ShowUserPromptInterstitial(content))
                    } else if (content is UnknownUserPrompt) {
                        // Unknown prompts are skipped
                    }
                }
            }
            // Returns either the updated state or the original this when nothing applied.
            state
        }
    }
}
