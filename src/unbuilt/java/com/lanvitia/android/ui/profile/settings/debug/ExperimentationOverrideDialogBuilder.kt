/*
 * Configures an AlertDialog.Builder for overriding one experiment: it sets a title, shows the
 * edit-text view, and wires save, clear and cancel buttons to listeners.
 */
package com.lanvitia.android.ui.profile.settings.debug

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.DialogEditTextBinding
import experiments.CancelDialogListener
import experiments.ClearOverrideListener
import experiments.ExperimentItem
import experiments.SaveOverrideListener

/**
 * Implements a function type, so an instance can be passed wherever a builder-configuring lambda
 * is expected.
 */
internal class ExperimentationOverrideDialogBuilder(
    private val binding: DialogEditTextBinding,
    private val fragment: ExperimentationOverrideFragment,
    private val experimentData: ExperimentItem
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        with(builder) {
            setTitle(R.string.override_experimentation_dialog_title)
            setView(binding.root)
            // Only the save listener gets the binding, so only it can reach the entered text.
            setPositiveButton(R.string.ok, SaveOverrideListener(fragment, experimentData, binding))
            setNeutralButton(R.string.clear, ClearOverrideListener(fragment, experimentData))
            // Cancel uses one shared INSTANCE because it needs neither the fragment nor the
            // experiment.
            setNegativeButton(R.string.cancel, CancelDialogListener.INSTANCE)
        }
    }
}
