/*
 * Bundles a channel and its optional name so they can be passed as Parcelable arguments.
 */
package com.lanvitia.rooms.settings.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable code is generated from these constructor properties; channelName may be null.
 */
@Parcelize
data class SetChannelTitleArgs(
  val channel: String,
  val channelName: String?
) : Parcelable
