/*
 * Epoxy model for a row with a fixed layout whose one setting is its height. bind sets the root
 * view's layout height either to fill the parent or to wrap its content. The holder's bindView
 * sets binding, which bind reads, so bindView must run first.
 */
package app.chat.ui

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.chat.databinding.RoomChatDisabledRowBinding

@EpoxyModelClass
abstract class ChatDisabledRowModel : BaseEpoxyModelWithHolder<ChatDisabledRowModel.ChatDisabledRowHolder>() {

    @EpoxyAttribute
    var fullHeight = false

    override fun bind(holder: ChatDisabledRowHolder) {
        // Both branches write the height, so a view reused from a full-height row is reset to wrap
        // content.
        if (fullHeight) {
            holder.binding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            holder.binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun getDefaultLayout(): Int = R.layout.room_chat_disabled_row

    class ChatDisabledRowHolder : BaseCoroutineController() {
        lateinit var binding: RoomChatDisabledRowBinding

        override fun bindView(itemView: View) {
            binding = RoomChatDisabledRowBinding.bind(itemView)
        }
    }
}
