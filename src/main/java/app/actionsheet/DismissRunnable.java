/*
 * Runnable that dismisses one action sheet fragment with dismissAllowingStateLoss, so it still
 * works if it runs after the fragment's state is saved.
 */
package app.actionsheet;

import com.lanvitia.android.ui.actionsheet.ActionSheetFragment;

public final class DismissRunnable implements Runnable {

    public final ActionSheetFragment fragment;

    public DismissRunnable(ActionSheetFragment actionSheetFragment) {
        this.fragment = actionSheetFragment;
    }

    @Override
    public final void run() {
        fragment.dismissAllowingStateLoss();
    }
}
