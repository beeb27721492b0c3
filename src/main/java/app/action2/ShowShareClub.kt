/*
 * BannerEvent carrying the club to share and the source location it came from.
 */
package app.action2

import viewmodel.BannerEvent
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.SourceLocation

data class ShowShareClub(val club: Club, val sourceLocation: SourceLocation): BannerEvent
