package app.event.models

import android.view.View
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.user.UserInList

/** One of an event's users (its hosts on the event sheet) as an avatar. [EventUserModel] is its generated model. */
abstract class EventUserModelBase : BaseEpoxyModelWithHolder<EventUserHolder>() {
    @JvmField var user: UserInList? = null
    @JvmField var clickListener: View.OnClickListener? = null

    override fun bind(holder: EventUserHolder) = with(holder.binding.avatar) {
        setUser(user)
        setOnClickListener(clickListener)
    }
}
