/*
 * BannerEvent carrying only a user id, stored as an Int.
 */
package app.action3

import viewmodel.BannerEvent

data class NavigateToUserTopics(val userId: Int) : BannerEvent
