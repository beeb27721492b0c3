package com.lanvitia.android.data.models.local.club

import android.os.Parcelable

/**
 * A club as the app shows it; the server sends it as a [ClubWithAdmin].
 */
interface Club : Parcelable {
    val id: Int
    val name: String
    val description: String?
    val photoUrl: String?
    val numMembers: Int
    val numFollowers: Int
    val isPrivate: Boolean
    val rules: List<ClubRule>
    val loggingContext: Map<String, Any?>?
}
