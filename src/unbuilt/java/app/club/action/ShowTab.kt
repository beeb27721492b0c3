package app.club.action

import com.lanvitia.android.ui.clubs.ClubTab

/**
 * Action2 that switches the club screen to the given tab.
 */
data class ShowTab(
  val tab: ClubTab
) : Action2
