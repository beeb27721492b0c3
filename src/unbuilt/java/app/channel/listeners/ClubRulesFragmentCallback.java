/*
 * Fragment-attach listener that, when one particular club-rules fragment attaches, stores a
 * no-argument callback in that fragment's dismissal hook.
 */
package app.channel.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.lanvitia.android.ui.clubs.HalfClubRulesFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClubRulesFragmentCallback implements FragmentOnAttachListener {
    public final Function0 callback;
    public final HalfClubRulesFragment clubRulesFragment;

    public ClubRulesFragmentCallback(HalfClubRulesFragment halfClubRulesFragment, Function0 function0) {
        this.clubRulesFragment = halfClubRulesFragment;
        this.callback = function0;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        HalfClubRulesFragment halfClubRulesFragment = this.clubRulesFragment;
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(halfClubRulesFragment, "$clubRulesFragment");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Equality with the captured instance filters out every other fragment the manager
        // attaches.
        if (Intrinsics.areEqual(halfClubRulesFragment, fragment)) {
            // Unlike the fragment, the callback is not null-checked, so a null one is stored as is
            // and replaces any earlier hook.
            halfClubRulesFragment.onDismissed = function0;
        }
    }
}
