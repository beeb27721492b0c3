/*
 * Ten prompt actions, each a shared instance exposed as a static Java field through @JvmField. The
 * class has no fields and no equals override, so the instances differ from each other only by
 * reference.
 */
package app.channel.action

import viewmodel.Action as ChannelAction

class ChannelPromptAction : ChannelAction {
    /**
     * The constructor is public, so a newly built instance equals none of these ten.
     */
    companion object {
        @JvmField
        val retry = ChannelPromptAction()

        @JvmField
        val cancel = ChannelPromptAction()

        @JvmField
        val confirm = ChannelPromptAction()

        @JvmField
        val dismiss = ChannelPromptAction()

        @JvmField
        val refresh = ChannelPromptAction()

        @JvmField
        val back = ChannelPromptAction()

        @JvmField
        val next = ChannelPromptAction()

        @JvmField
        val skip = ChannelPromptAction()

        @JvmField
        val mute = ChannelPromptAction()

        @JvmField
        val unmute = ChannelPromptAction()
    }
}
