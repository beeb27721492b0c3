/*
 * Delegates a no-argument call to the fragment's pingPeopleIntoRoom and is used as onPingClick.
 */
package com.lanvitia.android.ui.channels

internal class PingPeopleClickHandler(private val fragment: ChannelFragment) : Function0<Unit> {

    override operator fun invoke() = with(fragment) {
        pingPeopleIntoRoom()
    }
}
