/*
 * Builds a cancelable, rounded alert dialog from an inflated layout in which both the primary
 * button and the underlined body text dismiss it.
 */
package com.lanvitia.android.ui.channels.clip

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.lanvitia.android.core.ui.BaseDialogFragment
import com.lanvitia.android.databinding.DialogCreateClipComingSoonBinding
import com.lanvitia.app.R

class CreateClipComingSoonDialogFragment : BaseDialogFragment() {
    /**
     * The dialog shows only fixed content set once in onCreateDialog, so invalidation has nothing
     * to refresh.
     */
    override fun invalidate() {
        // No-op.
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogCreateClipComingSoonBinding.inflate(layoutInflater)
        binding.primaryButton.setText(R.string.create_clip_coming_soon_got_it)
        binding.primaryButton.setOnClickListener { dismiss() }
        binding.body.apply {
            // OR-ing adds underlining while keeping the paint flags the view already had, so the
            // body reads as a tappable link.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { dismiss() }
        }
        return AlertDialog.Builder(requireContext(), R.style.Clubhouse_AlertDialog_Rounded)
            .setView(binding.root)
            .setCancelable(true)
            .create()
    }
}
