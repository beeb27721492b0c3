/*
 * View contract adding dismiss, reset and show operations to BaseListener.
 */
package app.dialog;

import app.base.BaseListener;

public interface GaldaLioPresenterView extends BaseListener {
    void dismiss();

    void reset();

    void show();
}
