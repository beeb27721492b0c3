/*
 * Declares inject, which a dependency component implements to populate NewSelectionFragment.
 */
package com.lanvitia.rooms.settings.ui;

public interface NewSelectionFragmentInjector {
    void inject(NewSelectionFragment newSelectionFragment);
}
