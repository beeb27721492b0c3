/*
 * Provides a controller whose item view needs no binding, so bindItemView does nothing.
 */
package com.lanvitia.android.ui.events

import android.view.View
import app.ui.banner.BaseCoroutineController

class EventViewHolder : BaseCoroutineController() {
	override fun bindItemView(itemView: View) {
		// No views to bind.
	}
}
