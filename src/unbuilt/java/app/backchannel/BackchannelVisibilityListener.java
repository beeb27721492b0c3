package app.backchannel;

import androidx.navigation.NavController;

import com.lanvitia.backchannel.container.BackchannelBottomSheetFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation listener that keeps the back-press handling of the backchannel sheet in step with the
 * nav stack.
 */
public final class BackchannelVisibilityListener implements NavController.a_2 {
    public final BackchannelBottomSheetFragment fragment;

    public BackchannelVisibilityListener(BackchannelBottomSheetFragment backchannelBottomSheetFragment) {
        this.fragment = backchannelBottomSheetFragment;
    }

    @Override // androidx.navigation.NavController.a_2
    public final void a(NavController navController, androidx.navigation.a_2 destination) {
        BackchannelBottomSheetFragment backchannelBottomSheetFragment = this.fragment;
        BackchannelBottomSheetFragment.Companion companion = BackchannelBottomSheetFragment.Companion;
        Intrinsics.checkNotNullParameter(backchannelBottomSheetFragment, "this$0");
        Intrinsics.checkNotNullParameter(navController, "controller");
        Intrinsics.checkNotNullParameter(destination, "<anonymous parameter 1>");
        // The back callback is active only while the controller reports a non-null value from m();
        // otherwise back presses pass through to default handling.
        backchannelBottomSheetFragment.backPressedCallback.enabled = navController.m() != null;
    }
}
