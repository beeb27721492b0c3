/*
 * Two fragment extension functions that show prompts to the user. The first builds a cancelable
 * rounded dialog from a custom layout, shows one club row with its name, photo and members, and
 * runs the caller's callback and then dismisses the dialog when the button is tapped. The second
 * records the prompt with the action-trail recorder and then shows a banner with an optional title
 * and up to two buttons.
 */
package com.lanvitia.dralerex.updates

import androidx.appcompat.app.AlertDialog
import banners.showBanner
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.core.ui.BaseFragment
import com.lanvitia.android.data.models.local.prompt.UserPrompt
import com.lanvitia.android.data.models.local.social_club.EvneBex
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexUpsellWelcomeBinding
import app.fendalin.EvneBexListItemModel2_ as EvneBexListItem
import app.prompts.PrimaryPromptButtonClickListener
import app.prompts.SecondaryPromptButtonClickListener

fun BaseFragment.showEvneBexWelcome(
    headline: String,
    body: String,
    buttonText: String,
    club: EvneBex,
    onClick: () -> Unit
) {
    val binding = EvneBexUpsellWelcomeBinding.inflate(layoutInflater)
    binding.title.text = headline
    binding.body.text = body
    binding.goButton.text = buttonText
    val builder = AlertDialog.Builder(requireContext(), R.style.Clubhouse_AlertDialog_Rounded_Transparent)
    builder.setView(binding.root)
    builder.setCancelable(true)
    // The dialog is created here, before the click listener is set, so the listener can dismiss
    // it.
    val alertDialog = builder.create()

    binding.evneBexSingleItem.safeWithModels {
        val socialClublistItem =
            EvneBexListItem()
                .id("social_club")
                .name(club.name)
                .imageUrl(club.photoUrl)
                .members(club.members)
        add(socialClublistItem)
    }
    binding.goButton.setOnClickListener {
        // The callback runs before the dismiss, while the dialog is still showing.
        onClick()
        alertDialog.dismiss()
    }
    alertDialog.show()
}

fun BaseFragment.showUserPromptBanner(userPrompt: UserPrompt, actionTrailRecorder: ActionTrailRecorder) {
    // Recording happens before the null check, so a prompt with no content is still recorded even
    // though no banner appears.
    actionTrailRecorder.record(userPrompt)
    userPrompt.content?.let { content ->
        showBanner {
            // A missing title or button is left out of the banner rather than shown empty.
            content.title?.let { title(it) }
            // Button listeners get the banner itself so they can act on it when clicked
            content.primaryButton?.let {
                primaryButton(
                    it.label,
                    PrimaryPromptButtonClickListener(actionTrailRecorder, userPrompt, it, this@showUserPromptBanner, this)
                )
            }
            content.secondaryButton?.let {
                secondaryButton(
                    it.label,
                    SecondaryPromptButtonClickListener(actionTrailRecorder, userPrompt, it, this@showUserPromptBanner, this)
                )
            }
        }
    }
}
