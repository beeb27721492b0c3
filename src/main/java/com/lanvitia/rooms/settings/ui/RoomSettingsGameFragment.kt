package com.lanvitia.rooms.settings.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showNegativeBanner
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.android.extensions.setClickHandler as setOnClickListener
import com.lanvitia.android.extensions.setVisibleOrGone
import com.lanvitia.android.ui.common.paging.observeState
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.SelectGameSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ErrorMessage
import app.feed.items2.ChannelGameItem as GameItem
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.epoxy.ChannelGameModel_ as ChannelGameModel
import navigation.navigateUp
import app.epoxy.listing.ActionResult
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class RoomSettingsGameFragment : Hilt_RoomSettingsGameFragment(R.layout.select_game_settings) {

    private val binding by FragmentViewBindingProperty(SelectGameSettingsBinding::class.java, this)

    private val roomSettingsGameViewModel: RoomSettingsGameViewModel by fragmentViewModel()

    /**
     * Mavericks calls this after each state change. Both the paged data and the loader visibility
     * are re-applied from the latest state.
     */
    override fun invalidate() {
        viewLifecycleOwner.lifecycleScope.launch {
            val state = roomSettingsGameViewModel.awaitState()
            // submitData suspends, so it runs in a coroutine tied to the view lifecycle.
            pagingController.submitData(state.gamesData)
        }
        withState(roomSettingsGameViewModel) {
            // The paging observer below also writes this indicator, so whichever update runs last
            // decides its visibility.
            binding.loadingIndicator.setVisibleOrGone(it.isLoading)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener(viewLifecycleOwner.lifecycleScope) {
            navigateUp()
        }

        val events = roomSettingsGameViewModel.events
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED. Collection restarts
            // each time the view is started again.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        is ErrorMessage -> {
                            showNegativeBanner {
                                negative(it.message)
                            }
                        }
                        is RoomSettingsGameViewModel.NavigateToRoomSetting -> {
                            // The screen that reads this result must use the same
                            // "select_game_result" key.
                            setNavigationResult("select_game_result", it.game)
                            navigateUp()
                        }
                    }
                }
            }
        }

        // Paging errors are handed to the view model as PagingError, and it decides how to report
        // them.
        pagingController.observeState()
            .onEach {
                if (it is ActionResult.ErrorResult) {
                    roomSettingsGameViewModel.onAction(RoomSettingsGameViewModel.PagingError(it.error))
                }
                // The loader stays visible while the paged list is still loading.
                binding.loadingIndicator.setVisibleOrGone(it is ActionResult.Loading || it is ActionResult.LoadingMore)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The controller is attached only after the observers are set up.
        binding.gamesList.setController(pagingController)
    }

    inner class PagingController : PagingDataEpoxyController<GameItem>() {
        override fun buildItemModel(currentPosition: Int, item: GameItem?): EpoxyModel<*> {
            val epoxy = ChannelGameModel()
            // A null item, such as a paging placeholder, makes requireNotNull throw
            // IllegalArgumentException.
            val game = requireNotNull(item).game
            // The gameId serves as the Epoxy model id for diffing, so repeated gameIds in one list
            // would clash.
            epoxy.id(game.details.gameId)
            epoxy.title(game.details.name)
            epoxy.showCancel(item.isSelected)
            epoxy.bannerUrl(game.details.bannerImageUrl)
            epoxy.subtitle(game.details.subtitle)

            epoxy.clickListener {
                // The item's current isSelected is sent along, so the view model knows whether
                // this click selects or deselects the game.
                roomSettingsGameViewModel.onAction(RoomSettingsGameViewModel.ChannelGameClicked(item.game, item.isSelected))
            }
            return epoxy
        }
    }
    /**
     * This is initialised when the fragment is constructed, before invalidate or onViewCreated
     * run. The same controller is reused if the view is recreated.
     */
    private val pagingController = PagingController()
}
