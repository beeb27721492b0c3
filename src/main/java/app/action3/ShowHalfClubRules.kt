/*
 * BannerEvent carrying one Club, a distinct type from ShowClubRules.
 */
package app.action3

import viewmodel.BannerEvent
import com.lanvitia.android.data.models.local.club.Club

data class ShowHalfClubRules(val club: Club) : BannerEvent
