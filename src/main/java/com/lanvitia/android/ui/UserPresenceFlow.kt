package com.lanvitia.android.ui

import com.lanvitia.android.user.model.UserSelf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Provides a [Flow] mapping a [UserSelf] into a boolean indicating hasSelf
 */
internal class UserPresenceFlow(
    private val upstream: Flow<UserSelf?>
) : Flow<Boolean> {
    /**
     * Each collect starts a new upstream collection, and repeated equal values are not filtered
     * out.
     */
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) = upstream.collect(UserSelfPresenceCollector(collector))
}
