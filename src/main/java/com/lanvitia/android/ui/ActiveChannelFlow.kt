/*
 * Exposes an active-channel flow on the delegate that emits a single null value, then completes.
 */
package com.lanvitia.android.ui

import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun TabbedClubhouseActivityDelegate.activeChannelFlow(): Flow<LocalWithAccessChannel?> = flow { emit(null) }
