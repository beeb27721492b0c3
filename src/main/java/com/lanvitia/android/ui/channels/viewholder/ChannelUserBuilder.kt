package com.lanvitia.android.ui.channels.viewholder

import com.airbnb.epoxy.ModelCollector

/** Adds one room user tile ([ChannelUserModel]) set up by [block], as Epoxy's model-builder functions do. */
inline fun ModelCollector.channelUser(block: ChannelUserModel.() -> Unit) = add(ChannelUserModel().apply(block))
