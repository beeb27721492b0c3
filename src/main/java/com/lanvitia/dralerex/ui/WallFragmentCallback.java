/*
 * Callback contract through which code receives a wall fragment to work with.
 */
package com.lanvitia.dralerex.ui;

public interface WallFragmentCallback {
    void handleWallFragment(EvneBexWallFragment evneBexWallFragment);
}
