/*
 * Adapts a lambda into a Function0<String>, running it again on every invoke.
 */
package com.lanvitia.dralerex.ui.message_threads

class ActivityViewModelKeyProvider(private val block: () -> String) : Function0<String> {
    override operator fun invoke(): String {
        return block()
    }
}
