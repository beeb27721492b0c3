package app.explore

import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import y4.BannerEvent

/**
 * Banner event carrying the club whose rules should be shown.
 */
data class ShowRules(val club: ClubWithAdmin) : BannerEvent
