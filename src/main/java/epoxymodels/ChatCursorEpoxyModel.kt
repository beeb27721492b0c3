package epoxymodels

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.app.R

/** The marker at the older end of the room chat: a spinner that, tapped, asks for the page behind it (scrolling there loads it too). */
class ChatCursorEpoxyModel : EpoxyModel<View>() {
    private var callback: (() -> Unit)? = null

    override fun id(key: CharSequence?): ChatCursorEpoxyModel = apply { super.id(key) }

    fun setCallback(callback: () -> Unit): ChatCursorEpoxyModel = apply { this.callback = callback }

    override fun getDefaultLayout(): Int = R.layout.room_chat_cursor_row

    override fun bind(view: View) {
        view.setOnClickListener { callback?.invoke() }
    }
}
