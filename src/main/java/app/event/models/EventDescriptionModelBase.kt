package app.event.models

import android.view.View
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.EventInClub

/** An event's description, on the event sheet. [EventDescriptionModel] is its generated model. */
abstract class EventDescriptionModelBase : BaseEpoxyModelWithHolder<EventDescriptionHolder>() {
    @JvmField var event: EventInClub? = null
    @JvmField var clearItemSpacing: Boolean = false
    @JvmField var compact: Boolean = false
    @JvmField var clickListener: View.OnClickListener? = null

    override fun bind(holder: EventDescriptionHolder) = with(holder.binding) {
        desc.text = event?.description
        descriptionContainer.setOnClickListener(clickListener)
    }
}
