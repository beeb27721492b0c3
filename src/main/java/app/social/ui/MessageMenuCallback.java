/*
 * Single-method callback that is given an EvneBexMessageMenuFragment through onMenuReady.
 */
package app.social.ui;

import com.lanvitia.dralerex.bottom_sheet_menu.EvneBexMessageMenuFragment;

public interface MessageMenuCallback {
    void onMenuReady(EvneBexMessageMenuFragment evneBexMessageMenuFragment);
}
