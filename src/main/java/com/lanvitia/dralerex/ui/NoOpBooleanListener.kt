package com.lanvitia.dralerex.ui

/**
 * Does nothing on any boolean event
 */
internal object NoOpBooleanListener : (Boolean) -> Unit {
    /**
     * Used where a boolean callback is required but no reaction is wanted.
     */
    override fun invoke(value: Boolean) { }
}
