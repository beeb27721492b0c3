/*
 * Epoxy model that shows one activity feed entry at full grid width. It binds the stored feed item
 * and action callback onto a view binding that the holder creates once per view.
 */
package app.clicks

import app.activity.state.ActivityItemViewState
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.activity.databinding.ActivityFeedItemBinding
import com.lanvitia.activity.viewholder.bindActivityItem
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.remote.response.ActivityAction
import com.lanvitia.app.R
import app.ui.handlers.ViewHolderBase

@EpoxyModelClass
abstract class ActivityFeedItemModel : BaseEpoxyModelWithHolder<ActivityFeedItemModel.ActivityFeedItemHolder>() {
    @EpoxyAttribute
    var feedItem: ActivityItemViewState? = null


    /**
     * Left out of the hash, so a new lambda instance alone does not mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onActionClick: ((action: ActivityAction) -> Unit)? = null

    override fun bind(holder: ActivityFeedItemHolder) {
        // Throws if feedItem was never set; the shared bindActivityItem helper does all of the
        // view work.
        bindActivityItem(holder.binding, requireNotNull(feedItem), onActionClick)
    }

    override fun getDefaultLayout(): Int = R.layout.activity_feed_item

    /**
     * The full span count is returned for every position.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    class ActivityFeedItemHolder : ViewHolderBase() {
        lateinit var binding: ActivityFeedItemBinding
        override fun bindView(itemView: View) {
            binding = ActivityFeedItemBinding.bind(itemView)
        }
    }
}
