package com.lanvitia.dralerex.onboarding.bring_friends

import suggestions.SuggestedItem
import z4.SelectableItem

internal class SuggestedUsersTransform {
    /**
     * Wraps each item in SelectableItem, always passing false second.
     */
    suspend operator fun invoke(suggestedItem: SuggestedItem) = SelectableItem(suggestedItem, false)
}
