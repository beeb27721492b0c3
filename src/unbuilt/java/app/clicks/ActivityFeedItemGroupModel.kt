/*
 * Epoxy model for a feed entry built from a list of child models handed to u_2. After each
 * superclass bind, it binds the feed item and callback onto the view from holder.c().
 */
package app.clicks

import app.activity.state.ActivityItemViewState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.n0_2
import com.airbnb.epoxy.t_2
import com.airbnb.epoxy.u_2
import com.lanvitia.activity.databinding.ActivityFeedItemBinding
import com.lanvitia.activity.viewholder.bindActivityItem
import com.lanvitia.android.data.models.remote.response.ActivityAction
import com.lanvitia.app.R

@EpoxyModelClass(layout = R.layout.activity_feed_item)
abstract class ActivityFeedItemGroupModel(models: List<t_2<*>>) : u_2(models) {
    @EpoxyAttribute
    var feedItem: ActivityItemViewState? = null


    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onActionClick: ((action: ActivityAction) -> Unit)? = null

    override fun e(holder: n0_2) {
        super.e(holder)
        val binding = ActivityFeedItemBinding.bind(holder.c())
        bindActivityItem(binding, requireNotNull(feedItem), onActionClick)
    }

    /**
     * Both overrides run the same binding, so a rebind against a previous model redraws the whole
     * item rather than diffing. feedItem must be set or requireNotNull throws.
     */
    override fun f(holder: n0_2, previouslyBoundModel: t_2<*>) {
        super.f(holder, previouslyBoundModel)
        val binding = ActivityFeedItemBinding.bind(holder.c())
        bindActivityItem(binding, requireNotNull(feedItem), onActionClick)
    }
}
