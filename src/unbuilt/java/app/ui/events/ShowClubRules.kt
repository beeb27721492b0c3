package app.ui.events

import v5.ClubItem
import viewmodel.BannerEvent

/**
 * Carries the club whose rules should be shown.
 */
data class ShowClubRules(val club: ClubItem) : BannerEvent
