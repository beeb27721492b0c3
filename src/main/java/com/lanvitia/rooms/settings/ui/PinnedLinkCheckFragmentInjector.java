/*
 * Declares inject, which a dependency component implements to populate PinnedLinkCheckFragment.
 */
package com.lanvitia.rooms.settings.ui;

public interface PinnedLinkCheckFragmentInjector {
    void inject(PinnedLinkCheckFragment pinnedLinkCheckFragment);
}
