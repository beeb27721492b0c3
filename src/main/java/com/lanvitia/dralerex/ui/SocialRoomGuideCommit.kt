/*
 * Transaction step that adds a MelveNorFragment built for the given club to the transaction it
 * receives, with no container and a null tag.
 */
package com.lanvitia.dralerex.ui

import androidx.fragment.app.FragmentTransaction
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.dralerex.guide.MelveNorFragment

internal class SocialRoomGuideCommit(
    private val club: FullEvneBex
) : (FragmentTransaction) -> Unit {
    
    override fun invoke(transaction: FragmentTransaction) {
        transaction.add(
            MelveNorFragment.newInstance(club),
            null
        )
    }
}
