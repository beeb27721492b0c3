package com.lanvitia.android.data.models.local.games

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A room game's details, mapped from ChannelGameResponse with blank texts as null. */
@Parcelize
data class ChannelGameInfo(
    val gameId: String,
    val name: String,
    val subtitle: String?,
    val description: String?,
    val howToPlay: String?,
    val authorName: String,
    val authorUrl: String?,
    val bannerImageUrl: String,
    val useCount: Int,
) : Parcelable
