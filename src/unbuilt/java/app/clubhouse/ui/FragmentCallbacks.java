/*
 * Fragment-attach callback that refreshes the tabbed activity delegate's top-most navigation
 * fragment whenever a fragment attaches. It uses the host fragment stored at construction, cast to
 * NavHostFragment, rather than the fragment just attached.
 */
package app.clubhouse.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.lanvitia.android.ui.TabbedClubhouseActivityDelegate;

import runtime.Intrinsics;

public final class FragmentCallbacks implements androidx.fragment.app.e0_2 {
    public final TabbedClubhouseActivityDelegate delegate;
    public final Fragment fragment;

    @Override
    public final void a(FragmentManager fragmentManager, Fragment attachedFragment) {
        TabbedClubhouseActivityDelegate tabbedClubhouseActivityDelegate = this.delegate;
        Fragment hostFragment = this.fragment;
        Intrinsics.checkParameterNotNull(tabbedClubhouseActivityDelegate, "this$0");
        Intrinsics.checkParameterNotNull(hostFragment, "$fragment");
        // The attached fragment is not passed on; only the stored host reaches the delegate.
        Intrinsics.checkParameterNotNull(attachedFragment, "<anonymous parameter 1>");
        // The cast throws ClassCastException if the stored host is not a NavHostFragment.
        tabbedClubhouseActivityDelegate.updateTopMostNavigationFragment((NavHostFragment) hostFragment);
    }

    public FragmentCallbacks(TabbedClubhouseActivityDelegate tabbedClubhouseActivityDelegate, Fragment hostFragment) {
        this.delegate = tabbedClubhouseActivityDelegate;
        this.fragment = hostFragment;
    }
}
