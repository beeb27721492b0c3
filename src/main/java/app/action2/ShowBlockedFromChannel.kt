/*
 * BannerEvent pairing a blocked user with whether a report confirmation follows.
 */
package app.action2

import viewmodel.BannerEvent
import com.lanvitia.android.user.model.User

data class ShowBlockedFromChannel(val user: User, val showReportConfirmationAfter: Boolean): BannerEvent
