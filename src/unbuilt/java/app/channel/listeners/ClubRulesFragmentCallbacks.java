/*
 * Attach listener that, when the captured HalfClubRulesFragment instance is attached, sets that
 * fragment's onDismiss callback to the captured function. Fragments of any other identity that
 * attach to the same manager are ignored.
 */
package app.channel.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.lanvitia.android.ui.clubs.HalfClubRulesFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClubRulesFragmentCallbacks implements FragmentOnAttachListener {

    public final HalfClubRulesFragment clubRulesFragment;
    public final Function0 onDismiss;

    public ClubRulesFragmentCallbacks(HalfClubRulesFragment clubRulesFragment,
                                      Function0 onDismiss) {
        this.clubRulesFragment = clubRulesFragment;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onAttachFragment(FragmentManager fm, Fragment f) {
        // Fragment.equals is identity-based, so only this exact instance matches; a recreated
        // fragment is a new object and does not match.
        if (Intrinsics.areEqual(clubRulesFragment, f)) {
            clubRulesFragment.onDismiss = onDismiss;
        }
    }
}
