package app.event.models

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.lanvitia.android.databinding.EventDescriptionBinding

/** Holds the views of an event's description row (event_description). */
class EventDescriptionHolder : ViewHolderBase() {
    lateinit var binding: EventDescriptionBinding

    override fun bindView(itemView: View) {
        binding = EventDescriptionBinding.bind(itemView)
    }
}
