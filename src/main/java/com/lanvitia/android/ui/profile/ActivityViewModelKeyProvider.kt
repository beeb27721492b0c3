/*
 * Wraps a string-producing function; each invoke returns whatever that function yields at that
 * moment.
 */
package com.lanvitia.android.ui.profile

class ActivityViewModelKeyProvider(private val keyProducer: Function0<String>) :
    Function0<String> {
    override fun invoke(): String = keyProducer()
}
