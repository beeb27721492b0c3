/*
 * Declares one callback that receives the action sheet fragment when an action is selected.
 */
package app.actionsheet;

import com.lanvitia.android.ui.actionsheet.ActionSheetFragment;

public interface ActionCallback {
    void onActionSelected(ActionSheetFragment sheetFragment);
}
