/*
 * Wraps a key supplier in a lambda that calls it anew on every invocation.
 */
package com.lanvitia.android.ui.search

fun viewModelKey(key: () -> String) = { key() }
