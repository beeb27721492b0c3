/*
 * Builds a full-width pop-up that lists the provider's default reactions as tappable text items,
 * and everything is set up in init. Tapping an item passes its candidate to onEmojiSelected and
 * then dismisses the window. The "more" button calls onDismiss and then dismisses the window, so
 * onDismiss never runs after an emoji tap.
 */
package emoji

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.lanvitia.app.R
import com.lanvitia.emoji.EmojiReactionProvider
import com.lanvitia.emoji.databinding.EmojiPopUpItemBinding
import com.lanvitia.emoji.databinding.EmojiPopUpSelectorBinding

class EmojiPopUpWindow(
  private val context: Context,
  private val onEmojiSelected: (emojiReactionCandidate: EmojiReactionCandidate) -> Unit,
  private val onDismiss: () -> Unit,
) : PopupWindow() {

  /**
   * Row that holds one inflated item per reaction; it is filled only in init.
   */
  private val emojiContainer: LinearLayout

  init {
    val binding = EmojiPopUpSelectorBinding.inflate(LayoutInflater.from(context))
    emojiContainer = binding.emojiList

    width = ViewGroup.LayoutParams.MATCH_PARENT
    height = context.resources.getDimensionPixelSize(R.dimen.emoji_pop_up_height)
    contentView = binding.root
    elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, context.resources.displayMetrics)
    isOutsideTouchable = true

    val emojis = EmojiReactionProvider.defaultReactions

    // Clears any children from the inflated layout so that the row shows only the provider's
    // reactions, in provider order.
    emojiContainer.removeAllViews()

    emojis.forEach { emojiReactionCandidate ->
      val emojiTextView = EmojiPopUpItemBinding.inflate(LayoutInflater.from(context)).root
      emojiTextView.text = emojiReactionCandidate.emoji
      // The callback runs before dismiss(), so a listener reacting to the selection still sees the
      // window open.
      emojiTextView.setOnClickListener {
        onEmojiSelected(emojiReactionCandidate)
        dismiss()
      }
      emojiContainer.addView(emojiTextView)
    }

    binding.more.setOnClickListener { v ->
      onDismiss()
      dismiss()
    }
  }

  companion object {
    const val INITIAL_INDEX = 0
  }
}
