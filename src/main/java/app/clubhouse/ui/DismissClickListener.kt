/*
 * Click listener that dismisses its banner on any click, whatever view is passed.
 */
package app.clubhouse.ui

import android.view.View
import app.ui.banner.BannerBuilder

class DismissClickListener(val dialog: BannerBuilder) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
