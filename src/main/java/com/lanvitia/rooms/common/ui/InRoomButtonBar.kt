/*
 * A horizontal bar holds clips, chat and share buttons and an invite-friends image. bindState
 * applies an InRoomButtonBarState: it toggles visibility, enabled state and alpha, then requests
 * layout. onMeasure sets the button labels from the stored state. After a first measure, it clears
 * the label of any button that needs more width than it was given. It then measures again.
 */
package com.lanvitia.rooms.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.children
import buttonbar.InRoomButtonBarState as ButtonBarState
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setEnabledAlpha
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.InRoomButtonBarBinding
import android.widget.Button as MaterialButton

class InRoomButtonBar(
  context: Context,
  attrs: AttributeSet?
) : LinearLayout(context, attrs) {

  /**
   * View.inflate with this as parent attaches the layout's views to the bar itself.
   */
  private val binding = InRoomButtonBarBinding.bind(View.inflate(context, R.layout.in_room_button_bar, this))

  val clipsButton: Button = binding.clipsButton

  val chatButton: Button = binding.chatButton

  val shareButton: Button = binding.shareButton

  val inviteFriendsButton: ImageView = binding.inviteFriendsButton

  var barState: ButtonBarState? = null

  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL
    // Each tooltip copies the view's content description once, at construction, so later
    // description changes are not reflected.
    setOf<View>(clipsButton, chatButton, shareButton, inviteFriendsButton).forEach {
      TooltipCompat.setTooltipText(it, it.contentDescription)
    }
  }

  fun bindState(payload: ButtonBarState) {
    // A state equal to the current one returns early, avoiding a repeated layout request.
    if (barState == payload) {
      return
    }
    barState = payload

    if (!payload.showShareButton) {
      binding.shareButton.hide()
    } else {
      binding.shareButton.show()
    }

    if (barState?.showClipsButton == true) {
      clipsButton.run {
        // The stored alpha is applied only while the clips button is shown.
        alpha = barState?.clipsAlpha!!
        show()
      }
    } else {
      clipsButton.hide()
    }

    barState?.run {
      chatButton.run {
        setVisible(showChatButton)
        // setEnabledAlpha dims the chat button when it is disabled.
        isEnabled = chatEnabled
        setEnabledAlpha(chatEnabled)
      }
      binding.chatButtonBadge.setVisible(showChatBadge)
    } ?: run {
      chatButton.hide()
    }

    inviteFriendsButton.setVisible(barState?.showInviteFriendsButton ?: false)

    requestLayout()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Labels are restored on every pass, so a label cleared earlier comes back once there is room
    // again.
    shareButton.text = barState?.shareText
    clipsButton.text = barState?.clipsText
    chatButton.text = barState?.chatText
    children.forEach {
      if (it is Button) {
        it.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.channel_icon_padding)
      }
      }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // drop the label of any button whose text no longer fits its measured width
    children.filterNot { it.visibility == View.GONE }.forEach {
      if (it !is Button) return@forEach
      val currentWidth = it.measuredWidth
      // This measures the button with no width limit to find the width its full label needs. It
      // overwrites the button's measured size, so the parent is measured again at the end.
      it.measure(
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
          heightMeasureSpec
      )
      // For example, a button given 80 px that needs 120 px unconstrained loses its label and icon
      // padding, leaving only its icon.
      if (currentWidth < it.measuredWidth) {
        it.text = ""
        it.compoundDrawablePadding = 0
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }
}
