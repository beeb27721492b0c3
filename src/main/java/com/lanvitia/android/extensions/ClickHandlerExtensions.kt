package com.lanvitia.android.extensions

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs [handler] in [scope] on each tap, so it stops with the scope's owner. */
fun View.setClickHandler(scope: CoroutineScope, handler: suspend () -> Unit) =
    setOnClickListener { scope.launch { handler() } }
