/*
 * Wraps each suggested item as a SelectableItem that starts unselected.
 */
package com.lanvitia.dralerex.invite.ui

import v5.SuggestedItem
import z4.SelectableItem

internal fun suggestedUsersMapper(item: SuggestedItem): SelectableItem<SuggestedItem> = SelectableItem(item, false)
