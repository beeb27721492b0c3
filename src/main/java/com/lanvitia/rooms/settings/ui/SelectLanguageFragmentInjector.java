/*
 * Declares inject, which a dependency component implements to populate SelectLanguageFragment.
 */
package com.lanvitia.rooms.settings.ui;

public interface SelectLanguageFragmentInjector {
    void inject(SelectLanguageFragment selectLanguageFragment);
}
