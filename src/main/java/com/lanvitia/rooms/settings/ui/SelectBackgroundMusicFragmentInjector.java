/*
 * Declares inject, which a dependency component implements to populate
 * SelectBackgroundMusicFragment.
 */
package com.lanvitia.rooms.settings.ui;

public interface SelectBackgroundMusicFragmentInjector {
    void inject(SelectBackgroundMusicFragment selectBackgroundMusicFragment);
}
