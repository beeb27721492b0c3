/*
 * Configures an AlertDialog.Builder for editing one experiment's override, using the given
 * edit-text binding as the dialog body.
 */
package com.lanvitia.android.ui.profile.settings.debug

import a9.CancelClickListener
import a9.ClearOverrideClickListener
import a9.ExperimentData
import a9.SaveOverrideClickListener
import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.DialogEditTextBinding

/**
 * Implements the builder-configuring function type, so an instance can be passed wherever such a
 * lambda is expected.
 */
class OverrideDialogBuilder(
    private val binding: DialogEditTextBinding,
    private val fragment: ExperimentationOverrideFragment,
    private val experiment: ExperimentData
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        with(builder) {
            setTitle(R.string.override_experimentation_dialog_title)
            setView(binding.root)
            // Save, Clear and Cancel map to the positive, neutral and negative buttons, and only
            // the save listener also receives the binding.
            setPositiveButton(R.string.ok, SaveOverrideClickListener(fragment, experiment, binding))
            setNeutralButton(R.string.clear, ClearOverrideClickListener(fragment, experiment))
            setNegativeButton(R.string.cancel, CancelClickListener.instance)
        }
    }
}
