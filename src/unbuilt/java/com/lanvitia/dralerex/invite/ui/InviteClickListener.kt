/*
 * Handles a click in one of two ways chosen by the action value fixed at construction. Action 0
 * highlights the invite link, restyles the copy button, copies the link text to the clipboard and
 * then launches the fragment's copied action on its view lifecycle. Any other value sends
 * LoadSuggestions to the fragment's view model. The fragment's binding and context are read at
 * click time, not captured earlier.
 */
package com.lanvitia.dralerex.invite.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvitia.app.R
import extensions.launchOnViewLifecycle
import java.util.Objects

class InviteClickListener(
    private val fragment: InviteEvneBexFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 copies the invite link to the clipboard; anything else loads suggestions
        when(action) {
            0 -> {
                // With no context, the colour falls back to 0, which is fully transparent.
                fragment.binding.shareInvites.inviteLink.setBackgroundColor(
                    fragment.context?.let { ContextCompat.getColor(it, R.color.palette_light_orange) } ?: 0
                )
                fragment.binding.shareInvites.copyButton.setBackgroundColor(Color.BLACK)
                fragment.binding.shareInvites.copyButton.setText(R.string.share_invites_copied)
                // Unlike the nullable context above, requireContext throws IllegalStateException
                // if the fragment is detached.
                val context = fragment.requireContext()
                val text = fragment.binding.shareInvites.inviteLink.text.toString()
                text.let {
                    // If the clipboard service is null, requireNonNull throws NullPointerException
                    // with this message instead of the cast failing.
                    val system: ClipboardManager = Objects.requireNonNull(
                        context.getSystemService(Context.CLIPBOARD_SERVICE),
                        "null cannot be cast to non-null type android.content.ClipboardManager"
                    ) as ClipboardManager
                    val data = ClipData.newPlainText(
                        context.resources.getString(R.string.copied_text),
                        text
                    )
                    system.setPrimaryClip(data)
                }

                // This runs only after the clip is set, so the copied action follows the actual
                // copy.
                fragment.launchOnViewLifecycle(fragment.shareInvitesCopiedAction())
            }
            else -> {
                fragment.viewModel.handleAction(InviteEvneBexViewModel.LoadSuggestions)
            }
        }
    }
}
