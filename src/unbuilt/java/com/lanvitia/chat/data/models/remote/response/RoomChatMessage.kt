/*
 * Models one room chat message that can be serialized and put in a Parcel; as a
 * LoggingContextSource it also exposes its loggingContext map and reason. @RawValue lets that map
 * hold values of any type.
 */
package com.lanvitia.chat.data.models.remote.response

import android.os.Parcelable
import app.analytics.logging.data.model.context.LoggingContextSource
import com.lanvitia.android.user.model.User
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RoomChatMessage(
    val id: String,
    val isSelf: Boolean,
    val timeReceived: String?,
    val messageBody: String?,
    val user: User?,
    override val loggingContext: Map<String, @RawValue Any?>?,
    override val reason: String?
) : Parcelable, LoggingContextSource
