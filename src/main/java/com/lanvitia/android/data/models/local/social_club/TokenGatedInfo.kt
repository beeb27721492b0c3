package com.lanvitia.android.data.models.local.social_club

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A plain class, not a data class, so equality compares instances, not nftName.
 */
@Parcelize
class TokenGatedInfo(
    /**
     * The name of the NFT for the token
     */
    val nftName: String,
) : Parcelable
