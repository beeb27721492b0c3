package com.lanvitia.android.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener

/**
 * Hands [block] each result sent under [key] (with [setFragmentResult]) while this screen is
 * started; the result's value is the bundle's entry under the same key.
 */
inline fun <reified T> Fragment.fragmentResult(key: String, crossinline block: (T) -> Unit) =
    setFragmentResultListener(key, FragmentResultListener { _, bundle ->
        @Suppress("DEPRECATION")
        (bundle.get(key) as? T)?.let { block(it) }
    })
