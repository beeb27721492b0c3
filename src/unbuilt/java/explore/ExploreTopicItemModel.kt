/*
 * Draws one selectable topic chip in an Epoxy list, showing the topic title with a plus glyph when
 * unselected and a checkmark when selected. On every call, bind builds both glyphs and applies the
 * one that matches selected through applySelectedState or applyUnselectedState. It then registers
 * a TopicClickListener on the title, using the holder's coroutine scope, and gives that listener
 * the model and both glyphs. bindView must have set the holder's binding before bind runs.
 */
package explore

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiButton
import app.ui.banner.BaseCoroutineController
import app.ui.banner.ThemeUtils
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.setClickListener
import com.lanvitia.topics.databinding.ExploreTopicItemBinding
import com.lanvitia.app.R
import widgets.setCompoundDrawableEnd

abstract class ExploreTopicItemModel : BaseEpoxyModelWithHolder<ExploreTopicItemModel.ExploreTopicItemHolder>() {
  var title: String? = null
  var selected = false
  var onSelect: (() -> Unit)? = null
  var onDeselect: (() -> Unit)? = null

  override fun bind(holder: ExploreTopicItemHolder) {
    holder.binding.run {
      val context = root.context
      title.text = this@ExploreTopicItemModel.title
      title.isSelected = selected

      // getDrawable can return null, in which case apply is skipped and a null end drawable is
      // passed on.
      val plusDrawable = ContextCompat.getDrawable(context, R.drawable.ic_glyph_plus)?.apply {
        setTint(ThemeUtils.attr(context, com.instabug.all.R.attr.colorAccent))
        // Shrinks the plus glyph to 70% of its natural size; a 24-pixel drawable gets 16-by-16
        // bounds, since 16.8 truncates to 16.
        setBounds(0, 0, (intrinsicWidth * .7).toInt(), (intrinsicHeight * .7).toInt())
      }
      // The checkmark is tinted white and scaled to 90%, so a 24-pixel glyph becomes 21 pixels
      // (21.6 truncated).
      val checkDrawable = ContextCompat.getDrawable(context, R.drawable.ic_glyph_checkmark)?.apply {
        setTint(ContextCompat.getColor(context, R.color.white))
        setBounds(0, 0, (intrinsicWidth * .9).toInt(), (intrinsicHeight * .9).toInt())
      }

      when (selected) {
        false -> {
          applyUnselectedState(title, plusDrawable)
        }
        true -> {
          applySelectedState(title, checkDrawable)
        }
      }

      // Both drawables are passed, not only the current one, so the listener holds the glyph for
      // either state.
      title.setClickListener(
        scope = holder.scope,
        listener = TopicClickListener(
          button = title,
          model = this@ExploreTopicItemModel,
          selectedDrawable = checkDrawable,
          unselectedDrawable = plusDrawable
        )
      )

    }
  }

  /**
   * Each state sets its own end drawable and its own padding, so switching state replaces both
   * values rather than keeping the other state's spacing.
   */
  fun applySelectedState(button: EmojiButton, checkDrawable: Drawable?) {
    button.setCompoundDrawableEnd(end = checkDrawable)
    button.compoundDrawablePadding =
      button.context.resources.getDimensionPixelSize(R.dimen.explore_topics_check_drawable_padding)
  }

  fun applyUnselectedState(button: EmojiButton, plusDrawable: Drawable?) {
    button.setCompoundDrawableEnd(end = plusDrawable)
    button.compoundDrawablePadding =
      button.context.resources.getDimensionPixelSize(R.dimen.explore_topics_plus_drawable_padding)
  }

  override fun getDefaultLayout() = R.layout.explore_topic_item

  class ExploreTopicItemHolder : BaseCoroutineController() {
    lateinit var binding: ExploreTopicItemBinding
    override fun bindView(itemView: View) {
      binding = ExploreTopicItemBinding.bind(itemView)
    }
  }
}
