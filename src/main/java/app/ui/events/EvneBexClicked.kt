/*
 * Action carrying the tapped search item; equality compares that item.
 */
package app.ui.events

import com.lanvitia.android.data.models.local.social_club.EvneBexInSearchItem
import viewmodel.Action

data class EvneBexClicked(val item: EvneBexInSearchItem) : Action
