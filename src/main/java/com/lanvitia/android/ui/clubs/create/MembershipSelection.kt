/*
 * Defines the club membership choices OPEN_TO_ALL and BY_APPROVAL as shared Selection instances,
 * each keyed by a string resource with the other two Selection arguments at 0.
 */
package com.lanvitia.android.ui.clubs.create

import androidx.annotation.StringRes
import com.lanvitia.android.ui.selection.Selection
import com.lanvitia.app.R
import kotlinx.parcelize.Parcelize

@Parcelize
open class MembershipSelection(
  @StringRes val backendValue: Int,
) : Selection(backendValue, 0, 0) {
  companion object {
    val OPEN_TO_ALL = MembershipSelection(R.string.open_to_all)
    val BY_APPROVAL = MembershipSelection(R.string.by_approval)
  }
}
