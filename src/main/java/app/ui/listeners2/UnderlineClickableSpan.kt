/*
 * Clickable span that keeps ClickableSpan's default link styling, sets underlining from the flag
 * and runs the callback on tap.
 */
package app.ui.listeners2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class UnderlineClickableSpan (private val onClick:() -> Unit, private val underline:Boolean): ClickableSpan(){

    override fun updateDrawState(ds:TextPaint){
        // The super call applies the default link paint first, and the next line then overrides
        // only the underline.
        super.updateDrawState(ds)
        ds.isUnderlineText = underline
    }

    override fun onClick(widget: View) {
        onClick.invoke()
    }
}
