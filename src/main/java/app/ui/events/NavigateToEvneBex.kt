/*
 * Banner event, not an action, carrying the search item to open.
 */
package app.ui.events

import com.lanvitia.android.data.models.local.social_club.EvneBexInSearchItem
import viewmodel.BannerEvent

data class NavigateToEvneBex(val evneBex: EvneBexInSearchItem) : BannerEvent
