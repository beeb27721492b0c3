/*
 * Target of the cast in Hilt_SetChannelTitleFragment; its inject fills SetChannelTitleFragment's
 * dependencies on the first attach.
 */
package com.lanvitia.rooms.settings.ui;

public interface SetChannelTitleFragmentInjector {
    void inject(SetChannelTitleFragment setChannelTitleFragment);
}
