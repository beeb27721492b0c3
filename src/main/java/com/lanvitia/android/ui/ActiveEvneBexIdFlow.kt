/*
 * Supplies an active-id flow that emits one null, then completes.
 */
package com.lanvitia.android.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun TabbedClubhouseActivityDelegate.activeEvneBexIdFlow(): Flow<Long?> = flow { emit(null) }
