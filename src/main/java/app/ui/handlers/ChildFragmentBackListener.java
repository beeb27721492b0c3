/*
 * Lets the Back key on a bottom sheet dialog pop the navigation back stack of the sheet's content
 * instead of going straight to the dialog's own Back handling. The listener is built with a view
 * id and the fragment, and onKey uses them to find the navigation host view when the key is
 * released.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.navigation.Navigation;

import runtime.Checks;

public final class ChildFragmentBackListener implements DialogInterface.OnKeyListener {
    /**
     * Zero means the fragment's root view is used; any other value is looked up inside that root
     * view.
     */
    public final int viewId;
    public final BottomSheetDialogFragment fragment;

    public ChildFragmentBackListener(int i, BottomSheetDialogFragment bottomSheetDialogFragment) {
        this.viewId = i;
        this.fragment = bottomSheetDialogFragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int i, KeyEvent keyEvent) {
        View view;
        BottomSheetDialogFragment fragment = this.fragment;
        Checks.checkParameter(fragment, "$this_setupBackPressForChildFragments");
        // Only the release of Back is handled; the press and all other keys return false, so the
        // dialog's default handling runs for them.
        if (!(i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP)) {
            return false;
        }
        int i2 = this.viewId;
        if (i2 == 0) {
            view = fragment.getView();
        } else {
            View view2 = fragment.getView();
            view = view2 != null ? view2.findViewById(i2) : null;
        }
        // True consumes the key, so the dialog stays open whenever a destination was popped. A
        // missing view or an empty stack returns false and falls through to the default Back
        // handling. findNavController throws if the view has no NavController.
        return view != null && Navigation.findNavController(view).popBackStack();
    }
}
