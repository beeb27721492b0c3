/*
 * Banner event holding the club item whose rules are shown.
 */
package app.ui.events

import app.feed.items2.ClubItem
import viewmodel.BannerEvent

data class ShowClubRules(val item: ClubItem) : BannerEvent
