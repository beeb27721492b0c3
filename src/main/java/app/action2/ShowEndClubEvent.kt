/*
 * Two distinct instances; with no equals override, END_CLUB and TRY_END_CLUB never compare equal.
 */
package app.action2

import viewmodel.BannerEvent

class ShowEndClubEvent : BannerEvent {
    companion object {
        val END_CLUB = ShowEndClubEvent()
        val TRY_END_CLUB = ShowEndClubEvent()
    }
}
