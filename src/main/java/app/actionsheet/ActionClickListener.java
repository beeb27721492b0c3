/*
 * Click handler for one action row in an action sheet. It first reports the click to the
 * fragment's view model. Then it runs the action's own handler with the fragment. If the action's
 * dismissOnClick flag is set, it finally schedules the sheet's dismissal.
 */
package app.actionsheet;

import android.view.View;

import com.lanvitia.android.ui.actionsheet.Action;
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final ActionSheetFragment fragment;
    public final Action action;
    public final View view;

    public ActionClickListener(ActionSheetFragment actionSheetFragment, Action action, View view) {
        this.fragment = actionSheetFragment;
        this.action = action;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        ActionSheetFragment fragment = this.fragment;
        Action action = this.action;
        fragment.getViewModel().processAction(new ActionClicked(action));
        action.getOnClick().invoke(fragment);
        if (action.dismissOnClick) {
            // The dismissal is posted 200 ms later on the view stored at construction, not on the
            // clicked view passed in, so it runs only after this click handler has returned.
            this.view.postDelayed(new DismissRunnable(fragment), 200L);
        }
    }
}
