package feedmodels

import android.view.View
import android.view.ViewParent
import app.feed.items3.ViewHiddenChannelModel

/** The feed's row for a room the user hid (the model Epoxy makes of [ViewHiddenChannelModel]), with the setter the feed's builder calls. */
class HiddenChannelViewModel_ : ViewHiddenChannelModel() {
    fun onClickListener(listener: View.OnClickListener?) = apply {
        onMutation()
        onClickListener = listener
    }

    override fun createNewHolder(parent: ViewParent) = Holder()
}
