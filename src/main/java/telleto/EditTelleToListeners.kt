package telleto

import android.view.View
import android.widget.CompoundButton
import com.lanvitia.dralerex.new_member_question.EditTelleToFragment
import com.lanvitia.dralerex.new_member_question.EditTelleToViewModel

/** Focusing the question field starts an edit, so the loaded question no longer overwrites it. */
class EditTelleToFocusListener(private val fragment: EditTelleToFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) fragment.viewModel.processAction(EditTelleToViewModel.Retry)
    }
}

/** The switch turns the new-member question on or off. */
class EditTelleToSwitchListener(private val fragment: EditTelleToFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.viewModel.processAction(EditTelleToViewModel.ToggleIsEnabled(isChecked))
    }
}
