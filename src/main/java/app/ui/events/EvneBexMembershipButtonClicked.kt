/*
 * Action for the membership button, holding the search item it belongs to.
 */
package app.ui.events

import com.lanvitia.android.data.models.local.social_club.EvneBexInSearchItem
import viewmodel.Action

data class EvneBexMembershipButtonClicked(val item: EvneBexInSearchItem) : Action
