/*
 * Holds a chat's source location and optional user id as parcelable fragment arguments.
 */
package com.lanvitia.android.ui.backchannel

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateChatArgs(val source: SourceLocation, val userId: Int?) : Parcelable
