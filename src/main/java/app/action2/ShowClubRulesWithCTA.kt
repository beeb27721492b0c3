/*
 * BannerEvent carrying a club, a source location and an inviting user id that may be null.
 */
package app.action2

import viewmodel.BannerEvent
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.SourceLocation

data class ShowClubRulesWithCTA(val club: Club, val fromUser: Int?, val sourceLocation: SourceLocation): BannerEvent
