/*
 * One click handler class serves several screens: the constructor stores two untyped objects and a
 * kind code, and onClick casts them to the types that kind expects and routes the click. Kind 0
 * forwards an activity sub-item's action to its model's listener, and kind 1 hands the click, with
 * the view, to the search paging controller. Every other kind runs an optional callback and then
 * closes a dialog. A kind paired with objects of the wrong types fails with ClassCastException at
 * click time.
 */
package app.feed;

import android.view.View;

import activity.state.ActionViewState;
import activity.state.ActivitySubItemViewState;
import androidx.appcompat.app.AlertDialog;
import com.lanvitia.android.data.models.remote.response.ActivityAction;
import com.lanvitia.android.ui.search.UniversalSearchFragment;
import items.PagingItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value other than 0 and 1 takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ActivitySubItemViewState state = (ActivitySubItemViewState) first;
                ActivityFeedSubBase activityFeedSubBase = (ActivityFeedSubBase) second;
                // Stays null when the view state has no action view state, and then the click is
                // dropped.
                ActivityAction action = null;
                ActionViewState actionViewState = state.actionViewState;
                if (actionViewState != null) {
                    action = actionViewState.action;
                }
                if (action != null) {
                    // Read from the sub model at click time, so a listener set after this handler
                    // was built is still used.
                    Function1<? super ActivityAction, Unit> function1 = activityFeedSubBase.clickListener;
                    if (function1 != null) {
                        function1.invoke(action);
                    }
                }
                return;
            case 1:
                UniversalSearchFragment searchFragment = (UniversalSearchFragment) first;
                PagingItem item = (PagingItem) second;
                UniversalSearchFragment.PagingController.onCreateEventClick(searchFragment, item, view);
                return;
            default:
                Function0<Unit> function0 = (Function0<Unit>) first;
                AlertDialog alertDialog = (AlertDialog) second;
                if (function0 != null) {
                    function0.invoke();
                }
                // Runs even when the callback is null, so the dialog always closes; the dialog
                // itself must be non-null.
                alertDialog.dismiss();
                return;
        }
    }
}
