/*
 * Shows the reactions of an expanded emoji as bottom sheet content, with each row built from the
 * fragment-scoped view model's state. When the state changes, `invalidate` rebuilds the rows and
 * syncs the refresh spinner. Pull-to-refresh sends `LoadEvent` back to the view model, and
 * `ErrorMessage` events raise a negative banner while the view is started. `newInstance` stores
 * both ids as Mavericks arguments.
 */
package com.lanvitia.dralerex.ui.expanded_emoji

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showNegativeBanner
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.withModels as bindModels
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.BottomSheetContents
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.dralerex.databinding.FragmentExpandedEmojiSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ErrorMessage
import kotlinx.coroutines.launch
import app.emoji.expanded.ExpandedEmojiModel
import viewbinding.FragmentViewBindingProperty

/**
 * Bottom sheet listing the reactions of an expanded emoji.
 */
@AndroidEntryPoint
class EvneBexExpandedEmojiFragment : Hilt_EvneBexExpandedEmojiFragment(), BottomSheetContents {

    private val viewModel: EvneBexExpandedEmojiViewModel by fragmentViewModel()

    private val viewBinding: FragmentExpandedEmojiSheetBinding by FragmentViewBindingProperty(
        FragmentExpandedEmojiSheetBinding::class.java,
        this
    )

    private val navigationViewModel: NavigationViewModel by activityViewModel()

    /**
     * `resources` is only read when the config and its offset are first used, which needs the
     * fragment attached to a context.
     */
    private val bottomSheetConfigLazy = lazy {
        BottomSheetContents.Config(expandOffset = lazy {
            resources.getDimensionPixelSize(R.dimen.bottom_sheet_accessory_toolbar_height)
        })
    }

    override val config: BottomSheetContents.Config get() = bottomSheetConfigLazy.value

    override val fragment: Fragment get() = this

    override fun onStateChanged(state: BottomSheetContents.State) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each model build and adds one row per emoji. The id joins `userId` and
        // `emojiId`, so user 7 with emoji 3 gives "item_7_3", and repeated pairs would share an
        // id.
        viewBinding.reactionDetails.bindModels(this) {
            withState(viewModel) { state ->
                for (emoji in state.emojis) {
                    val model = ExpandedEmojiModel()
                    model.id("item_${emoji.userId}_${emoji.emojiId}")
                    model.userName = emoji.name
                    model.emoji = emoji.emoji
                    model.profileUrl = emoji.avatarUrl
                    add(model)
                }
            }
        }

        // Collect the events only while the view is at least started
        val events = viewModel.events
        val owner = viewLifecycleOwner
        // Uses the view lifecycle, so collection ends with the view. `repeatOnLifecycle` cancels
        // on stop and restarts on start, so events sent while stopped are not handled here.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    // Any other event type is ignored.
                    if (it is ErrorMessage) {
                        showNegativeBanner { }
                    }
                }
            }
        }

        viewBinding.back.setOnClickListener { navigationViewModel.replaceBottomSheet(this) }

        viewBinding.refresh.setOnRefreshListener {
            viewModel.processAction(EvneBexExpandedEmojiViewModel.LoadEvent)
        }
    }

    /**
     * Mavericks calls this on state changes. It rebuilds the rows and shows the spinner only while
     * `isLoading` is true, so it stops once a load ends.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            viewBinding.reactionDetails.requestModelBuild()
            viewBinding.refresh.isRefreshing = state.isLoading
        }
    }

    companion object {

        /**
         * The ids live in the arguments bundle, so they survive fragment recreation.
         */
        fun newInstance(evneBexId: Long, messageId: Long) =
            EvneBexExpandedEmojiFragment().apply {
                arguments = ExpandedEmojiArgs(
                    evneBexId = evneBexId,
                    messageId = messageId
                ).asMavericksArgs()
            }
    }
}
