/*
 * Declares inject, which a dependency component implements to populate RoomSettingsGameFragment.
 */
package com.lanvitia.rooms.settings.ui;

public interface RoomSettingsGameFragmentInjector {
    void inject(RoomSettingsGameFragment roomSettingsGameFragment);
}
