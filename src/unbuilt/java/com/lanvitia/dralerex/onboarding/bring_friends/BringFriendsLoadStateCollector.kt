/*
 * Turns each PagingData emission into one setState call, wrapping the emission in a
 * BringFriendsLoadStateReducer.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import androidx.paging.PagingData

internal class BringFriendsLoadStateCollector(
    private val viewModel: EvneBexOnboardingBringFriendsViewModel
) : suspend (PagingData<*>) -> Unit {
    override suspend fun invoke(value: PagingData<*>) {
        viewModel.setState(BringFriendsLoadStateReducer(value))
    }
}
