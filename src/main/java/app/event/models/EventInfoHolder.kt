package app.event.models

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.lanvitia.android.databinding.EventInfoBinding

/** Holds the views of an event row (event_info). */
class EventInfoHolder : ViewHolderBase() {
    lateinit var binding: EventInfoBinding

    override fun bindView(itemView: View) {
        binding = EventInfoBinding.bind(itemView)
    }
}
