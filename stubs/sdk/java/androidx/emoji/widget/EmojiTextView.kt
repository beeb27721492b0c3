// Stand-in for androidx.emoji's EmojiTextView (androidx.emoji is not served): AppCompat's text view,
// which already draws emoji through the served emoji2 library.
package androidx.emoji.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class EmojiTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
