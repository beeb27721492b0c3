/*
 * A Parcelable bundle of arguments for opening a channel; the constructor that takes parameters is
 * private, so instances are built only from a NavigateToChannel, whose fields are copied one to
 * one.
 */
package com.lanvitia.android.channels.model

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import app.navigation.NavigateToChannel

@Parcelize
data class ChannelArgs private constructor(
    val channel: String,
    val sourceLocation: SourceLocation,
    val newlyCreated: Boolean,
    val isReplay: Boolean,
    val timestampSec: Long?,
    val loggingContext: Map<String, @RawValue Any>?,
    val isHiddenByDefault: Boolean,
    val wavingUserName: String?
) : Parcelable {
    constructor(navigateToChannel: NavigateToChannel) : this(
        channel = navigateToChannel.channelId,
        sourceLocation = navigateToChannel.sourceLocation,
        newlyCreated = navigateToChannel.newlyCreated,
        isReplay = navigateToChannel.isReplay,
        timestampSec = navigateToChannel.timestampSec,
        loggingContext = navigateToChannel.loggingContext,
        isHiddenByDefault = navigateToChannel.isHiddenByDefault,
        wavingUserName = navigateToChannel.wavingUserName
    )
}
