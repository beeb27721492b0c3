/*
 * Declares the injection entry point that supplies dependencies to CreateChannelContainerFragment.
 */
package com.lanvitia.rooms.creation.ui;

public interface CreateChannelContainerInjector {
    void inject(CreateChannelContainerFragment createChannelContainerFragment);
}
