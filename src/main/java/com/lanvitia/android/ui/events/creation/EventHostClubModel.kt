package com.lanvitia.android.ui.events.creation

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.databinding.EventHostClubBinding
import com.lanvitia.android.databinding.EventNoHostClubBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R

/** A row of the host club sheet: the club (or no club) and whether it is the one chosen. */
data class EventHostClubModel(
    val club: ClubWithAdmin?,
    val label: String?,
    val selected: Boolean,
    val clickListener: View.OnClickListener,
) : EpoxyModel<View>() {
    init {
        id(club?.id?.toLong() ?: -1L)
    }

    override fun getDefaultLayout() = if (club == null) R.layout.event_no_host_club else R.layout.event_host_club

    override fun bind(view: View) {
        if (club == null) {
            EventNoHostClubBinding.bind(view).apply { title.text = label; selectedIcon.setVisible(selected) }
        } else {
            EventHostClubBinding.bind(view).apply {
                title.text = label
                selectedIcon.setVisible(selected)
                avatar.setFallbackText(club.name)
            }
        }
        view.setOnClickListener(clickListener)
    }
}
