/*
 * Forwards fragment attach events to TabbedClubhouseActivityDelegate. The fragment it passes is
 * always the one captured at construction, never the fragment that just attached.
 */
package app.clubhouse.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.navigation.fragment.NavHostFragment;

import com.lanvitia.android.ui.TabbedClubhouseActivityDelegate;

import runtime.Checks;

public final class FragmentAttachListener implements FragmentOnAttachListener {
    /**
     * Captured fragment; it must be a NavHostFragment, because onAttachFragment casts it and would
     * throw ClassCastException otherwise.
     */
    public final Fragment fragment;
    public final TabbedClubhouseActivityDelegate delegate;

    @Override
    public final void onAttachFragment(FragmentManager fm, Fragment f) {
        TabbedClubhouseActivityDelegate this$0 = this.delegate;
        Fragment fragment = this.fragment;
        Checks.checkParameter(this$0, "this$0");
        Checks.checkParameter(fragment, "$fragment");
        // The newly attached fragment f is only checked here and plays no further part.
        Checks.checkParameter(f, "<anonymous parameter 1>");
        this$0.updateTopMostNavigationFragment((NavHostFragment) fragment);
    }

    public FragmentAttachListener(TabbedClubhouseActivityDelegate tabbedClubhouseActivityDelegate, Fragment fragment) {
        this.delegate = tabbedClubhouseActivityDelegate;
        this.fragment = fragment;
    }
}
