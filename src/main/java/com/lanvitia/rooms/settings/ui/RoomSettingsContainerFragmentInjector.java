/*
 * Declares inject, which a dependency component implements to populate
 * RoomSettingsContainerFragment.
 */
package com.lanvitia.rooms.settings.ui;

public interface RoomSettingsContainerFragmentInjector {
    void inject(RoomSettingsContainerFragment roomSettingsContainerFragment);
}
