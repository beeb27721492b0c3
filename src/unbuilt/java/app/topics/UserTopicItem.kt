/*
 * Epoxy list row model for one topic. Callers set the public fields, bind copies them onto the
 * views of a Holder, and taps are passed to the optional callbacks.
 */
package app.topics

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.UserTopicItemBinding
import app.ui.banner.BaseCoroutineController

abstract class UserTopicItem : BaseEpoxyModelWithHolder<UserTopicItem.Holder>() {
  var emoji: String? = null

  var title: CharSequence? = null

  var subtitle: CharSequence? = null

  var isFollowing: Boolean = false

  var isFollowedInitially: Boolean = false

  var showHiddenIndicator: Boolean = true

  var isLoading: Boolean = false

  var onFollowClick: (() -> Unit)? = null

  var onItemClick: (() -> Unit)? = null

  /**
   * Every view is written on each bind, so a reused holder keeps nothing from an earlier item. A
   * null callback makes the matching tap do nothing.
   */
  override fun bind(holder: Holder) {
    holder.binding.emoji.text = emoji
    holder.binding.title.text = title
    holder.binding.subtitle.text = subtitle
    holder.binding.subtitle.isVisible = !subtitle.isNullOrEmpty()
    holder.binding.followButton.isChecked = isFollowing
    holder.binding.followButtonWrapper.setOnClickListener {
        onFollowClick?.invoke()
    }
    // While loading, the button becomes invisible but keeps its space, so the row does not shift
    // when the spinner takes its place.
    holder.binding.followButtonWrapper.isInvisible = isLoading
    holder.binding.loadingIndicator.isVisible = isLoading
    holder.binding.hiddenIndicator.isGone = !showHiddenIndicator
    holder.binding.root.setOnClickListener {
        onItemClick?.invoke()
    }
  }

  class Holder : BaseCoroutineController() {
    lateinit var binding: UserTopicItemBinding

    override fun bind(view: View) {
      // This must run before the model's bind, which reads this lateinit binding and would
      // otherwise throw.
      binding = UserTopicItemBinding.bind(view)
      binding.hiddenIndicator.setOnClickListener {
      }
    }
  }
}
