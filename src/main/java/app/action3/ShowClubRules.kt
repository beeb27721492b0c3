/*
 * BannerEvent carrying one Club, a separate type from ShowHalfClubRules.
 */
package app.action3

import viewmodel.BannerEvent
import com.lanvitia.android.data.models.local.club.Club

data class ShowClubRules(val club: Club) : BannerEvent
