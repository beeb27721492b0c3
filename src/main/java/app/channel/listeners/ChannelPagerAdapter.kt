/*
 * Supplies a two-page pager for one channel. The first page is a room chat built only from the
 * channel inside the given arguments. The second page is the channel screen, which receives the
 * full arguments. Each page is a new fragment whose arguments bundle is set before it is returned.
 */
package app.channel.listeners

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.util3.FragmentArgsUtils
import com.lanvitia.android.channels.model.ChannelArgs
import com.lanvitia.android.ui.channels.ChannelFragment
import com.lanvitia.chat.ui.RoomChatArgs
import com.lanvitia.chat.ui.RoomChatFragment

class ChannelPagerAdapter(
    manager: FragmentManager,
    val channelArgs: ChannelArgs

): FragmentPagerAdapter(manager, 1) {
    override fun getCount() = 2
    override fun getItem(position: Int): Fragment {
        return if (position == 0)
            RoomChatFragment().apply {
                arguments = FragmentArgsUtils.toBundle(RoomChatArgs(channelArgs.channel))
            }
        else
            ChannelFragment().apply {
                arguments = FragmentArgsUtils.toBundle(channelArgs)
            }
    }
}
