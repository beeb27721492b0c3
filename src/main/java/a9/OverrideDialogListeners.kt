package a9

import android.content.DialogInterface
import com.lanvitia.android.ui.profile.settings.debug.ExperimentationOverrideFragment
import com.lanvitia.core.ui.databinding.DialogEditTextBinding

/** The override dialog's OK: the typed text becomes the experiment's override. */
class SaveOverrideClickListener(
    private val fragment: ExperimentationOverrideFragment,
    private val experiment: ExperimentData,
    private val binding: DialogEditTextBinding
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) =
        fragment.viewModel.dispatch(SetExperimentOverride(experiment.experiment, binding.editText.text.toString()))
}

/** The override dialog's Clear: the experiment goes back to the server's value. */
class ClearOverrideClickListener(
    private val fragment: ExperimentationOverrideFragment,
    private val experiment: ExperimentData
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) =
        fragment.viewModel.dispatch(SetExperimentOverride(experiment.experiment, null))
}

/** The override dialog's Cancel: only closes it. */
class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()

    companion object {
        val instance = CancelClickListener()
    }
}
