/*
 * Shows a chat message's emoji reactions in a dismissible sheet. newInstance packs the message, id
 * and optional filter into Mavericks arguments, and onViewCreated sets up a grid and asks the view
 * model to load reactions. Each Mavericks state change calls invalidate, which rebuilds the Epoxy
 * models of category headers and emoji items from the current state. A tapped emoji is sent to the
 * view model, and a Dismiss event from its events flow closes the sheet.
 */
package com.lanvitia.dralerex.ui.reaction_sheet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.extensions.withModels as setupModels
import com.lanvitia.dralerex.databinding.FragmentReactionsSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import reactions.EmojiSectionHeaderModel_ as ReactionHeaderModel
import viewbinding.viewBinding

@AndroidEntryPoint
class ReactionsSheetFragment :
    Hilt_ReactionsSheetFragment() {

    companion object {

        fun newInstance(
            evneBexId: Long,
            message: EvneBexChatMessage,
            selectedReactionFilter: Long?
        ) = ReactionsSheetFragment().apply {
            // The ReactionSheetArgs constructor takes the message first and the id second, which
            // is the reverse of this method's parameter order.
            arguments = ReactionSheetArgs(
                message,
                evneBexId,
                selectedReactionFilter
            ).asMavericksArgs()
        }
    }

    private val binding: FragmentReactionsSheetBinding by viewBinding()
    private val viewModel: ReactionsSheetViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The grid has seven columns: each header spans all seven and each emoji takes one.
        val manager = GridLayoutManager(context, 7)
        binding.reactionsList.layoutManager = manager

        binding.reactionsList.setupModels(this, buildModels(manager))

        // Loading is requested only after the list is wired, so the first state carrying data has
        // a controller to rebuild.
        viewModel.processAction(ReactionsSheetViewModel.LoadReactionsEvent)

        // Collect one-off events only while the view is at least started
        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    if (event is ReactionsSheetViewModel.Dismiss) {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * The closure reads the state again on every build, so each requestModelBuild shows the latest
     * categories.
     */
    private fun buildModels(manager: GridLayoutManager): EpoxyController.() -> Unit = {
        withState(viewModel) { state ->
            manager.spanSizeLookup = spanSizeLookup
            for (category in state.data) {
                val header = ReactionHeaderModel()
                header.id(category.title)
                header.title(category.title)
                // Headers take the full row
                header.spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                add(header)
                for (reaction in category.emojis) {
                    val item = ReactionSheetEmojiItemModel()
                    // Joining the emoji with the category title keeps ids unique when the same
                    // emoji appears in two categories, because Epoxy rejects duplicate ids.
                    item.id(reaction.emoji + category.title)
                    item.reaction = reaction
                    item.emojiClickedListener = { clicked ->
                        viewModel.processAction(ReactionsSheetViewModel.OnSendEmojiReactionToMessageClicked(clicked))
                    }
                    add(item)
                }
            }
        }
    }

    override fun invalidate() {
        binding.reactionsList.requestModelBuild()
    }
}
