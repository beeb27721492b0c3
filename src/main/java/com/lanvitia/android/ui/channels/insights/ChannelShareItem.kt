/*
 * Renders one share entry as an Epoxy model: the sharer's styled name, an optional message, a time
 * label, an avatar and an overflow button. Callers set the public fields before binding, and
 * bind() reads them all. The Holder creates the view binding once and prepares the message view so
 * span taps work. A blocked sharer's message is masked behind a tappable notice that reveals the
 * real text.
 */
package com.lanvitia.android.ui.channels.insights

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import app.ui.banner.BaseCoroutineController
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ChannelShareItemBinding
import com.lanvitia.android.extensions.setGone
import com.lanvitia.app.R
import spannables.styled
import spans.clickable
import spans.withColor as colored
import styling.loadAvatar
import util.resolveColor

abstract class ChannelShareItem : BaseEpoxyModelWithHolder<ChannelShareItem.Holder>() {

  @JvmField var userId: Int? = null
  @JvmField var userName: CharSequence? = null
  @JvmField var message: CharSequence? = null
  @JvmField var userPhotoUrl: String? = null
  @JvmField var dateTimeText: CharSequence? = null
  @JvmField var blockedUser: Boolean = false

  @JvmField var userClickListener: View.OnClickListener? = null
  @JvmField var menuClickListener: View.OnClickListener? = null
  @JvmField var extraData: Any? = null

  override fun bind(holder: Holder) {
    val context = holder.binding.root.context

    // A null userName becomes an empty string before styling, so the template below never receives
    // null.
    val shareHighlight = (userName ?: "").styled(context)

    // Without a message, the styled name fills the template's ^1 slot; with a message, the name
    // stands alone and the message view carries the text.
    holder.binding.userName.text = if (message.isNullOrEmpty()) {
      TextUtils.expandTemplate(
        context.getString(R.string.channel_insights_shared_this_room_template),
        shareHighlight
      )
    } else {
      shareHighlight
    }
    // Null and empty messages both hide the message view, which also hides the blocked notice set
    // just below.
    holder.binding.message.setGone(message.isNullOrEmpty())
    when {
      // For a blocked sharer, the message view first shows a secondary-colored notice built from
      // the template and the name; tapping it swaps in the message field's text.
      blockedUser -> {
        holder.binding.message.text = TextUtils.expandTemplate(
          context.getText(R.string.channel_insights_blocked_user),
          userName
        )
          .colored(context.resolveColor(android.R.attr.textColorSecondary))
          .clickable { holder.binding.message.text = message }
      }
      else -> {
        holder.binding.message.text = message
      }

    }
    holder.binding.dateTime.text = dateTimeText
    holder.binding.avatar.loadAvatar(userPhotoUrl, userName?.toString(), 0f)
    holder.binding.overflow.setOnClickListener(menuClickListener)
    holder.binding.avatar.setOnClickListener(userClickListener)
    holder.binding.userName.setOnClickListener(userClickListener)
  }

  class Holder : BaseCoroutineController() {

    /**
     * Set in bindView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ChannelShareItemBinding

    override fun bindView(itemView: View) {
      binding = ChannelShareItemBinding.bind(itemView).apply {
        root.clipToOutline = true
        // Without this movement method, the ClickableSpan on the blocked notice would not receive
        // taps.
        message.movementMethod = LinkMovementMethod.getInstance()
      }
    }
  }
}
