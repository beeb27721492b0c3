/*
 * A text view that draws a club-house icon after any non-null text, using an image span placed
 * over a trailing character.
 */
package com.lanvitia.android.ui.common

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.lanvitia.android.view.span.ClubHouseImageSpan
import com.lanvitia.app.R

class ClubNameTextView(context: Context, attrs: AttributeSet?) : TightTextView(context, attrs, android.R.attr.textViewStyle) {
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        var spannableString: SpannableString? = null
        // Null text gets no suffix and no span, so super.setText receives null.
        if (text != null) {
            // Append a non-breaking space and a trailing space; the club icon span covers the last character.
            val textWithSpace = TextUtils.concat(text, "\u00A0 ")

            spannableString = SpannableString(textWithSpace)
            // Only the final character is covered: "Bob" becomes five characters and the span runs
            // from index 4 to 5, leaving the no-break space in front of it.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            spannableString.setSpan(
                ClubHouseImageSpan(context, R.drawable.ic_club_house),
                spannableString.length - 1, spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        super.setText(spannableString, type)
    }
}
