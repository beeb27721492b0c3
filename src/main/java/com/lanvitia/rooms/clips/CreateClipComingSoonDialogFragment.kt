/*
 * Shows a dialog built from an inflated view binding and hosted in an AlertDialog, with a primary
 * button that closes it and an underlined link.
 */
package com.lanvitia.rooms.clips

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.lanvitia.android.core.ui.BaseDialogFragment
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.DialogCreateClipComingSoonBinding

class CreateClipComingSoonDialogFragment : BaseDialogFragment() {
    /**
     * Nothing here to refresh, because onCreateDialog sets the dialog's content once.
     */
    override fun invalidate() {
        /* no-op */
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogCreateClipComingSoonBinding.inflate(layoutInflater)
        binding.apply {
            primaryButton.setText(R.string.create_clip_coming_soon_got_it)
            primaryButton.setOnClickListener {
                dismiss()
            }

            learnMoreLink.apply {
                // OR-ing in the underline flag keeps any paint flags already set on the link text.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                }
            }
        }

        // setCancelable(true) lets the user cancel with back as well as with the primary button.
        return AlertDialog.Builder(requireContext(), R.style.Clubhouse_AlertDialog_Rounded)
            .setView(binding.root)
            .setCancelable(true)
            .create()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
