/*
 * Keeps a list of user prompts in Mavericks state and turns repository output into either state
 * changes or one-off actions. At construction it subscribes to the repository's message flow,
 * converts each ShowPromptMessage into a typed prompt and adds it to the list. It then requests a
 * single prompt from the repository. That prompt enters the state only if it is a member prompt;
 * interstitial and toast prompts are posted as actions, and unknown ones are dropped. Both paths
 * go through addPromptIfAbsent, so neither adds a prompt whose id is already in the list.
 */
package com.lanvitia.android.updates

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.prompt.InterstitialUserPrompt
import com.lanvitia.android.data.models.local.prompt.EvneBexMemberUserPrompt
import com.lanvitia.android.data.models.local.prompt.ToastUserPrompt
import com.lanvitia.android.data.models.local.prompt.UnknownUserPrompt
import com.lanvitia.android.data.models.local.prompt.UserPrompt
import com.lanvitia.android.data.models.local.prompt.UserPromptContent
import com.lanvitia.android.data.models.local.social_club.DefaultEvneBex
import com.lanvitia.android.data.models.local.social_club.EvneBexMember
import com.lanvitia.pubsub.user.prompt.ShowPromptMessage
import com.lanvitia.android.di.component.UserComponent
import factory.HiltMavericksViewModelFactory
import com.lanvitia.android.prompt.UserPromptState
import com.lanvitia.android.shared.viewmodel.MavericksBaseViewModel
import com.lanvitia.android.shared.viewmodel.UserPromptAction
import com.lanvitia.android.user.component.UserComponentHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserPromptViewModel(
    initialState: UserPromptState,
    userComponentHandler: UserComponentHandler
) :
    MavericksBaseViewModel<UserPromptState>(initialState) {

    /**
     * Fetched once from the user-scoped component at construction; it supplies both the message
     * flow and the one-shot getUserPrompt call.
     */
    private val promptRepo =
        userComponentHandler.getComponent(UserComponent::class.java).provideUserPromptRepo()

    init {
        // Collected in viewModelScope, so the subscription stops when the view model is cleared.
        // Messages other than ShowPromptMessage are ignored.
        promptRepo.messages.onEach { message ->
            when (message) {
                is ShowPromptMessage -> setState {
                    val data = message.data
                    val id = data.id
                    val seen = data.seen
                    val content = data.content
                    // When content is null, title, body and club all become null.
                    val club = content?.club
                    val promptContent = UserPromptContent(
                        title = content?.title,
                        body = content?.body,
                        club = if (club != null) {
                            // A null club name becomes an empty string. Each member's name fills
                            // firstName and username fills lastName, and the follow button is
                            // always hidden.
                            DefaultEvneBex(
                                id = club.id,
                                name = club.name.orEmpty(),
                                description = club.description,
                                memberCount = club.memberCount,
                                ranking = club.ranking,
                                members = club.members.map { user ->
                                    EvneBexMember(
                                        id = user.id,
                                        firstName = user.name,
                                        avatarImageUrl = user.avatar,
                                        lastName = user.username,
                                        rank = user.rank,
                                        subtitle = user.subtitle,
                                        showFollowButton = false,
                                        isVerified = user.isVerified
                                    )
                                }
                            )
                        } else {
                            null
                        }
                    )
                    // The type string picks the prompt class. Any other value, such as "banner",
                    // becomes an UnknownUserPrompt, which, unlike in maybeShowUserPrompt, is still
                    // stored in the state.
                    addPromptIfAbsent(
                        when (data.type) {
                            "social_club_member" -> EvneBexMemberUserPrompt(id, seen, promptContent)
                            "interstitial" -> InterstitialUserPrompt(id, seen, promptContent)
                            "toast" -> ToastUserPrompt(id, seen, promptContent)
                            else -> UnknownUserPrompt(id, seen, promptContent)
                        }
                    )
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
        // Runs once per instance, right after the flow collection is launched.
        maybeShowUserPrompt()

    }

    private fun maybeShowUserPrompt() {
        // Only a EvneBexMemberUserPrompt changes state. Interstitial and toast prompts are
        // posted as one-off actions, and a failed or pending response returns the state unchanged.
        suspend { promptRepo.getUserPrompt() }.execute { response ->
            var state = this
            if (response is Success) {
                when (val prompt = response()) {
                    is InterstitialUserPrompt -> postAction(ShowUserPromptInterstitial(prompt))
                    is EvneBexMemberUserPrompt -> state = addPromptIfAbsent(prompt)
                    is ToastUserPrompt -> postAction(ShowUserPromptBanner(prompt))
                    is UnknownUserPrompt -> {}
                }
            }
            state
        }
    }

    // Adds the prompt unless a prompt with the same id is already in the state.
    private fun UserPromptState.addPromptIfAbsent(userPrompt: UserPrompt) =
        userPrompts.find { it.id == userPrompt.id }.let {
            // Builds a new state from the extended list. For example, ids [1, 2] plus prompt 3
            // gives [1, 2, 3], while adding prompt 2 returns this unchanged.
            if (it == null) UserPromptState(
                userPrompts + userPrompt
            ) else this
        }

    /**
     * Mavericks obtains instances through this companion, which delegates to
     * HiltMavericksViewModelFactory for this class.
     */
    companion object :
        MavericksViewModelFactory<UserPromptViewModel, UserPromptState> by HiltMavericksViewModelFactory(
            UserPromptViewModel::class.java
        )

    /**
     * These are posted from maybeShowUserPrompt as one-off actions rather than stored in the
     * state. Each carries the prompt to display.
     */
    data class ShowUserPromptInterstitial(val userPrompt: UserPrompt) : UserPromptAction
    data class ShowUserPromptBanner(val userPrompt: UserPrompt) : UserPromptAction

}
