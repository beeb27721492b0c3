/*
 * Builds the transaction step that adds the invite screen. The club id, full club and source
 * location are bundled together into one arguments object.
 */
package com.lanvitia.dralerex.ui

import androidx.fragment.app.FragmentTransaction
import app.util3.FragmentArgsUtils
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragmentArgs

class ShowInviteTransaction(private val clubId: Long, private val club: FullEvneBex, private val location: SourceLocation) : Function1<FragmentTransaction, Unit> {
    override fun invoke(fragmentTransaction: FragmentTransaction) {
        val inviteEvneBexFragment = InviteEvneBexFragment()
        inviteEvneBexFragment.arguments = FragmentArgsUtils.toBundle(InviteEvneBexFragmentArgs(clubId, club, location))
        // Like the settings screen, it is added without a container view or tag.
        fragmentTransaction.add(inviteEvneBexFragment, null)
    }
}
