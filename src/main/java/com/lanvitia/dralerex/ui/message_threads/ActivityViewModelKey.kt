/*
 * Forwards each call to the wrapped key function, so its result is recomputed every time.
 */
package com.lanvitia.dralerex.ui.message_threads

class ActivityViewModelKey(
    private val key: () -> String
) : () -> String {
    override fun invoke() = key()
}
