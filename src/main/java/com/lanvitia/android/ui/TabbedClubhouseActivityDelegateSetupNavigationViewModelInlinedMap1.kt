/*
 * Maps a flow of the nullable current user to a Boolean flow; collecting it wraps the downstream
 * collector, which forwards one value per upstream emission.
 */
package com.lanvitia.android.ui

import com.lanvitia.android.user.model.UserSelf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TabbedClubhouseActivityDelegateSetupNavigationViewModelInlinedMap1(private val upstream: Flow<UserSelf?>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UserSelfCollector(collector))
    }

    class UserSelfCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<UserSelf?> {
        override suspend fun emit(value: UserSelf?) {
            // A null user emits false, and repeated values are not dropped.
            downstream.emit(value != null)
        }
    }
}
