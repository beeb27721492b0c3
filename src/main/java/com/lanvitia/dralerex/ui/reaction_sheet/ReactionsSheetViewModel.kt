/*
 * Builds the emoji reaction sheet's contents and passes a picked reaction on to the session
 * repository. LoadReactionsEvent reads the recently used and full emoji maps from the provider,
 * turns each category into a titled section, and stores the combined list in state through
 * execute. OnSendEmojiReactionToMessageClicked reads evneBexId, evneBexMessage and messageThreadId
 * from the current state, calls toggleMessageReaction in a coroutine, and then posts a banner
 * event. The repository and provider are fetched lazily from the session component the first time
 * an action needs them.
 */
package com.lanvitia.dralerex.ui.reaction_sheet

import viewmodel.Action
import viewmodel.BannerEvent

import android.content.Context
import emoji.EmojiReactionCandidate
import session.SessionComponentHandler
import dagger.hilt.EntryPoints
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.app.R
import session.SessionComponent as EvneDorComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel
import reactions.ReactionSheetSection as ReactionSection
import reactions.ReactionSheetState as ReactionsSheetState
import factory.MavericksFactoryDelegate

/**
 * The state comes in through the Mavericks factory in the companion object, and the handler is the
 * source of the session-scoped dependencies.
 */
class ReactionsSheetViewModel(
    initialState: ReactionsSheetState,
    private val applicationContext: Context,
    val sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<ReactionsSheetState>(initialState) {

    object LoadReactionsEvent : Action
    /**
     * Holds the candidate that the user tapped, and passes it unchanged to toggleMessageReaction.
     */
    data class OnSendEmojiReactionToMessageClicked(val reactionCandidate: EmojiReactionCandidate) : Action

    /**
     * Posted right after the toggle coroutine is launched.
     */
    object ReactionsSheetNoOpEvent : BannerEvent

    /** Sent by a thread once its reaction is in; nothing listens for it in this version. */
    object ReactionSent : BannerEvent

    /** Closes the sheet (its fragment listens for it); a pick alone leaves the sheet open. */
    object Dismiss : BannerEvent

    /**
     * Resolved through Hilt EntryPoints against the session component handler on first access, so
     * building the view model does not touch the session graph.
     */
    private val evneDorRepo by lazy {
        EntryPoints.get(sessionComponentHandler, EvneDorComponent::class.java).evneDorRepo()
    }
    /**
     * Lazy as well, and it forces evneDorRepo to resolve the first time it is read.
     */
    private val emojiReactionProvider by lazy {
        evneDorRepo.emojiReactionProvider
    }
    init {
        // One collector serves every Action. Events of any other type are ignored.
        actions.onEach { loadReactionsEvent ->
            if (loadReactionsEvent is LoadReactionsEvent) {
                // The block runs inside execute, so only its returned list becomes state.
                suspend {
                    val sections: MutableList<ReactionSection> = mutableListOf()
                    val recentlyUsedSections: MutableList<ReactionSection> = mutableListOf()

                    // A category whose list is empty is dropped here.
                    emojiReactionProvider.recentlyUsedEmojiMap.value.forEach {
                        if (it.value.isNotEmpty()) {
                            recentlyUsedSections.add(
                                ReactionSection(
                                    title = localizeCategory(it.key),
                                    emojis = it.value.map { emoji ->
                                        EmojiReactionCandidate(emoji.emoji, emoji.id)
                                    }
                                )
                            )
                        }
                    }
                    // Every category in the full map becomes a section, even one with no emojis.
                    emojiReactionProvider.emojiMap.value.forEach { categoryToEmoji ->
                        sections.add(
                            ReactionSection(
                                title = localizeCategory(categoryToEmoji.key),
                                emojis = categoryToEmoji.value.map { localEmoji ->
                                    EmojiReactionCandidate(localEmoji.emoji, localEmoji.id)
                                }
                            )
                        )
                    }
                    // Recently used sections go before all other categories
                    sections.addAll(DEFAULT_INDEX, recentlyUsedSections)
                    // For example, two non-empty recently used categories and seven full
                    // categories give nine sections, with the recent ones at indices 0 and 1.
                    sections
                }.execute {
                    // Loading and Fail results return the state unchanged, so data keeps its
                    // previous value until a load succeeds.
                    if (it is Success) copy(data = it()) else this
                }
            } else if (loadReactionsEvent is OnSendEmojiReactionToMessageClicked) {
                // The state is read inside the coroutine, so the ids come from the state at the
                // time of the call, not at the time of the click.
                viewModelScope.launch {
                    // Any exception from awaitState or the repository call is caught here, so it
                    // never ends the shared action collector.
                    runCatching {
                        val state = awaitState()
                        evneDorRepo.toggleMessageReaction(
                            evneBexId = state.evneBexId,
                            message = state.evneBexMessage,
                            reaction = loadReactionsEvent.reactionCandidate,
                            threadId = state.messageThreadId
                        )
                    }
                }
                // This runs without waiting for the launched toggle, so the event can arrive
                // before the reaction has been sent.
                postEvent(ReactionsSheetNoOpEvent)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Maps the provider's English category keys to localized titles, and any other key yields an
     * empty title.
     */
    private fun localizeCategory(categoryKey: String): String {
        return when (categoryKey) {
            "Smileys & People" -> applicationContext.getString(R.string.smileys)
            "Animals & Nature" -> applicationContext.getString(R.string.animals_nature)
            "Food & Drink" -> applicationContext.getString(R.string.food_drink)
            "Travel & Places" -> applicationContext.getString(R.string.travel_places)
            "Activities" -> applicationContext.getString(R.string.activities)
            "Objects" -> applicationContext.getString(R.string.objects)
            "Flags" -> applicationContext.getString(R.string.flags)
            "Recently Used" -> applicationContext.getString(R.string.recently_used)
            else -> ""
        }
    }

    /**
     * Both the initial state and the creation step are handed to MavericksFactoryDelegate for this
     * class.
     */
    companion object : MavericksViewModelFactory<ReactionsSheetViewModel, ReactionsSheetState> {
        /**
         * The insertion index for the recently used sections, which puts them at the head of the
         * list.
         */
        private const val DEFAULT_INDEX = 0

        override fun initialState(viewModelContext: ViewModelContext): ReactionsSheetState? =
            delegate.initialState(viewModelContext)

        private val delegate = MavericksFactoryDelegate<ReactionsSheetViewModel, ReactionsSheetState>(ReactionsSheetViewModel::class.java)

        override fun create(
            viewModelContext: ViewModelContext,
            state: ReactionsSheetState
        ): ReactionsSheetViewModel = delegate.create(viewModelContext, state)
    }
}
