/*
 * Closes the given banner dialog whenever the view this listener is attached to is clicked.
 */
package com.lanvitia.android.ui.profile

import android.view.View
import app.ui.banner.BannerBuilder

class DialogDismissClickListener(private val dialog: BannerBuilder) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
