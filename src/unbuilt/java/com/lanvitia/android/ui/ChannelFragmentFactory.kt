/*
 * Builds a ChannelContainerFragment on demand from a DismissEvent, so the sheet navigator can
 * create channel contents lazily.
 */
package com.lanvitia.android.ui

import channelnav.DismissEvent
import com.lanvitia.android.channels.model.ChannelArgs
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.navigation.ui.BottomSheetContents
import app.util3.FragmentArgsUtils

class ChannelFragmentFactory(private val event: DismissEvent) : Function0<BottomSheetContents> {
    override fun invoke(): BottomSheetContents {
        val args = ChannelArgs(event)
        val fragment = ChannelContainerFragment()
        // The event is carried in the arguments bundle, which the framework restores when it
        // recreates the fragment.
        fragment.arguments = FragmentArgsUtils.toBundle(args)
        return fragment
    }
}
