/*
 * Shows a topic as a toggle-like button. When unselected, the title carries an accent-tinted plus
 * icon; when selected, it carries a white checkmark. Each icon is scaled down and given its own
 * padding. A tap swaps the icon at once, then calls checkClickAction if the item was selected or
 * plusClickAction if it was not. The selected flag is only read here, so the new state must come
 * back through a rebind. The holder's clickDebouncer limits how often taps go through.
 */
package app.explore2

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiButton
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.setDebouncedClickListener
import com.lanvitia.app.R
import com.lanvitia.topics.databinding.ExploreTopicItemBinding
import id.NavigationUtils
import widgets.setDrawables

@EpoxyModelClass
abstract class ExploreTopicItemModel: BaseEpoxyModelWithHolder<ExploreTopicItemModel.ExploreTopicItemHolder>() {
  @EpoxyAttribute
  var title: String? = null
  @EpoxyAttribute
  var selected: Boolean = false

  @EpoxyAttribute
  var plusClickAction: (() -> Unit)? = null
  var checkClickAction: (() -> Unit)? = null

  override fun getDefaultLayout(): Int = R.layout.explore_topic_item

  override fun bind(holder: ExploreTopicItemHolder) {
    val binding = holder.binding
    val context = binding.root.context

    binding.title.text = title

    binding.title.isSelected = selected

    val plusDrawable = ContextCompat.getDrawable(context, R.drawable.ic_glyph_plus)?.apply {
      setTint(NavigationUtils.resolveColor(context, R.attr.colorAccent))
      // The bounds are scaled copies of the intrinsic size and truncated by toInt. For example, a
      // 24px icon gets 16x16 bounds here (24 × 0.7 = 16.8) and 21x21 for the checkmark (24 × 0.9 =
      // 21.6).
      setBounds(0, 0, (intrinsicWidth * 0.7).toInt(), (intrinsicHeight * 0.7).toInt())
    }
    val checkDrawable = ContextCompat.getDrawable(context, R.drawable.ic_glyph_checkmark)?.apply {
      setTint(ContextCompat.getColor(context, R.color.white))
      setBounds(0, 0, (intrinsicWidth * 0.9).toInt(), (intrinsicHeight * 0.9).toInt())
    }


    if(!selected) {
      binding.title.applyPlusDrawable(plusDrawable)
    } else {
      binding.title.applyCheckedDrawable(checkDrawable)
    }

    // The click reads selected as it was at bind time. Repeated taps before a rebind therefore
    // reapply the same icon and fire the same action again.
    binding.title.setDebouncedClickListener(holder.clickDebouncer) {
      if(!selected) {
        binding.title.applyCheckedDrawable(checkDrawable)
      } else {
        binding.title.applyPlusDrawable(plusDrawable)
      }

      if(selected) {
        checkClickAction?.invoke()
      } else {
        plusClickAction?.invoke()
      }
    }

  }

  /**
   * These are extension members, usable only inside this model. Each one pairs an end drawable
   * with the padding dimension meant for it.
   */
  fun EmojiButton.applyCheckedDrawable(checkDrawable: Drawable?) {
    setDrawables(endDrawable = checkDrawable)
    compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.explore_topics_check_drawable_padding)
  }

  fun EmojiButton.applyPlusDrawable(plusDrawable: Drawable?) {
    setDrawables(endDrawable = plusDrawable)
    compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.explore_topics_plus_drawable_padding)
  }

  class ExploreTopicItemHolder: ViewHolderBase() {
    lateinit var binding: ExploreTopicItemBinding
      private set

    override fun bindView(itemView: View) {
      binding = ExploreTopicItemBinding.bind(itemView)
    }
  }
}
