package com.lanvitia.dralerex.onboarding.bring_friends

import suggestions.SuggestedItem
import z4.a_2

internal class SuggestedUsersTransform {
    /**
     * Wraps each item in a_2, always passing false second.
     */
    suspend operator fun invoke(suggestedItem: SuggestedItem) = a_2(suggestedItem, false)
}
