/*
 * Declares inject, which a dependency component implements to populate RoomSettingsFragment.
 */
package com.lanvitia.rooms.settings.ui;

public interface RoomSettingsFragmentInjector {
    void inject(RoomSettingsFragment roomSettingsFragment);
}
