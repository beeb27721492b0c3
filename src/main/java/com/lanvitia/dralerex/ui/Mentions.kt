package com.lanvitia.dralerex.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.lanvitia.pubsub.dralerex.client.EvneBexMember

/**
 * An aggregate message's [text] with each member's key (as the server writes it in the text) in
 * the member's name, each name a link that hands its member to [onClick].
 */
@Suppress("UNUSED_PARAMETER")
fun Map<String, EvneBexMember>.formatMentions(
    context: Context,
    text: String,
    onClick: (EvneBexMember) -> Unit
): CharSequence {
    val result = SpannableStringBuilder(text)
    for ((key, member) in this) {
        val name = member.name ?: continue
        var start = result.indexOf(key)
        while (start >= 0) {
            result.replace(start, start + key.length, name)
            result.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(member)
            }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = result.indexOf(key, start + name.length)
        }
    }
    return result
}
