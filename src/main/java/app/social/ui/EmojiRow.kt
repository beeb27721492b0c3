/*
 * Epoxy model that shows the default emoji reactions as tappable views beside an add button, and
 * reports taps through its two callback attributes. Each bind rebuilds the emoji views from
 * scratch. The holder remembers those views so that the next bind on a recycled row can take them
 * out first.
 */
package app.social.ui

import android.view.LayoutInflater
import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.emoji.EmojiReactionProvider
import com.lanvitia.emoji.databinding.DefaultEmojiRowBinding
import com.lanvitia.emoji.databinding.EmojiPopUpItemBinding
import emoji.EmojiReactionCandidate

@EpoxyModelClass
abstract class EmojiRow : BaseEpoxyModelWithHolder<EmojiRow.EmojiReactionHolder>() {
    @EpoxyAttribute
    lateinit var onEmojiSelected: (EmojiReactionCandidate) -> Unit
    @EpoxyAttribute
    lateinit var onAddEmojiClicked: () -> Unit
    override fun getDefaultLayout(): Int {
        return R.layout.default_emoji_row
    }
    override fun bind(holder: EmojiReactionHolder) {
        val emojiEntries = EmojiReactionProvider.defaultReactions
        val context = holder.binding.flow.context
        // Without this removal, a recycled row would gain another full set of emoji on every
        // rebind.
        for (oldView in holder.emojiViews) {
            holder.binding.flow.removeView(oldView)
            holder.binding.root.removeView(oldView)
        }
        holder.emojiViews.clear()
        for (entry in emojiEntries) {
            val emojiView = EmojiPopUpItemBinding.inflate(LayoutInflater.from(context)).root
            emojiView.text = entry.emoji
            // The model's onEmojiSelected is read only when a view is tapped, so an unset lateinit
            // throws at that moment, not during bind.
            emojiView.setOnClickListener {
                onEmojiSelected(entry)
            }
            // Every inflation gives the same layout id, so each view gets a unique one before root
            // and flow take it.
            emojiView.id = View.generateViewId()
            holder.binding.root.addView(emojiView)
            holder.binding.flow.addView(emojiView)
            holder.emojiViews.add(emojiView)
        }
        holder.binding.addEmojiButton.setOnClickListener {
            onAddEmojiClicked()
        }
    }
    class EmojiReactionHolder: BaseCoroutineController() {
        lateinit var binding: DefaultEmojiRowBinding
        val emojiViews = mutableListOf<View>()
        override fun bindView(itemView: View) {
            binding = DefaultEmojiRowBinding.bind(itemView)
        }
    }
}
