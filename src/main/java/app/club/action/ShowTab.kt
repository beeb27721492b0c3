package app.club.action

import viewmodel.Action

import com.lanvitia.android.ui.clubs.ClubTab

/**
 * Action that switches the club screen to the given tab.
 */
data class ShowTab(
  val tab: ClubTab
) : Action
