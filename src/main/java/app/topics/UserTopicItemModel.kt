/*
 * Renders one topic row in an Epoxy list. bind copies the attributes onto the views of the binding
 * that Holder creates in bindView, so bindView must run first. A tap on the follow wrapper picks a
 * follow callback, and a tap elsewhere on the row calls onClick.
 */
package app.topics

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.app.R
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.UserTopicItemBinding

@EpoxyModelClass(layout = R.layout.user_topic_item)
abstract class UserTopicItemModel :
  BaseEpoxyModelWithHolder<UserTopicItemModel.Holder>() {

  @EpoxyAttribute var title: String? = null
  @EpoxyAttribute var name: CharSequence? = null
  @EpoxyAttribute var subtitle: CharSequence? = null
  @EpoxyAttribute open var isFollowing: Boolean = false
  @EpoxyAttribute open var isSelf: Boolean = false
  @EpoxyAttribute open var isLoading: Boolean = false
  /** Whether the user followed the topic when the list loaded: the topics list puts a separator before the first that isn't. */
  @EpoxyAttribute open var isFollowedInitially: Boolean = false
  @EpoxyAttribute var onFollowClick: (() -> Unit)? = null
  @EpoxyAttribute var onUnfollowClick: (() -> Unit)? = null
  @EpoxyAttribute var onClick: (() -> Unit)? = null
  @EpoxyAttribute var showHiddenIndicator: Boolean = true

  override fun bind(holder: Holder) = with(holder) {
    binding.emoji.text = title

    binding.title.text = name

    binding.subtitle.text = subtitle
    // Both null and empty subtitles hide the view, so no blank line is left.
    binding.subtitle.isVisible = subtitle?.isNotEmpty() == true

    binding.followButton.isChecked = isFollowing
    binding.followButtonWrapper.setOnClickListener {
      // isFollowing is read at tap time, so a followed topic calls onUnfollowClick and any other
      // topic calls onFollowClick. A null callback makes the tap do nothing.
      if (isFollowing) onUnfollowClick?.invoke()
      else onFollowClick?.invoke()
    }
    // Invisible rather than gone keeps the button's space, so the row layout doesn't shift while
    // loading.
    binding.followButtonWrapper.isInvisible = isLoading


    binding.loadingIndicator.isVisible = isLoading
    binding.hiddenIndicator.isVisible = showHiddenIndicator
    binding.root.setOnClickListener {
      onClick?.invoke()
    }
    Unit
  }

  class Holder : ViewHolderBase() {
    lateinit var binding: UserTopicItemBinding

    override fun bindView(itemView: View) {
      binding = UserTopicItemBinding.bind(itemView).also {
        it.hiddenIndicator.setOnClickListener {

        }
      }
    }
  }
}
