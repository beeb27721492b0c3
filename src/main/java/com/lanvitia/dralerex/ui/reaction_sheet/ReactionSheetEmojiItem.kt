/*
 * Epoxy model that shows one emoji reaction candidate as text and reports taps on it. EmojiHolder
 * stores the view binding in bindView, and bind then uses that binding to set the emoji text and
 * attach the click listener. Until a listener is supplied, taps go to the no-op default.
 */
package com.lanvitia.dralerex.ui.reaction_sheet

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EmojiItemBinding
import emoji.EmojiReactionCandidate
import app.ui.handlers.ViewHolderBase as BaseEpoxyHolder

@EpoxyModelClass
abstract class ReactionSheetEmojiItem : BaseEpoxyModelWithHolder<ReactionSheetEmojiItem.EmojiHolder>() {
    override fun bind(holder: EmojiHolder) {
        // A null reaction leaves the text empty rather than failing here.
        holder.binding.emojiText.text = reaction?.emoji
        holder.binding.emojiText.setOnClickListener {
            // The reaction must be set by the time of the tap: the !! throws NullPointerException
            // otherwise.
            emojiClickedListener(reaction!!)
        }
    }
    @EpoxyAttribute
    @JvmField
    var reaction: EmojiReactionCandidate? = null

    @EpoxyAttribute
    @JvmField
    var emojiClickedListener: (EmojiReactionCandidate) -> Unit = DefaultEmojiClickedListener
    override fun getDefaultLayout() = R.layout.emoji_item
    class EmojiHolder : BaseEpoxyHolder() {
        /**
         * Assigned in bindView; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var binding: EmojiItemBinding
        override fun bindView(itemView: View) {
            binding = EmojiItemBinding.bind(itemView)
        }
    }
}
