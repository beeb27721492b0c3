/*
 * A banner event that carries the club whose rules are shown.
 */
package app.explore

import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import viewmodel.BannerEvent

data class ShowRules(val club: ClubWithAdmin) : BannerEvent
