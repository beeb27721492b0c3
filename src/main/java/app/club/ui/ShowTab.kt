/*
 * Action holding the ClubTab to show; equal tabs give equal actions.
 */
package app.club.ui

import com.lanvitia.android.ui.clubs.ClubTab
import viewmodel.Action

data class ShowTab(val tab: ClubTab): Action
