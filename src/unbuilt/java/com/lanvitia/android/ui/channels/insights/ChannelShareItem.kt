package com.lanvitia.android.ui.channels.insights

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ChannelShareItemBinding
import com.lanvitia.android.extensions.setGone
import com.lanvitia.app.R
import id.NavigationUtils.loadAvatar
import id.NavigationUtils.resolveColor
import spannables.clickable
import spannables.colored
import spannables.styled

/**
 * Epoxy row for one user who shared the room. All fields are mutable model properties that bind
 * reads.
 */
abstract class ChannelShareItem : BaseEpoxyModelWithHolder<ChannelShareItem.ChannelShareHolder>() {

  var iconRes: Int? = null
  var text: CharSequence? = null
  var message: CharSequence? = null
  var avatarUrl: String? = null
  var name: CharSequence? = null
  var blocked: Boolean = false

  var profileClickListener: View.OnClickListener? = null
  var actionClickListener: View.OnClickListener? = null

  override fun bind(holder: ChannelShareHolder) {
    val context = holder.binding.root.context

    // A null text becomes an empty string so styling never receives null.
    val shareHighlight = (text ?: "").styled(context)

    // Without a message the name is placed into the shared-this-room template. With a message the
    // styled name stands alone and the message line shows.
    holder.binding.userName.text = if (message.isNullOrEmpty()) {
      TextUtils.expandTemplate(
        context.getString(R.string.channel_insights_shared_this_room_template),
        shareHighlight
      )
    } else {
      shareHighlight
    }
    holder.binding.message.setGone(message.isNullOrEmpty())
    when {
      // For a blocked sender the message is replaced by a greyed notice. Tapping it swaps in the
      // real message text.
      blocked -> {
        holder.binding.message.text = TextUtils.expandTemplate(
          context.getText(R.string.channel_insights_blocked_user),
          text
        )
          .colored(context.resolveColor(android.R.attr.textColorSecondary))
          .clickable(null) { holder.binding.message.text = message }
      }
      else -> {
        holder.binding.message.text = message
      }

    }
    // The dateTime view receives name. This is the field bound there as written.
    holder.binding.dateTime.text = name
    holder.binding.avatar.loadAvatar(url = avatarUrl)
    holder.binding.overflow.setOnClickListener(actionClickListener)
    holder.binding.avatar.setOnClickListener(profileClickListener)
    holder.binding.userName.setOnClickListener(profileClickListener)
  }

  class ChannelShareHolder : EpoxyHolder() {

    internal lateinit var binding: ChannelShareItemBinding

    override fun bindView(itemView: View) {
      binding = ChannelShareItemBinding.bind(itemView).apply {
        root.clipToOutline = true
        // LinkMovementMethod is required for the clickable span set in bind to receive taps.
        message.movementMethod = LinkMovementMethod.getInstance()
      }
    }
  }
}
