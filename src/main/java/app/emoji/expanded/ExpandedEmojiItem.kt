package app.emoji.expanded

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.shared.ui.loadPhoto
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.ItemExpandedEmojiBinding

/**
 * One row of the "who reacted" sheet: a member's photo and name, and the emoji they reacted with.
 * Its generated model, ExpandedEmojiModel, compares the three texts and whether a click listener is set.
 */
abstract class ExpandedEmojiItem : BaseEpoxyModelWithHolder<ExpandedEmojiItem.Holder>() {
    @JvmField var profileUrl: String? = null
    @JvmField var emoji: String? = null
    @JvmField var userName: String? = null
    @JvmField var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.item_expanded_emoji

    override fun bind(holder: Holder) {
        holder.binding.emoji.text = emoji
        holder.binding.userName.text = userName
        holder.binding.profilePhoto.loadPhoto(userName, profileUrl, 0f)
        holder.binding.root.setOnClickListener(clickListener)
    }

    class Holder : ViewHolderBase() {
        lateinit var binding: ItemExpandedEmojiBinding

        override fun bindView(itemView: View) {
            binding = ItemExpandedEmojiBinding.bind(itemView)
        }
    }
}
