package com.lanvitia.android.ui.events.creation

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.android.databinding.EventCoHostBinding
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R

/** A host's row on the event form: their avatar and name, and the button that takes them off the hosts. */
data class EventCoHostModel(
    val user: User,
    val removeListener: View.OnClickListener,
) : EpoxyModel<View>() {
    init {
        id(user.id?.toLong() ?: -1L)
    }

    override fun getDefaultLayout() = R.layout.event_co_host

    override fun bind(view: View) {
        EventCoHostBinding.bind(view).apply {
            eventCoHostName.text = user.name
            eventCoHostWithAvatar.setUser(user)
            eventCoHostRemove.setOnClickListener(removeListener)
        }
    }
}
