/*
 * BannerEvent carrying a Club and its SimpleTopic list for opening the topics composer.
 */
package app.club.ui

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.topic.SimpleTopic
import viewmodel.BannerEvent

data class ShowTopicsComposer(val club: Club, val topics: List<SimpleTopic>): BannerEvent
