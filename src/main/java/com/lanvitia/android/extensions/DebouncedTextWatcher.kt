/*
 * Pushes each edited text as a String into a flow producer; trySend drops values it cannot deliver
 * instead of suspending.
 */
package com.lanvitia.android.extensions

import android.text.Editable
import kotlinx.coroutines.channels.ProducerScope
import com.google.android.material.internal.TextWatcherAdapter

class DebouncedTextWatcher(private val producer: ProducerScope<String>) : TextWatcherAdapter() {
    override fun afterTextChanged(s: Editable) { producer.trySend(s.toString()) }
}
