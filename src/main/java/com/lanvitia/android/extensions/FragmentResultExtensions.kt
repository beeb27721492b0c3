package com.lanvitia.android.extensions

import androidx.fragment.app.Fragment

/** Calls [onResult] with each result a screen this one opened leaves under [key] (see [getNavigationResult]). */
fun <T> Fragment.observeFragmentResult(key: String, onResult: (T) -> Unit) =
    getNavigationResult<T>(key) { result -> result?.let(onResult) }
