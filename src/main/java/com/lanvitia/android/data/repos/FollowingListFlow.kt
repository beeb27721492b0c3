package com.lanvitia.android.data.repos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Emits only the key set of each map emitted upstream.
 */
private class FollowingListFlow(val upstream: Flow<Map<Int, *>>): Flow<Set<Int>> by (upstream.map { it.keys })
