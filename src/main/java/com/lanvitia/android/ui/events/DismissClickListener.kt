/*
 * Closes the given banner dialog when the view it is attached to is clicked.
 */
package com.lanvitia.android.ui.events

import android.view.View
import app.ui.banner.BannerBuilder

class DismissClickListener(
	val dialog: BannerBuilder,
) : View.OnClickListener {
	override fun onClick(v: View?) {
		dialog.dismiss()
	}
}
