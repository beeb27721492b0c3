/*
 * Passes each back-stack change on to the tabbed activity delegate. It holds a delegate and a host
 * fragment fixed at construction, and on every change it asks the delegate to refresh its top-most
 * navigation fragment using that host.
 */
package app.clubhouse.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.lanvitia.android.ui.TabbedClubhouseActivityDelegate;

import runtime.Checks;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final TabbedClubhouseActivityDelegate delegate;
    public final Fragment fragment;

    @Override
    public final void onBackStackChanged() {
        TabbedClubhouseActivityDelegate tabbedClubhouseActivityDelegate = this.delegate;
        Fragment hostFragment = this.fragment;
        Checks.checkParameter(tabbedClubhouseActivityDelegate, "this$0");
        Checks.checkParameter(hostFragment, "$fragment");
        // The cast throws ClassCastException if the stored fragment is not a NavHostFragment. The
        // constructor accepts any Fragment, so callers must pass a navigation host.
        tabbedClubhouseActivityDelegate.updateTopMostNavigationFragment((NavHostFragment) hostFragment);
    }

    public BackStackChangeListener(TabbedClubhouseActivityDelegate tabbedClubhouseActivityDelegate, Fragment hostFragment) {
        this.delegate = tabbedClubhouseActivityDelegate;
        this.fragment = hostFragment;
    }
}
