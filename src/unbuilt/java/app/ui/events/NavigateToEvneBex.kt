package app.ui.events

import com.lanvitia.android.data.models.local.social_club.EvneBexInSearchItem
import y4.BannerEvent

/**
 * Carries the social club item to open from the search results.
 */
data class NavigateToEvneBex(val evneBex: EvneBexInSearchItem) : BannerEvent
