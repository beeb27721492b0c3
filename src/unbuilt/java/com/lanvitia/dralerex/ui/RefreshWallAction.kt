/*
 * Calls the fragment's refreshWall, so the wall reload can be passed as a no-argument callback.
 */
package com.lanvitia.dralerex.ui

class RefreshWallAction(private val fragment: EvneBexWallFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.refreshWall()
    }
}
