package com.lanvitia.android.ui.channels.viewholder

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Shows [indicator] while [speaking] says the speaker talks, until the returned job is cancelled. */
fun showWhileSpeaking(scope: CoroutineScope, speaking: Flow<Boolean>, indicator: View) =
    scope.launch { speaking.collect { indicator.visibility = if (it) View.VISIBLE else View.INVISIBLE } }
