/*
 * Epoxy model for a feed separator row. Epoxy sets the text attribute, the holder binds the
 * feed_separator view, and bind copies text into that view's title.
 */
package app.ui

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.FeedSeparatorBinding

@EpoxyModelClass
abstract class FeedSeparatorModel : EpoxyModelWithHolder<FeedSeparatorModel.FeedSeparatorHolder>() {

  @EpoxyAttribute
  var text: String? = null

  override fun bind(holder: FeedSeparatorHolder) {
    holder.binding.title.text = text
  }

  override fun getDefaultLayout(): Int = R.layout.feed_separator

  class FeedSeparatorHolder : ViewHolderBase() {
    /**
     * Assigned only in bindView, so reading it before bindView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FeedSeparatorBinding

    override fun bindView(itemView: View) {
      binding = FeedSeparatorBinding.bind(itemView)
    }
  }
}
