/*
 * Epoxy model for a nested activity row. The holder binds views once and sets avatar sizes, then e
 * fills the avatar, badge, title, detail, action buttons and loading state from the state object
 * and wires every click to onActionClick.
 */
package app.clicks

import accessibility.markAsHeading
import android.view.View
import app.activity.state.ActivitySubItemViewState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.activity.databinding.ActivityFeedSubItemBinding
import com.lanvitia.activity.viewholder.bindActionButtons
import com.lanvitia.activity.viewholder.bindAvatar
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.remote.response.ActivityAction
import com.lanvitia.android.extensions.setGone
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import app.ui.handlers.ViewHolderBase

@EpoxyModelClass
abstract class ActivityFeedSubItemModel : BaseEpoxyModelWithHolder<ActivityFeedSubItemModel.ActivityFeedSubItemHolder>() {
    @EpoxyAttribute
    var state: ActivitySubItemViewState? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onActionClick: ((action: ActivityAction) -> Unit)? = null

    class ActivityFeedSubItemHolder : ViewHolderBase() {
        lateinit var binding: ActivityFeedSubItemBinding
        override fun bindView(itemView: View) {
            binding = ActivityFeedSubItemBinding.bind(itemView)

            // Face sizes are set once per holder rather than on every bind, since they do not
            // depend on the state.
            binding.itemAvatar.setFaceSize(R.dimen.activity_sub_item_avatar_size)
            binding.itemDetailsAvatar.setFaceSize(R.dimen.activity_sub_item_detail_avatar_size)
        }
    }

    override fun e(holder: ActivityFeedSubItemHolder) {
        val state = requireNotNull(state)

        holder.binding.apply {
            bindAvatar(itemAvatar, state.avatar)

            // The badge is hidden when the avatar or its type is null; type 1 picks the club
            // drawable, and any other type passes 0 to b0.a_2.c_2.b.
            avatarBadge.setGone(state.avatar?.type == null)
            state.avatar?.type?.let {
                avatarBadge.setImageDrawable(
                    b0.a_2.c_2.b(
                        avatarBadge.context, when (it) {
                            1 -> R.drawable.ic_club_house
                            else -> 0
                        }
                    )
                )
            }

            // A null title passes null to setVisible and a blank one passes false; the same holds
            // for the detail text.
            itemTitle.setVisible(state.title?.let { !it.isBlank() })
            itemTitle.text = state.title
            itemTitle.markAsHeading()
            itemDetailsText.setVisible(state.detail?.text?.let { !it.isBlank() })
            itemDetailsText.text = state.detail?.text
            bindAvatar(itemDetailsAvatar, state.detail?.avatar)

            bindActionButtons(state.actionViewState, iconButton, textButton)
            // Both buttons send the same action, and they do nothing when the action or the
            // callback is null.
            textButton.setOnClickListener {
                state.actionViewState?.action?.let { action -> onActionClick?.invoke(action) }
            }
            iconButton.setOnClickListener {
                state.actionViewState?.action?.let { action -> onActionClick?.invoke(action) }
            }

            loadingIndicator.setVisible(state.actionViewState?.loading)

            // A tap elsewhere on the row sends the avatar's action instead of the button action.
            root.setOnClickListener {
                state.avatar?.action?.let { onActionClick?.invoke(it) }
            }
        }
    }

    override fun i(): Int = R.layout.activity_feed_sub_item
}
