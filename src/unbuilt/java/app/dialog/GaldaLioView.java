/*
 * View contract that refreshes, accepts a titled item list with an initial flag, and reports
 * height, count, column, margin and maximum values.
 */
package app.dialog;

import app.base.BaseListener;

import java.util.ArrayList;

public interface GaldaLioView extends BaseListener {
    void refresh();

    void setItems(String title, boolean isInitial, ArrayList items);

    int getDialogHeight();

    int getItemCount();

    int getColumnCount();

    int getInitialMargin();

    int getMaxItems();
}
