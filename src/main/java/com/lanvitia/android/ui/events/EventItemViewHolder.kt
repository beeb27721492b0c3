package com.lanvitia.android.ui.events

import android.view.View
import app.ui.handlers.ViewHolderBase

/**
 * The bound view needs no data, so binding is a no-op.
 */
class EventItemViewHolder : ViewHolderBase() {
    override fun bindView(itemView: View) {
        // Nothing to bind for this item.
    }
}
