/*
 * Defines the choices ANY_MEMBER and LEADERS_ONLY as shared Selection instances, each keyed by a
 * string resource with the other two Selection arguments at 0.
 */
package com.lanvitia.android.ui.clubs.create

import androidx.annotation.StringRes
import com.lanvitia.android.ui.selection.Selection
import com.lanvitia.app.R
import kotlinx.parcelize.Parcelize

@Parcelize
open class WhoCanStartSelection(
  @StringRes val backendValue: Int
) : Selection(backendValue, 0, 0) {
  companion object {
    val ANY_MEMBER = WhoCanStartSelection(R.string.any_member)
    val LEADERS_ONLY = WhoCanStartSelection(R.string.leaders_only)
  }
}
