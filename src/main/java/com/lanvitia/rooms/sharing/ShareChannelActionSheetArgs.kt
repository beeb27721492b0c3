/*
 * Parcelable arguments for the channel share sheet; @Parcelize generates the write and read code,
 * so every property type must itself be parcelable.
 */
package com.lanvitia.rooms.sharing

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.pubsub.channel.client.ShareMenuOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareChannelActionSheetArgs(
    val channel: String,
    val channelUrl: String?,
    val shareType: String,
    val sourceLocation: SourceLocation,
    val shareMenuOptions: List<ShareMenuOption>
) : Parcelable
