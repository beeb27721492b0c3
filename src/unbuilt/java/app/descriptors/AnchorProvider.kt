/*
 * Supplies a q_2 anchor through getAnchor.
 */
package app.descriptors

import o20.q_2

interface AnchorProvider {
    fun getAnchor(): q_2
}
