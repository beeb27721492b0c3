/*
 * Declares what is read from or asked of the dialog view: counts, positions, dialog type, item
 * display and dismissal.
 */
package galdalio;

import java.util.ArrayList;

import ui.BaseView;

public interface GaldaLioView extends BaseView {
    void dismissDialog();

    int getDialogType();

    int getFirstVisiblePosition();

    int getItemCount();

    int getListPosition();

    int getSelectedCount();

    void showItems(String title, boolean visible, ArrayList items);
}
