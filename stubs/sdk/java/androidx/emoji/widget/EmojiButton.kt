// Stand-in for androidx.emoji's EmojiButton (androidx.emoji is not served): AppCompat's button,
// which already draws emoji through the served emoji2 library.
package androidx.emoji.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

open class EmojiButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs)
