package com.lanvitia.activity.viewholder

import android.widget.Button
import android.widget.ImageView
import app.activity.state.ActionViewState
import app.activity.state.ActivityItemViewState
import com.lanvitia.activity.databinding.ActivityFeedItemBinding
import com.lanvitia.android.data.models.remote.response.ActivityAction
import com.lanvitia.android.extensions.setVisible

/** Binds one activity row (ActivityFeedItemModel): its avatar, text, action button and unread state. */
fun bindActivityItem(binding: ActivityFeedItemBinding, item: ActivityItemViewState, onActionClick: ((ActivityAction) -> Unit)?) {
    binding.itemAvatar.setFallbackText(item.avatar?.thumbnails?.firstOrNull()?.alternative)
    binding.itemText.text = listOfNotNull(item.title, item.description).joinToString(" ")
    bindActionButtons(item.actionViewState, binding.iconButton, binding.textButton)
    binding.textButton.setOnClickListener { item.actionViewState?.action?.let { onActionClick?.invoke(it) } }
    binding.loadingIndicator.setVisible(item.actionViewState?.loading == true)
    // Read rows are dimmed, as the feed's other rows are.
    binding.root.alpha = if (item.unread) 1f else 0.6f
}

/** Shows the action's title on the text button; a row without one shows neither button. */
fun bindActionButtons(state: ActionViewState?, iconButton: ImageView, textButton: Button) {
    iconButton.setVisible(false)
    textButton.setVisible(!state?.text.isNullOrBlank())
    textButton.text = state?.text
    textButton.isEnabled = state?.loading != true
}
