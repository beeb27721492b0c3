package com.lanvitia.android.ui

import com.lanvitia.android.user.model.UserSelf
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [UserSelf] values into a boolean indicating hasSelf
 */
internal class UserSelfPresenceCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<UserSelf?> {
    /**
     * A null user is forwarded as false, and any other user as true.
     */
    override suspend fun emit(value: UserSelf?) = downstream.emit(value != null)
}
