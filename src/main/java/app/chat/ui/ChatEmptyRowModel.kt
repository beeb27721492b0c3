/*
 * Epoxy model for an empty-state row that shows three optional pieces of text. bind copies them
 * into views reached through the holder's binding, which bindView must set before bind reads it.
 */
package app.chat.ui

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.chat.databinding.RoomChatEmptyRowBinding

@EpoxyModelClass
abstract class ChatEmptyRowModel : BaseEpoxyModelWithHolder<ChatEmptyRowModel.ChatEmptyRowHolder>() {
    @EpoxyAttribute
    var title: CharSequence? = null

    @EpoxyAttribute
    var subtitle: CharSequence? = null

    @EpoxyAttribute
    var description: CharSequence? = null

    /**
     * Each attribute goes into a view with a different name: title into speechBalloon, subtitle
     * into title, and description into subtitle. A null attribute leaves its view with empty text.
     */
    override fun bind(holder: ChatEmptyRowHolder) {
        holder.binding.speechBalloon.text = title
        holder.binding.title.text = subtitle
        holder.binding.subtitle.text = description
    }

    override fun getDefaultLayout(): Int = R.layout.room_chat_empty_row
    class ChatEmptyRowHolder : BaseCoroutineController() {
        lateinit var binding: RoomChatEmptyRowBinding

        override fun bindView(itemView: View) {
            binding = RoomChatEmptyRowBinding.bind(itemView)
        }
    }
}
