/*
 * Shows a vertical list of the SelectionViewModel's items and returns a choice to the previous
 * destination as the "NewSelection" navigation result, paired with the state's title. On view
 * creation it finds an ancestor EventControl, hides that bar's buttons and collects its events. A
 * ButtonBarClicked event sends back the state's selectedItem and pops. A row click either returns
 * that row at once or, when requireConfirmation is set, dispatches SelectItem and waits for the
 * confirm button. invalidate rebuilds the rows and decides whether confirm is shown, using
 * buttonBarHost, which is assigned in onViewCreated.
 */
package com.lanvitia.rooms.settings.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.events3.EventControl
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.android.extensions.setClickListener
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.android.ui.selection.Selection
import com.lanvitia.android.ui.selection.SelectionViewModel
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.NewSelectionFragmentBinding
import com.lanvitia.rooms.settings.ui.viewholder.Grouping
import dagger.hilt.android.AndroidEntryPoint
import buttonbar.ButtonBarClicked
import com.lanvitia.rooms.creation.ui.CreateChannelContainerFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.ClubNavigator
import rows.SelectionRowModel
import app.selection.SelectionViewState as NewSelectionState
import app.selection.SelectItem
import app.util4.MiscUtils
import viewbinding.FragmentViewBindingProperty

/**
 * Matches the callback that withState expects, so HandleSelection1 can be passed to it directly.
 */
private typealias HandleSelection = (NewSelectionState) -> Unit

@AndroidEntryPoint
class NewSelectionFragment :
    Hilt_NewSelectionFragment(R.layout.new_selection_fragment) {

    val binding by FragmentViewBindingProperty(NewSelectionFragmentBinding::class.java, this)
    val viewModel: SelectionViewModel by fragmentViewModel()
    /**
     * It is only assigned in onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buttonBarHost: EventControl

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireNotNull throws IllegalArgumentException if no ancestor EventControl is found.
        buttonBarHost =
            requireNotNull(MiscUtils.findAncestorFragment(this)).also { it.hideButtons() }
        // The collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        buttonBarHost.events
            .onEach {
                // The confirm button returns the current selection to the caller
                if (it == ButtonBarClicked) {
                    // The pair sent back is (title, selectedItem), and either value may be null.
                    withState(viewModel) { state ->
                        setNavigationResult("NewSelection", state.title to state.selectedItem)
                        ClubNavigator.popBackStack(this)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.back.setClickListener(
            viewLifecycleOwner.lifecycleScope
        ) {
            // Back leaves without setting any navigation result.
            ClubNavigator.popBackStack(this)
        }

        binding.selectionList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.selectionList.safeWithModels {
            withState(viewModel) { state ->
                state.items.withIndex().forEach { indexed ->
                    with(indexed) {
                        val selection = value
                        // The id and the selected flag both use selection.row, so two items with
                        // the same row would both show as selected.
                        SelectionRowModel()
                            .id(selection.row)
                            .title(resources.getString(selection.row))
                            .let {
                                // A column of 0 means the row has no subtitle. Any other value is
                                // used as a string resource id.
                                if (selection.column == 0) {
                                    it
                                } else {
                                    it.subtitle(
                                        resources.getString(
                                            selection.column
                                        )
                                    )
                                }
                            }
                            .selected(state.selectedItem?.row == selection.row)
                            .grouping(
                                when (index) {
                                    // Index 0 is matched first, so a single item becomes MIDDLE,
                                    // never BOTTOM. Three items give TOP, MIDDLE, BOTTOM, and two
                                    // give TOP, BOTTOM.
                                    0 -> {
                                        if (state.items.size == 1) Grouping.MIDDLE else Grouping.TOP
                                    }
                                    state.items.size - 1 -> Grouping.BOTTOM
                                    else -> Grouping.MIDDLE
                                }
                            )
                            .index(selection.index)
                            .clickListener { _, _, _, _ ->
                                withState(viewModel, HandleSelection1(this@NewSelectionFragment, selection))
                            }
                            .also { this@safeWithModels.add(it) }
                    }
                }
            }
        }
    }
    /**
     * Holds the fragment and the clicked row. Passed to withState, it acts on the state as it is
     * at click time.
     */
    private class HandleSelection1(val fragment: NewSelectionFragment, val selection: Selection) : HandleSelection {
        override fun invoke(state: NewSelectionState) {
            if (!state.requireConfirmation) {
                // The clicked selection is returned here, not state.selectedItem.
                fragment.setNavigationResult("NewSelection", state.title to selection)
                ClubNavigator.popBackStack(fragment)
            } else {
                // The new state triggers invalidate, which then shows or hides confirm.
                fragment.viewModel.dispatch(SelectItem(selection))
            }
        }
    }

    /**
     * Each state change rebuilds every row from the current state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.selectionList.requestModelBuild()

        // A null title leaves the toolbar text as it was.
        state.title?.let {
            binding.toolbarTitle.text = it
        }

        if (state.requireConfirmation) {
            // Confirm appears only when the choice differs from the preselected row. For example,
            // with preselected row A, choosing A hides the button and choosing B shows it, and it
            // also shows when nothing is selected yet.
            if (state.selectedItem != null && state.selectedItem.row == state.preSelectedItem.row) {
                buttonBarHost.hideButtons()
            } else {
                buttonBarHost.select(R.string.confirm)
            }
        } else {
            buttonBarHost.hideButtons()
        }
    }
}

/**
 * Hides the host sheet's button bar (EventControl.dismiss): under the joined names the
 * sheets' own dismiss closes them, so the creation sheet hides its bar by dismissCreation, the settings sheet by reset.
 */
private fun EventControl.hideButtons() = if (this is CreateChannelContainerFragment) dismissCreation() else reset()
