/*
 * Builds two alert dialogs that ask the user for an optional note about a club, one for joining it
 * and one for a nomination. Each call inflates a fresh edit-text layout as the dialog's view. That
 * binding and the caller's note callback go to the positive-button listener, and the skip callback
 * goes to the negative-button listener. Strings come from the passed context's resources, while
 * the dialog is built on the fragment's context.
 */
package com.lanvitia.android.ui.clubs.nominate

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.DialogEditTextBinding
import dialog.AttachNoteClickListener
import dialog.NominationAttachNoteClickListener
import dialog.NominationSkipClickListener
import dialog.SkipClickListener

/**
 * The fragment must be attached when this is called, because requireContext throws
 * IllegalStateException otherwise. clubName fills both the title and message templates.
 */
fun showJoinClubReasonDialog(
    fragment: Fragment,
    context: Context,
    clubName: String,
    onNote: (note: String) -> Unit,
    onSkip: () -> Unit
) {
    val resources = context.resources
    // The same binding passed to setView is handed to the attach listener, so that listener sees
    // this dialog's own text field.
    val binding = DialogEditTextBinding.inflate(fragment.layoutInflater)
    AlertDialog
        .Builder(fragment.requireContext())
        .setTitle(resources.getString(R.string.why_should_you_be, clubName))
        .setMessage(resources.getString(R.string.add_a_note_below, clubName))
        .setView(binding.root)
        .setPositiveButton(
            R.string.attach_note,
            AttachNoteClickListener(onNote, binding)
        )
        .setNegativeButton(
            R.string.skip,
            SkipClickListener(onSkip)
        )
        .show()
}

/**
 * The title template takes nominator first and then clubName, while the message template takes
 * only clubName.
 */
fun showNominationReasonDialog(
    fragment: Fragment,
    context: Context,
    nominator: String,
    clubName: String,
    onNote: (note: String) -> Unit,
    onSkip: () -> Unit
) {
    val resources = context.resources
    val binding = DialogEditTextBinding.inflate(fragment.layoutInflater)
    AlertDialog
        .Builder(fragment.requireContext())
        .setTitle(
            resources.getString(
                R.string.club_nomination_reason_title,
                nominator,
                clubName
            )
        )
        .setMessage(resources.getString(R.string.club_nomination_reason_body, clubName))
        .setView(binding.root)
        .setPositiveButton(
            R.string.attach_note,
            NominationAttachNoteClickListener(onNote, binding)
        )
        .setNegativeButton(
            R.string.skip,
            NominationSkipClickListener(onSkip)
        )
        .show()
}
