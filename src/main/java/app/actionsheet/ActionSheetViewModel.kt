package app.actionsheet

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder
import com.lanvitia.android.ui.actionsheet.ActionSheetConfig
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

/**
 * Tracks which action of a selectable sheet was last picked.
 */
class ActionSheetViewModel(initialState: ActionSheetState) : BaseViewModel<ActionSheetState>(initialState) {
    init {
        viewModelScope.launch {
            actions.collect { action ->
                when (action) {
                    is ActionClicked -> withState { if (it.selectable) processAction(SetSelected(action.action)) }
                    is SetSelected -> setState { copy(selectedAction = action.action) }
                }
            }
        }
    }

    /** Mavericks reads a sheet's state from the config its fragment was given. */
    companion object : MavericksViewModelFactory<ActionSheetViewModel, ActionSheetState> {
        override fun initialState(viewModelContext: ViewModelContext): ActionSheetState {
            val sheet = (viewModelContext as FragmentViewModelContext).fragment<ActionSheetFragment>()
            return ActionSheetState(sheet.config ?: ActionSheetConfig(ActionSheetBuilder()))
        }
    }
}
