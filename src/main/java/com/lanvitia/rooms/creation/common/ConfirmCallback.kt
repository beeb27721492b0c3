/*
 * Wraps a no-argument lambda so that invoking the object runs it.
 */
package com.lanvitia.rooms.creation.common

class ConfirmCallback(
    private val callback: () -> Unit
) : () -> Unit {
    override operator fun invoke() = callback()
}
