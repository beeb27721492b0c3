/*
 * Shows a paged list of games during room creation and passes the chosen game on to room setup.
 * Games data and one-off events come from the fragment's own view model, and the parent
 * container's view model is refreshed on each start. Paging state from the Epoxy controller drives
 * the loading indicator and sends load errors back to the view model, which answers through its
 * event flow. Clicking a game dispatches an action, and the view model's navigate event then puts
 * that game, as the audience, into a copy of the fragment's args.
 */
package com.lanvitia.rooms.creation.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showNegativeBanner
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.lanvitia.android.data.models.local.channel.GameAudience
import com.lanvitia.android.extensions.setClickHandler as onClick
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.android.ui.common.paging.observeState
import com.lanvitia.app.R
import com.lanvitia.rooms.creation.common.CreateRoomArgs
import com.lanvitia.rooms.databinding.SelectGameBinding
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ErrorMessage as ErrorEvent
import app.feed.items2.ChannelGameItem as GameItem
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.epoxy.ChannelGameModel_
import com.lanvitia.rooms.settings.ui.details
import navigation.navigate
import app.epoxy.listing.ActionResult
import viewbinding.viewBinding

@AndroidEntryPoint
class SelectGameFragment : Hilt_SelectGameFragment(R.layout.select_game) {

    private val binding: SelectGameBinding by viewBinding()
    private val selectGameViewModel: SelectGameViewModel by fragmentViewModel()
    private val parentViewModel: CreateChannelContainerViewModel by parentFragmentViewModel()
    private val args: CreateRoomArgs by args()

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from a later screen, not just the first time.
        parentViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.onClick(viewLifecycleOwner.lifecycleScope) {
            activity?.onBackPressed()
        }

        // One-off events from the view model: errors become banners, a picked game opens room setup.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarts on the next start, so banners and
            // navigation happen only while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectGameViewModel.events.collect {
                    when (it) {
                        is ErrorEvent -> {
                            showNegativeBanner {
                                message(it.message)
                            }
                        }
                        is SelectGameViewModel.NavigateToRoomSetup -> {
                            // copy replaces only the audience field, and every other field of the
                            // incoming args passes through unchanged.
                            navigate(
                                ActionSelectGameToRoomSetup(args.copy(audience = GameAudience(it.game))),
                                null,
                            )
                        }
                    }
                }
            }
        }

        pagingController.observeState()
            .onEach {
                // The error is not shown here; it goes to the view model, which can answer with an
                // ErrorEvent handled above.
                if (it is ActionResult.ErrorResult) {
                    selectGameViewModel.dispatch(
                        SelectGameViewModel.PagingError(it.error)
                    )
                }
                // The first load and appending a further page both show the indicator, and any
                // other state hides it.
                binding.loadingIndicator.setVisibleIf(it is ActionResult.Loading || it is ActionResult.LoadingMore)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.gamesList.setController(pagingController)
    }

    /**
     * Built with the fragment rather than the view, so the same controller is reused when the view
     * is recreated.
     */
    private val pagingController = PagingController()

    private inner class PagingController : PagingDataEpoxyController<GameItem>() {
        override fun buildItemModel(currentPosition: Int, item: GameItem?): EpoxyModel<*> {
            // Null placeholder items are not handled: requireNotNull throws
            // IllegalArgumentException.
            val gameItem = requireNotNull(item).game

            return ChannelGameModel_().apply {
                // Rows are keyed by game id, which keeps each model's identity stable across pages
                // and refreshes.
                id(gameItem.details.gameId)
                title(gameItem.details.name)
                subtitle(gameItem.details.description)
                bannerUrl(gameItem.details.bannerImageUrl)
                showCancel(false)
                clickListener { selectGameViewModel.dispatch(SelectGameViewModel.ChannelGameClicked(gameItem)) }
            }
        }
    }

    override fun invalidate() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each invalidate launches a new coroutine that waits for the current view model state
            // and submits its gamesData.
            pagingController.submitData(selectGameViewModel.awaitState().gamesData)
        }
    }
}
