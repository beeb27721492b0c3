/*
 * Navigation listener that keeps a bottom sheet fragment's back-press callback in step with a
 * NavController's back stack. It does nothing until it is registered on a controller. After that,
 * each destination change checks whether a previous entry exists and enables or disables the
 * fragment's callback to match.
 */
package app.backchannel;

import androidx.navigation.NavController;

import com.lanvitia.backchannel.container.BackchannelBottomSheetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackchannelVisibilityListener implements NavController.OnDestinationChangedListener {
    /**
     * Fragment whose back-pressed callback is switched on each destination change.
     */
    public final BackchannelBottomSheetFragment fragment;

    public BackchannelVisibilityListener(BackchannelBottomSheetFragment backchannelBottomSheetFragment) {
        this.fragment = backchannelBottomSheetFragment;
    }

    @Override // androidx.navigation.NavController.OnDestinationChangedListener
    public final void onDestinationChanged(NavController navController, androidx.navigation.NavDestination destination, android.os.Bundle arguments) {
        BackchannelBottomSheetFragment backchannelBottomSheetFragment = this.fragment;
        // These checks throw at once if the fragment, controller or destination is null; the
        // arguments bundle may be null and is not checked.
        Intrinsics.checkNotNullParameter(backchannelBottomSheetFragment, "this$0");
        Intrinsics.checkNotNullParameter(navController, "controller");
        Intrinsics.checkNotNullParameter(destination, "<anonymous parameter 1>");
        // The back callback is active only while the controller has a previous back stack entry;
        // otherwise back presses pass through to default handling.
        backchannelBottomSheetFragment.getBackPressedCallback().setEnabled(navController.getPreviousBackStackEntry() != null);
    }
}
