/*
 * Declares the calls used to show, hide and refresh the dialog's items.
 */
package galdalio;

import ui.BaseView;

public interface GaldaLioPresenterView extends BaseView {
    void hideDialog();

    void showDialog();

    void updateItems();
}
