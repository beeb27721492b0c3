/*
 * BannerEvent for a pause-notifications success, with paused as its only value.
 */
package app.settings

import viewmodel.BannerEvent

data class ShowPauseNotificationsSuccess(val paused: Boolean): BannerEvent
