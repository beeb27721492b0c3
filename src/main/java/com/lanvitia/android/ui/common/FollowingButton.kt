/*
 * Wraps a follow button and a loading indicator, swapping which one is visible and setting the
 * button's style and label from a FollowingStatus. Clicks on the inner button are forwarded to
 * this container's performClick, so a listener set on FollowingButton receives them.
 */
package com.lanvitia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lanvitia.android.extensions.gone
import com.lanvitia.android.extensions.visible
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.FollowButtonBinding
import following.FollowingStatus
import styling.applyFollowStyle
import styling.applyFollowingStyle

class FollowingButton(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

  val binding: FollowButtonBinding = run {
    // Inflating with this view as the root attaches the layout before it is bound.
    LayoutInflater.from(context).inflate(R.layout.follow_button, this)
    FollowButtonBinding.bind(this)
  }

  init {
    binding.button.apply {
      // Without this forwarding, the inner button would consume its own taps and the container's
      // listener would never fire.
      setOnClickListener { this@FollowingButton.performClick() }
    }
  }

  fun updateStatus(status: FollowingStatus) {
    // Loading shows only the indicator, and every other status shows only the button.
    if (status is FollowingStatus.Loading) {
      binding.loadingIndicator.visible()
      binding.button.gone()
    } else {
      binding.loadingIndicator.gone()
      binding.button.visible()
    }

    // Any status other than these three, Loading included, leaves the previous style and text in
    // place.
    if (status == FollowingStatus.NotFollowing) {
      binding.button.applyFollowStyle()
    } else if (status == FollowingStatus.Requested || status == FollowingStatus.Following) {
      binding.button.applyFollowingStyle()
    }


    if (status == FollowingStatus.NotFollowing) {
      binding.button.setText(R.string.follow)
    } else if (status == FollowingStatus.Requested) {
      binding.button.setText(R.string.requested)
    } else if (status == FollowingStatus.Following) {
      binding.button.setText(R.string.following)
    }
  }

  override fun setOnClickListener(listener: View.OnClickListener?) {
    if (listener == null) {
      super.setOnClickListener(listener)
    } else {
      // The wrapped listener is always called with this FollowingButton as its view, and passing
      // null clears the listener.
      super.setOnClickListener { listener.onClick(this) }
    }
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
