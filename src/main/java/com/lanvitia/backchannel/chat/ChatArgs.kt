package com.lanvitia.backchannel.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The Mavericks argument of the backchannel chat screen: which chat it shows. */
@Parcelize
data class ChatArgs(val chatId: String) : Parcelable
