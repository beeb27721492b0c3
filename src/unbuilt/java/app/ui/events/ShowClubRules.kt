package app.ui.events

import v5.ClubItem
import y4.BannerEvent

/**
 * Carries the club whose rules should be shown.
 */
data class ShowClubRules(val club: ClubItem) : BannerEvent
