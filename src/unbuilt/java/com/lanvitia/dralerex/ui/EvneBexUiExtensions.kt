/*
 * Builds Epoxy models and clickable, bolded name spans for a member-based UI. `formatMemberLinks`
 * fills numbered placeholders in a template with member names, then styles each name using
 * `makeBoldedClickableName`. The map's iteration order decides which member fills which
 * placeholder.
 */
package com.lanvitia.dralerex.ui

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import com.lanvitia.android.user.model.User
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import markup.applyBoldMarkup
import app.social.epoxy.EvneBexSecretLinkRowModel
import spans.makeClickable
import app.ui.banner.ThemeUtils

/**
 * The id is fixed, so every row built here carries the same Epoxy id, and the subtitle is always
 * cleared.
 */
fun buildSecretLinkRow(link: String?, onClickListener: View.OnClickListener?): EvneBexSecretLinkRowModel =
    EvneBexSecretLinkRowModel()
        .id("secret_link_row")
        .onClickListener(onClickListener)
        .link(link)
        .subtitle(null)

/**
 * Replaces each `$keyN` placeholder with the name of the N-th member, then turns every
 * name into a bolded clickable span and removes the two marker characters on each side of it.
 */
fun Map<String, EvneBexMember>.formatMemberLinks(
    context: Context?,
    formattedString: String,
    userLinkClickListener: (User) -> Unit
): CharSequence {
    // With two entries, `$key0` and `$key1` take the first and second member names; a null name
    // becomes an empty string.
    var newFormattedString = formattedString
    entries.forEachIndexed { index, (_, member) ->
        newFormattedString =
            newFormattedString.replace("\$key$index", member.name ?: "")
    }
    return SpannableStringBuilder(newFormattedString).apply {
        this@formatMemberLinks.forEach {
            val boldedUser =
                it.value.makeBoldedClickableName(context, true, userLinkClickListener)
            val length = boldedUser.length
            // Only the first occurrence of the plain name is found; a name starting before index 2
            // gets no span and keeps its markers.
            val index = indexOf(boldedUser.toString())
            if (index >= 2) {
                 // For a name at index 2 of length 3: span over 2..5, delete 0..2 (name shifts to
                 // 0..3), then delete 3..5.
                 replace(index, index + length, boldedUser)
                    .delete(index - 2, index)
                    .delete(index + length - 2, index + length)
            }
        }
    }
}

/**
 * Uses the full name or the first name, with null giving an empty string, and colours the link
 * with the theme's primary text colour.
 */
fun User.makeBoldedClickableName(
    context: Context?,
    fullName: Boolean = false,
    userLinkClickListener: (User) -> Unit = {}
): SpannableString =
    ((if (fullName) name else firstName) ?: "")
        .applyBoldMarkup(context)
        .makeClickable(
            {
                userLinkClickListener(this)
            },
            linkColor = ThemeUtils.getColorFromAttr(context, android.R.attr.textColorPrimary)
        )
