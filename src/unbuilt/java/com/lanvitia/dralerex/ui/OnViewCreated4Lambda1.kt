/*
 * When invoked, scrolls the wall fragment to its composer.
 */
package com.lanvitia.dralerex.ui

internal class OnViewCreated4Lambda1(
    private val fragment: EvneBexWallFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.scrollToComposer()
    }
}
