package app.event.models

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.lanvitia.android.databinding.EventUserBinding

/** Holds the avatar of an event's user row (event_user). */
class EventUserHolder : ViewHolderBase() {
    lateinit var binding: EventUserBinding

    override fun bindView(itemView: View) {
        binding = EventUserBinding.bind(itemView)
    }
}
