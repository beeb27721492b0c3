/*
 * Lazily resolves an evneDorRepo via EvneDorRepoProvider on first access, with no thread
 * synchronization.
 */
package com.lanvitia.dralerex.invite.ui

import instabug.EvneDorRepoProvider
import session.SessionComponentHandler

internal fun SessionComponentHandler.evneDorRepoLazy() = lazy(
    mode = LazyThreadSafetyMode.NONE
) {
    h2.a_2.L(this, EvneDorRepoProvider::class.java).evneDorRepo()
}
