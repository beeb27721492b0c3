package com.lanvitia.lib.feed_ui.viewholder

import android.view.View
import app.feed.items3.HallwayEventModel_
import app.ui.banner.BaseCoroutineController
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.HallwayEventsBinding

/**
 * The hallway's card of upcoming events (the feed's mini calendar): its subtitle over one row per
 * event. Tapping a row reports the click and opens the event; its bell RSVPs.
 * [HallwayEventsViewModel] is its generated model.
 */
abstract class HallwayEventsView : BaseEpoxyModelWithHolder<HallwayEventsView.HallwayEventsViewHolder>() {
    @JvmField var onEventClickListener: ((EventInClub) -> Unit)? = null
    @JvmField var subtitle: String? = null
    @JvmField var events: List<EventInClub>? = null
    @JvmField var onItemClickListener: ItemClickListener? = null
    @JvmField var onSeeAllClickListener: (() -> Unit)? = null
    @JvmField var onRsvpEventClickListener: EventListener? = null

    /** Opens a tapped event. */
    interface ItemClickListener {
        fun onItemClick(club: EventInClub)
    }

    /** RSVPs to an event from its bell. */
    interface EventListener {
        fun onEvent(club: EventInClub)
    }

    override fun getDefaultLayout(): Int = R.layout.hallway_events

    override fun bind(holder: HallwayEventsViewHolder) = with(holder.binding) {
        subtitle.text = this@HallwayEventsView.subtitle
        subtitle.setVisible(!this@HallwayEventsView.subtitle.isNullOrEmpty())
        hallwayEventsList.withModels {
            events.orEmpty().forEach { event ->
                HallwayEventModel_()
                    .id(event.id)
                    .event(event)
                    .onClickListener { onEventClickListener?.invoke(event); onItemClickListener?.onItemClick(event) }
                    .onBellClickListener { onRsvpEventClickListener?.onEvent(event) }
                    .addTo(this)
            }
        }
    }

    class HallwayEventsViewHolder : BaseCoroutineController() {
        lateinit var binding: HallwayEventsBinding

        override fun bindView(itemView: View) {
            binding = HallwayEventsBinding.bind(itemView)
        }
    }
}
